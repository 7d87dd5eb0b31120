/*
 * Wraps the economy service that Vault registers with the server, giving balance lookups, guarded
 * withdrawals and deposits per player. The constructor throws PluginException unless Vault is
 * loaded and supplies an Economy, so the methods can rely on compte being set.
 */
package renlatix;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Argent
{
    JavaPlugin javaPlugin;
    Economy compte;
    
    /**
     * The checks run in order: plugin present, service registration present, provider present.
     * Each failure throws with its own message.
     */
    public Argent(JavaPlugin _javaPlugin) throws PluginException
    {
        javaPlugin = _javaPlugin;
        if (javaPlugin.getServer().getPluginManager().getPlugin("Vault") == null) {
            // Vault n'est pas chargé
            throw new PluginException("Vault : Plugin non trouvé");
        }
        RegisteredServiceProvider<Economy> rsp = javaPlugin.getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            // Vault n'a pas fourni de RegisteredServiceProvider
            throw new PluginException("Vault : impossible de récupérer le RegisteredServiceProvider");
        }
        compte = rsp.getProvider();
        if (compte == null) {
            // Vault n'a pas fourni d'Economy
            throw new PluginException("Vault : impossible de récupérer Economy");
        }
    }
    
    public double solde(Player _player)
    {
        return compte.getBalance(_player);
    }
    
    /**
     * Withdraws only when the balance covers the amount. With a balance of 5.0 and an amount of
     * 12.5, the account is left untouched and nothing is reported.
     */
    public void debit(Player _player, double _montant)
    {
    	if ( solde(_player) >= _montant ) {
    		compte.withdrawPlayer(_player, _montant);
    	}
    }
    
    public void credit(Player _player, double _montant)
    {
        compte.depositPlayer(_player, _montant);
    }
}
