package org.bukkit.event.block;

/** Stand-in for Bukkit's Action: the stand-in server only right-clicks blocks. */
public enum Action
{
    RIGHT_CLICK_BLOCK
}
