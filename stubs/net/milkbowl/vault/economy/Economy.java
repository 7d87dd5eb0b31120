package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for Vault's Economy: one balance a player, in memory. */
public class Economy
{
    final Map<Player, Double> balances = new HashMap<>();

    public double getBalance(Player _player) { return balances.getOrDefault(_player, 0.0); }
    /**
     * Returns nothing and never refuses, so a balance can go negative; Vault's call returns an
     * EconomyResponse.
     */
    public void withdrawPlayer(Player _player, double _amount) { depositPlayer(_player, -_amount); }
    public void depositPlayer(Player _player, double _amount) { balances.put(_player, getBalance(_player) + _amount); }
}
