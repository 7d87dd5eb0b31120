package org.bukkit;

/** Stand-in for Bukkit's static entry point: it reaches the running stand-in Server. */
public class Bukkit
{
    static Server server;

    public static World getWorld(String _nom)
    {
        return server.worlds.get(_nom);
    }
}
