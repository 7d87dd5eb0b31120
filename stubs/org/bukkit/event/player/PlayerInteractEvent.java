package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/** Stand-in for Bukkit's PlayerInteractEvent: a right-click on a block. */
public class PlayerInteractEvent
{
    final Player player;
    final Block block;

    public PlayerInteractEvent(Player _player, Block _block)
    {
        player = _player;
        block = _block;
    }

    public Player getPlayer() { return player; }
    /**
     * Always a right-click on a block here; Bukkit reports the actual action, left clicks and air
     * included.
     */
    public Action getAction() { return Action.RIGHT_CLICK_BLOCK; }
    public Block getClickedBlock() { return block; }
}
