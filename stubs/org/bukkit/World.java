package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Sign;

/** Stand-in for a Bukkit World: a name, and its signs by "x y z". */
public class World
{
    final String name;
    final Map<String, Sign> signs = new HashMap<>();

    public World(String _name) { name = _name; }

    public String getName() { return name; }
}
