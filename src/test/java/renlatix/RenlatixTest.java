package renlatix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the plug-in as the stand-in server does, then plays what players type. */
class RenlatixTest
{
    /**
     * Bob's look line after one purchase at 12.5 with 20 to spend: 20 − 12.5 leaves 7.5, and the
     * hand holds one paper named Renlatix Roller with its single-use lore.
     */
    static final String PASSE = "solde 7.5, en main 1 PAPER Renlatix Roller [Vous ne pouvez utiliser qu'une seule fois ce renlatix.]";

    /**
     * JUnit gives each test a new empty folder, so config.yml never carries over between tests.
     */
    @TempDir
    File dossier;
    /**
     * Replaced by each demarre call; a second call in one test means new players and listeners
     * over the same folder.
     */
    Server server;

    /**
     * _vault adds a plug-in named Vault and _economie an Economy provider, so a test can leave out
     * either; the returned plug-in tells whether onEnable left it enabled.
     */
    RenlatixPlugin demarre(boolean _vault, boolean _economie) throws Exception
    {
        server = new Server();
        if (_vault) server.getPluginManager().addPlugin(new Plugin("Vault"));
        if (_economie) server.getServicesManager().register(Economy.class, new Economy());
        return (RenlatixPlugin) server.load(dossier);
    }

    /** What the lines print. */
    String joue(String... _lignes) throws Exception
    {
        PrintStream sortie = System.out;
        ByteArrayOutputStream tampon = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the § codes intact for toString(UTF_8).
        System.setOut(new PrintStream(tampon, true, UTF_8));
        try
        {
            for (String ligne : _lignes) server.run(ligne);
        }
        finally
        {
            System.setOut(sortie);
        }
        return tampon.toString(UTF_8);
    }

    String config() throws Exception
    {
        // The folder name follows Server.load, which names the data folder after plugin.yml's
        // name.
        return Files.readString(new File(dossier, "Renlatix/config.yml").toPath());
    }

    /**
     * Without the economy, with or without Vault, the plug-in must disable itself and log about
     * Vault. It must set no executor, so /renlatix is unknown, and must leave a [renlatix] sign as
     * typed.
     */
    @Test
    void activationExigeVaultEtSonEconomie() throws Exception
    {
        assertTrue(demarre(true, true).isEnabled());
        ByteArrayOutputStream journal = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(journal, new SimpleFormatter());
        // JavaPlugin.getLogger uses the logger named after the plug-in, so this handler sees its
        // log lines.
        Logger.getLogger("Renlatix").addHandler(handler);
        for (boolean vault : new boolean[] {false, true})
        {
            journal.reset();
            assertFalse(demarre(vault, false).isEnabled());
            // StreamHandler buffers, so without flush the text may not be in journal yet.
            handler.flush();
            assertTrue(journal.toString().contains("plugin Vault"));
            assertEquals("Commande inconnue : /renlatix\nPanneau 1 2 3 : [renlatix] | tp | Roller | \n",
                joue("bob /renlatix", "bob sign 1 2 3 [renlatix]|tp|Roller"));
        }
        Logger.getLogger("Renlatix").removeHandler(handler);
    }

    @Test
    void usageSelonLesPermissions() throws Exception
    {
        demarre(true, true);
        String joueur = joue("bob /renlatix");
        // The op action prints nothing, so op holds only the usage text.
        String op = joue("alice op", "alice /renlatix");
        assertTrue(joueur.contains("/renlatix buy"));
        for (String commande : List.of("list", "create", "delete", "tp", "price"))
            assertTrue(op.contains("/renlatix " + commande) && !joueur.contains("/renlatix " + commande), commande);
        // Unknown, missing or extra arguments must reprint the op's full usage.
        for (String arguments : List.of("inconnue", "create", "list x", "price Roller"))
            assertEquals(op, joue("alice /renlatix " + arguments));
        assertEquals(joueur, joue("bob /renlatix create Roller"));
        assertEquals("", joue("console /renlatix"));
    }

