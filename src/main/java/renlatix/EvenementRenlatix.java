/*
 * Turns signs into renlatix shops and teleport points. onSignChange rewrites a sign whose first
 * two lines read "[renlatix]" and "buy" or "tp" into a coloured layout. On a right-click,
 * onInteract recognises that layout and calls Renlatix.buy or Renlatix.tp with the name read back
 * from the sign.
 */
package renlatix;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class EvenementRenlatix implements Listener
{
    RenlatixPlugin renlatixPlugin;

    public EvenementRenlatix(RenlatixPlugin _renlatixPlugin)
    {
        renlatixPlugin = _renlatixPlugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event)
    {
        Player player = event.getPlayer();

        // Only right-clicks on a block pass, so the clicked block is present for the lines below.
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (!(event.getClickedBlock().getState() instanceof Sign)) return;

        Sign sign = (Sign) event.getClickedBlock().getState();

        // Reads the buy-sign layout written by onSignChange. substring(2) drops the two-character
        // colour prefix, so "§bRoller" becomes "Roller".
        if ( sign.getLine(0).toLowerCase().contains("renlatix") && sign.getLine(2).toLowerCase().contains("prix") )
        {
        	renlatixPlugin.renlatix.buy(sign.getLine(1).substring(2), player);
        }
        if ( sign.getLine(0).toLowerCase().contains("renlatix") && sign.getLine(1).toLowerCase().contains("attraction") )
        {
        	renlatixPlugin.renlatix.tp(sign.getLine(2).substring(2), player);
        }
       
    }
    @EventHandler
    public void onSignChange(SignChangeEvent event)
    {
    	final Player p = event.getPlayer();
		if ( event.getLine(0).equalsIgnoreCase("[renlatix]") && event.getLine(1).equalsIgnoreCase("buy")) {
			if ( renlatixPlugin.renlatix.existe(event.getLine(2)) ) {
				event.setLine(0, "§b§l[§3renlatix§b§l]");
				event.setLine(1, "§b"+event.getLine(2));
				event.setLine(2, "§3Prix : "+renlatixPlugin.renlatix.getPrix(event.getLine(2)));
			}
			else p.sendMessage("§cLe renlatix "+event.getLine(2)+" n'existe pas !");
		}
		if ( event.getLine(0).equalsIgnoreCase("[renlatix]") && event.getLine(1).equalsIgnoreCase("tp")) {
			if ( renlatixPlugin.renlatix.existe(event.getLine(2)) ) {
				event.setLine(0, "§b§l[§3renlatix§b§l]");
				event.setLine(1, "§bAttraction");
				event.setLine(2, "§3"+event.getLine(2));
			}
			else p.sendMessage("§cLe renlatix "+event.getLine(2)+" n'existe pas !");
		}
    }
}
