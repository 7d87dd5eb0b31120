/*
 * Wires the plugin together at startup. It builds Argent first and disables the plugin if Vault's
 * economy is missing. It then creates the Renlatix store and registers the sign listener and the
 * /renlatix executor, which read both fields.
 */
package renlatix;

import org.bukkit.plugin.java.JavaPlugin;

public class RenlatixPlugin extends JavaPlugin
{
    Renlatix renlatix;
    Argent argent;

  public void onEnable()
  {
      try
      {
          argent = new Argent( this );
      }
      catch (PluginException ex)
      {
          getLogger().severe("RenlatixPlugin : Désactivé à cause de la dépendance avec le plugin Vault");
          getServer().getPluginManager().disablePlugin(this);
          return;
      }
  	
      renlatix = new Renlatix(this);
      
      getServer().getPluginManager().registerEvents(new EvenementRenlatix(this), this);

      
      getCommand("renlatix").setExecutor(new CommandeRenlatix(this));
  }
}
