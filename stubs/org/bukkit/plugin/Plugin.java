package org.bukkit.plugin;

/** Stand-in for a Bukkit Plugin: a name, enabled until disabled. */
public class Plugin
{
    protected String name;
    boolean enabled = true;

    public Plugin(String _name) { name = _name; }

    public boolean isEnabled() { return enabled; }
}
