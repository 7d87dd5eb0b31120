package org.bukkit.block;

/** Stand-in for a Bukkit Block: its state is the Sign standing there, or null. */
public class Block
{
    final Object state;

    public Block(Object _state) { state = _state; }

    public Object getState() { return state; }
}
