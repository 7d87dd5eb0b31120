/*
 * Stores named renlatix points, each a saved position and price, and lets players buy and use
 * them. buy charges the price through Argent and hands over a named paper pass. tp accepts that
 * pass from the player's hand, teleports them to the stored position and consumes one. Each
 * per-name method first checks existe, so an unknown name does nothing in the setters and yields
 * 0.0 or null from the getters.
 */
package renlatix;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Each renlatix lives under "renlatix.<name>" in the plugin config, with world, x, y, z, yaw,
 * pitch and price. Every change is saved at once.
 */
public class Renlatix
{
	RenlatixPlugin renlatixPlugin;
	FileConfiguration config;
	/**
	 * Ends in a dot so that each name becomes a child key. A name containing a dot would be split
	 * into nested sections.
	 */
	String root = "renlatix.";
	
	public Renlatix(RenlatixPlugin _renlatixPlugin)
	{
		renlatixPlugin = _renlatixPlugin;
		config = renlatixPlugin.getConfig();
	}
	
	public void create(String _nom, Location _location)
	{
		if (!existe(_nom))
		{
			config.createSection(root+_nom);
			renlatixPlugin.saveConfig();
			config.set(root+_nom+".world", _location.getWorld().getName());
			config.set(root+_nom+".x", _location.getX());
			config.set(root+_nom+".y", _location.getY());
			config.set(root+_nom+".z", _location.getZ());
			// Yaw and pitch are stored so that a teleport restores the facing direction as well as
			// the position.
			config.set(root+_nom+".yaw", _location.getYaw());
			config.set(root+_nom+".pitch", _location.getPitch());
			renlatixPlugin.saveConfig();
		}
	}

	public void updateLocation(String _nom, Location _location)
	{
		if (existe(_nom))
		{
			config.set(root+_nom+".world", _location.getWorld().getName());
			config.set(root+_nom+".x", _location.getX());
			config.set(root+_nom+".y", _location.getY());
			config.set(root+_nom+".z", _location.getZ());
			config.set(root+_nom+".yaw", _location.getYaw());
			config.set(root+_nom+".pitch", _location.getPitch());
			renlatixPlugin.saveConfig();
		}
	}
	
	public void setPrix(String _nom, double _prix)
	{
		if (existe(_nom))
		{
			config.set(root+_nom+".price", _prix);
			renlatixPlugin.saveConfig();
		}
	}
	
	/**
	 * Returns 0.0 for an unknown name or one with no price set, so an unpriced renlatix costs
	 * nothing.
	 */
	public double getPrix(String _nom)
	{
		if (existe(_nom))
		{
			return config.getDouble(root+_nom+".price");
		}
		return 0.0;
	}
	
	public void remove(String _nom)
	{
		if (existe(_nom))
		{
			// Setting the section to null deletes the name together with all its child keys.
			config.set(root+_nom, null);
			renlatixPlugin.saveConfig();
		}
	}
	
	public boolean existe(String _nom)
	{
		return config.contains(root+_nom);
	}

	public Location getLocation(String _nom)
	{
		if (existe(_nom))
		{
			// Bukkit.getWorld returns null when the saved world is not loaded, and the Location
			// then has no world.
			World world = Bukkit.getWorld(config.getString(root+_nom+".world"));
			double x = config.getDouble(root+_nom+".x");
			double y = config.getDouble(root+_nom+".y");
			double z = config.getDouble(root+_nom+".z");
			// The angles are read as doubles and narrowed to float, as the Location constructor
			// expects.
			float yaw = (float) config.getDouble(root+_nom+".yaw");
			float pitch = (float) config.getDouble(root+_nom+".pitch");
			return new Location(world, x, y, z, yaw, pitch);
		}
		return null;
	}
	
	/**
	 * Returns only the direct child keys, or an empty set when no renlatix has been created yet.
	 */
	public Set<String> getListeRenlatix()
	{
		if ( config.getConfigurationSection(root) != null)
		{
			return config.getConfigurationSection(root).getKeys(false);
		}
		return new TreeSet<String>();
	}

    public void buy(String _nom, Player _player)
    {
    	if ( !existe(_nom) )
    	{
    		_player.sendMessage("§cLe renlatix "+_nom+" n'existe pas !");
    	}
    	else if ( renlatixPlugin.argent.solde(_player) < renlatixPlugin.renlatix.getPrix(_nom) )
    	{
    		_player.sendMessage("§cVous n'avez pas assez d'argent pour acheter ce renlatix.");
    	}
    	else
    	{
    		renlatixPlugin.argent.debit(_player, renlatixPlugin.renlatix.getPrix(_nom));
    		// The display name and lore set here are exactly what tp compares, so changing either
    		// text stops existing passes from working.
    		ItemStack papierRenlatix = new ItemStack(Material.PAPER);
    		ItemMeta itemMeta = papierRenlatix.getItemMeta();
    		itemMeta.setDisplayName("Renlatix "+_nom);
    		itemMeta.setLore(Arrays.asList("Vous ne pouvez utiliser qu'une seule fois ce renlatix."));
    		papierRenlatix.setItemMeta(itemMeta);
    		_player.getInventory().addItem(papierRenlatix);
    		_player.updateInventory();
    		_player.sendMessage("§aVous venez d'acheter le renlatix "+_nom);
    	}
    }
	
    public void tp(String _nom, Player _player)
    {
    	// The held item must be paper named "Renlatix <name>" (case-insensitive) with exactly the
    	// lore line set by buy.
    	ItemStack itemDansSaMain = _player.getInventory().getItem(_player.getInventory().getHeldItemSlot());
    	// All conditions must hold, and any failure, including an unknown name, gives the same
    	// hold-the-pass message. The name comparison ignores case, so a pass named "renlatix
    	// roller" works for Roller.
    	if ( existe(_nom) &&
    		 itemDansSaMain != null &&
    		 itemDansSaMain.getType() == Material.PAPER &&
    		 itemDansSaMain.getItemMeta() != null &&
    		 itemDansSaMain.getItemMeta().getDisplayName() != null &&
    		 itemDansSaMain.getItemMeta().getDisplayName().equalsIgnoreCase("renlatix "+_nom) &&
    		 Arrays.asList("Vous ne pouvez utiliser qu'une seule fois ce renlatix.").equals(itemDansSaMain.getItemMeta().getLore()) )
    	{
    		_player.teleport(renlatixPlugin.renlatix.getLocation(_nom));
    		// One pass of the held stack is used up after the teleport.
    		if ( itemDansSaMain.getAmount() > 1 ) itemDansSaMain.setAmount(itemDansSaMain.getAmount() - 1);
    		else _player.getInventory().remove(itemDansSaMain);
    		_player.sendMessage("§aVous venez d'être téléporté au renlatix "+_nom);
    	}
    	else
    	{
    		_player.sendMessage("§cVous devez tenir le renlatix "+_nom+" dans votre main.");
    	}
    }
}