    /**
     * The second demarre reads config.yml back from disk, so list and admintp prove what was
     * saved; alice must be made op again because the players are new.
     */
    @Test
    void createEtListGardesDansConfig() throws Exception
    {
        demarre(true, true);
        assertEquals("[alice] §cIl n'existe aucun renlatix\n", joue("alice op", "alice /renlatix list"));
        // Roller is made at spawn 0 64 0 and Train at 10 70 -5, stored as doubles with yaw and
        // pitch 0.0.
        joue("alice /renlatix create Roller", "alice goto 10 70 -5", "alice /renlatix create Train");
        assertTrue(config().contains("Train: {world: world, x: 10.0, y: 70.0, z: -5.0, yaw: 0.0, pitch: 0.0}"));
        demarre(true, true);
        assertEquals("[alice] §aRoller\n[alice] §aTrain\n", joue("alice op", "alice /renlatix list"));
        assertTrue(joue("alice /renlatix admintp Train").startsWith("alice -> world 10.0 70.0 -5.0 "));
    }

    @Test
    void tpDeplaceLeRenlatixEtAdmintpYMene() throws Exception
    {
        demarre(true, true);
        // goto 0 0 0 moves alice away, so admintp's target 10 70 -5 can only come from where tp
        // stored Roller.
        joue("alice op", "alice /renlatix create Roller", "alice goto 10 70 -5", "alice /renlatix tp Roller", "alice goto 0 0 0");
        assertTrue(joue("alice /renlatix admintp Roller").startsWith("alice -> world 10.0 70.0 -5.0 "));
    }

    @Test
    void deleteRetireDeLaListeEtDeConfig() throws Exception
    {
        demarre(true, true);
        joue("alice op", "alice /renlatix create Roller", "alice /renlatix create Train", "alice /renlatix delete Roller");
        assertEquals("[alice] §aTrain\n", joue("alice /renlatix list"));
        // Roller must be gone from the whole file, not just the list.
        assertFalse(config().contains("Roller"));
    }

    @Test
    void buyVendLePasseAuPrix() throws Exception
    {
        demarre(true, true);
        joue("alice op", "alice /renlatix create Roller", "alice /renlatix price Roller 12.5", "bob money 20");
        assertTrue(joue("bob /renlatix buy Roller", "bob look").endsWith(PASSE + "\n"));
        assertEquals("[bob] §cVous n'avez pas assez d'argent pour acheter ce renlatix.\n[bob] §cLe renlatix Nope n'existe pas !\n",
            joue("bob /renlatix buy Roller", "bob /renlatix buy Nope"));
        assertTrue(joue("bob look").contains("solde 7.5"));
        // The refused buy charged nothing and added no pass to another slot.
        assertNull(server.player("bob").getInventory().getItem(1));
    }

    @Test
    void panneauxVendentLePasseEtTeleportentAvec() throws Exception
    {
        demarre(true, true);
        joue("alice op", "alice goto 10 70 -5", "alice /renlatix create Roller", "alice /renlatix price Roller 12.5", "bob money 20");
        // The server prints the sign's lines after the listeners ran, so valid signs show their
        // rewrite and the refused Nope sign shows as typed.
        assertEquals("Panneau 1 2 3 : §b§l[§3renlatix§b§l] | §bRoller | §3Prix : 12.5 | \n"
            + "Panneau 2 2 3 : §b§l[§3renlatix§b§l] | §bAttraction | §3Roller | \n"
            + "[bob] §cLe renlatix Nope n'existe pas !\nPanneau 3 2 3 : [renlatix] | buy | Nope | \n",
            joue("bob sign 1 2 3 [renlatix]|buy|Roller", "bob sign 2 2 3 [renlatix]|tp|Roller", "bob sign 3 2 3 [renlatix]|buy|Nope"));
        assertEquals("[bob] §cVous devez tenir le renlatix Roller dans votre main.\n", joue("bob click 2 2 3"));
        assertTrue(joue("bob click 1 2 3", "bob look").endsWith(PASSE + "\n"));
        // The teleport takes bob to Roller's spot and uses up the pass.
        assertTrue(joue("bob click 2 2 3", "bob look").endsWith("bob : world 10.0 70.0 -5.0 0.0 0.0, solde 7.5, en main rien\n"));
        // 7.5 + 25 = 32.5; two buys at 12.5 bring it back to 7.5, and one teleport leaves a single
        // pass in hand.
        joue("bob money 25", "bob click 1 2 3", "bob click 1 2 3", "bob click 2 2 3");
        assertTrue(joue("bob look").endsWith(PASSE + "\n"));
    }
}
