package org.bukkit.block;

/** Stand-in for a Bukkit Sign: four lines. */
public class Sign
{
    final String[] lines;

    public Sign(String[] _lines) { lines = _lines; }

    public String getLine(int _index) { return lines[_index]; }
}
