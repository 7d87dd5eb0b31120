package org.bukkit.event.block;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's SignChangeEvent: the sign keeps its lines as the event leaves them. */
public class SignChangeEvent
{
    final Player player;
    final String[] lines;

    public SignChangeEvent(Player _player, String[] _lines)
    {
        player = _player;
        lines = _lines;
    }

    public Player getPlayer() { return player; }
    public String getLine(int _index) { return lines[_index]; }
    public void setLine(int _index, String _line) { lines[_index] = _line; }
}
