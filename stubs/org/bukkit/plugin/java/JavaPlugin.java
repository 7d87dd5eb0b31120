package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: what the server hands a plug-in, and its config.yml. */
public class JavaPlugin extends Plugin
{
    Server server;
    Path configFile;
    final Map<String, PluginCommand> commands = new HashMap<>();
    FileConfiguration config;

    public JavaPlugin() { super(null); }

    /** Called by the server before onEnable, with the commands that plugin.yml declares. */
    public void init(Server _server, String _name, File _dataFolder, Set<String> _commands)
    {
        server = _server;
        name = _name;
        configFile = new File(_dataFolder, "config.yml").toPath();
        for (String command : _commands) commands.put(command, new PluginCommand());
    }

    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(name); }

    /** Null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String _name) { return commands.get(_name); }

    /** Read once from config.yml in the data folder. */
    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            try
            {
                config = new FileConfiguration(Files.exists(configFile) ? new Yaml().load(Files.readString(configFile)) : null);
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public void saveConfig()
    {
        try
        {
            Files.createDirectories(configFile.getParent());
            Files.writeString(configFile, getConfig().saveToString());
        }
        catch (IOException e)
        {
            getLogger().severe(e.toString());
        }
    }

    public void onEnable() {}
}
