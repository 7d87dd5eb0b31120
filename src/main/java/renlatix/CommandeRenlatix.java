/*
 * Dispatches the /renlatix subcommands a player types to the plugin's shared Renlatix store,
 * answering each in chat. A subcommand runs only when its name matches case-insensitively and its
 * argument count is exact. Except for buy, the player must also hold the matching renlatix.*
 * permission. A request that matches no branch, including one that lacks permission, falls through
 * to the usage screen. onCommand always returns true.
 */
package renlatix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the /renlatix subcommands. Only players are served; any other sender gets no reply.
 */
public class CommandeRenlatix implements CommandExecutor
{

	/**
	 * Its renlatix field is read on every command; onEnable sets it before this executor is
	 * registered.
	 */
	RenlatixPlugin renlatixPlugin;
    
    public CommandeRenlatix(RenlatixPlugin _renlatixPlugin)
    {
    	renlatixPlugin = _renlatixPlugin;
    }
    
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if ( sender instanceof Player )
        {
        	Player player = (Player) sender;
        	
        	if ( args.length == 0 )
        	{
        		usage(player);
        		return true;
        	}
        	
        	// create records the player's current position under args[1]. Renlatix.create leaves
        	// an existing name unchanged, but the confirmation is sent either way.
        	if ( args[0].equalsIgnoreCase("create") && args.length == 2 && player.hasPermission("renlatix.create") )
        	{
        		renlatixPlugin.renlatix.create(args[1], player.getLocation());
        		player.sendMessage("§aLe Renlatix "+args[1]+" a été créé avec succès.");
        		return true;
        	}
        	// Here tp moves the stored position of the renlatix to where the player stands; it
        	// teleports no one.
        	if ( args[0].equalsIgnoreCase("tp") && args.length == 2 && player.hasPermission("renlatix.tp") )
        	{
        		renlatixPlugin.renlatix.updateLocation(args[1], player.getLocation());
        		player.sendMessage("§aLe Renlatix "+args[1]+" a été modifié avec succès.");
        		return true;
        	}
        	if ( args[0].equalsIgnoreCase("delete") && args.length == 2 && player.hasPermission("renlatix.delete") )
        	{
        		renlatixPlugin.renlatix.remove(args[1]);
        		player.sendMessage("§aLe Renlatix "+args[1]+" vient d'être supprimé.");
        		return true;
        	}
        	// list takes no further argument and prints each name from getListeRenlatix on its own
        	// chat line.
        	if ( args[0].equalsIgnoreCase("list") && args.length == 1 && player.hasPermission("renlatix.list") )
        	{
        		if ( renlatixPlugin.renlatix.getListeRenlatix().size() == 0 )
        		{
        			player.sendMessage("§cIl n'existe aucun renlatix");
        			return true;
        		}
        		
        		for( String nom : renlatixPlugin.renlatix.getListeRenlatix() )
        		{
        			player.sendMessage("§a"+nom);
        		}
        		return true;
        	}
        	// args[2] must parse as a double, such as "12.5"; otherwise the usage screen is shown.
        	if ( args[0].equalsIgnoreCase("price") && args.length == 3 && player.hasPermission("renlatix.price") )
        	{
        		try
        		{
        			renlatixPlugin.renlatix.setPrix(args[1], Double.valueOf(args[2]));
        		}
        		catch (NumberFormatException e)
        		{
        			usage(player);
        			return true;
        		}
        		player.sendMessage("§aLe prix du renlatix "+args[1]+" est fixé à "+args[2]);
        		return true;
        	}
        	// buy needs no permission. Renlatix.buy reports an unknown name or a balance that is
        	// too low by itself.
        	if ( args[0].equalsIgnoreCase("buy") && args.length == 2 )
        	{
        		renlatixPlugin.renlatix.buy(args[1], player);
        		return true;
        	}
        	// admintp teleports without a bought pass, unlike Renlatix.tp. Existence is checked
        	// first because getLocation returns null for an unknown name.
        	if ( args[0].equalsIgnoreCase("admintp") && args.length == 2 && player.hasPermission("renlatix.admintp") )
        	{
        		if ( !renlatixPlugin.renlatix.existe(args[1]) )
        		{
        			player.sendMessage("§cLe renlatix "+args[1]+" n'existe pas !");
        			return true;
        		}
        		player.teleport(renlatixPlugin.renlatix.getLocation(args[1]));
        		player.sendMessage("§aVous venez d'être téléporté au renlatix "+args[1]);
        		return true;
        	}
        	//Arrive ici si aucune commande valide n'a été reconnue : affichage de l'usage
        	usage(player);
        }
        
        // Non-player senders also end here with no reply. Returning true keeps the server from
        // printing the command's registered usage text.
        return true;
    }

    
    /**
     * Lists only the subcommands the player has permission for; the bare /renlatix and buy lines
     * are always shown. No line is given for admintp.
     */
    public void usage(Player _player)
    {
    	_player.sendMessage("§9------- §b§lRenlatix §9-------");

    	_player.sendMessage("§3/renlatix - Affiche la liste des commandes.");
    	if (_player.hasPermission("renlatix.list") )
    		_player.sendMessage("§3/renlatix list §3- Donne la list des renlatix.");
    	if (_player.hasPermission("renlatix.create") )
    		_player.sendMessage("§3/renlatix create §f<nom_du_fast_pass> §3- Crée un renlatix.");
    	if (_player.hasPermission("renlatix.delete") )
    		_player.sendMessage("§3/renlatix delete §f<nom_du_fast_pass> §3- Surprime un renlatix.");
    	if (_player.hasPermission("renlatix.tp") )
    		_player.sendMessage("§3/renlatix tp §f<nom_du_fast_pass> §3- Associe la position courante du joueur au renlatix.");
    	if (_player.hasPermission("renlatix.price") )
    		_player.sendMessage("§3/renlatix price §f<nom_du_fast_pass> <prix> §3- Fixe le prix du renlatix.");
        _player.sendMessage("§3/renlatix buy §f<nom_du_fast_pass> §3- Pour acheter un renlatix." );

        _player.sendMessage("");
        _player.sendMessage("§3Plugin créé par Exemple_");
        _player.sendMessage("§9------- §b§lRenlatix §9-------");
    }



}
