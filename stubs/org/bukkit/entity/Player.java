package org.bukkit.entity;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for a Bukkit Player: what the player sees is printed behind the name. */
public class Player implements CommandSender
{
    final String name;
    public boolean op;
    Location location;
    final PlayerInventory inventory = new PlayerInventory();

    public Player(String _name, Location _location)
    {
        name = _name;
        location = _location;
    }

    public Location getLocation() { return location; }
    public PlayerInventory getInventory() { return inventory; }
    public void updateInventory() {}

    /** As for a permission that no plug-in declares: an op has it, others don't. */
    public boolean hasPermission(String _permission) { return op; }

    public void sendMessage(String _message) { System.out.println("[" + name + "] " + _message); }

    public void teleport(Location _location)
    {
        location = Objects.requireNonNull(_location);
        System.out.println(name + " -> " + location);
    }
}
