package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server: the world "world", the players its input lines name, and the plug-in of plugin.yml. */
public class Server
{
    final Map<String, World> worlds = Map.of("world", new World("world"));
    final Map<String, Player> players = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    final ServicesManager servicesManager = new ServicesManager();
    JavaPlugin plugin;

    public Server() { Bukkit.server = this; }

    public PluginManager getPluginManager() { return pluginManager; }
    public ServicesManager getServicesManager() { return servicesManager; }

    /** Creates the main class of plugin.yml, hands it its name, data folder and commands, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File _plugins) throws ReflectiveOperationException
    {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) yml.get("name");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, name, new File(_plugins, name), ((Map<String, Object>) yml.get("commands")).keySet());
        pluginManager.addPlugin(plugin);
        plugin.onEnable();
        return plugin;
    }

    public Player player(String _name)
    {
        return players.computeIfAbsent(_name, name -> new Player(name, new Location(worlds.get("world"), 0, 64, 0, 0, 0)));
    }

    /** One input line: "<player> <action>", or "console /<command> <args>". */
    public void run(String _line) throws ReflectiveOperationException
    {
        String[] word = _line.trim().split(" +");
        if (word[1].startsWith("/"))
        {
            PluginCommand command = plugin.getCommand(word[1].substring(1));
            // The console here is a bare CommandSender that cannot be sent messages, unlike
            // Bukkit's console sender.
            CommandSender sender = word[0].equals("console") ? new CommandSender() {} : player(word[0]);
            if (command == null || !command.execute(sender, word[1].substring(1), Arrays.copyOfRange(word, 2, word.length)))
                System.out.println("Commande inconnue : " + word[1]);
            return;
        }
        Player player = player(word[0]);
        World world = player.getLocation().getWorld();
        String position = String.join(" ", Arrays.copyOfRange(word, 2, Math.min(5, word.length)));
        switch (word[1])
        {
            case "op" -> player.op = true;
            case "money" -> servicesManager.getRegistration(Economy.class).getProvider().depositPlayer(player, Double.parseDouble(word[2]));
            case "goto" -> player.teleport(new Location(world, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]), 0, 0));
            case "sign" ->
            {
                String[] lines = Arrays.copyOf((_line.trim().split(" +", 6)[5] + "|||").split("\\|", -1), 4);
                pluginManager.callEvent(new SignChangeEvent(player, lines));
                world.signs.put(position, new Sign(lines));
                System.out.println("Panneau " + position + " : " + String.join(" | ", lines));
            }
            case "click" -> pluginManager.callEvent(new PlayerInteractEvent(player, new Block(world.signs.get(position))));
            case "look" ->
            {
                ItemStack item = player.getInventory().getItem(player.getInventory().getHeldItemSlot());
                System.out.println(word[0] + " : " + player.getLocation() + ", solde " + servicesManager.getRegistration(Economy.class).getProvider().getBalance(player)
                    + ", en main " + (item == null ? "rien" : item.getAmount() + " " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore()));
            }
            default -> System.out.println("Action inconnue : " + word[1]);
        }
    }

    /** Starts with Vault and its economy, then reads lines until standard input ends. */
    public static void main(String[] _args) throws Exception
    {
        Server server = new Server();
        server.pluginManager.addPlugin(new Plugin("Vault"));
        server.servicesManager.register(Economy.class, new Economy());
        server.load(new File("plugins"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; )
        {
            try
            {
                if (!line.isBlank()) server.run(line);
            }
            catch (Exception e)
            {
                System.out.println("Erreur : " + (e.getCause() == null ? e : e.getCause()));
            }
        }
    }
}
