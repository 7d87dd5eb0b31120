package org.bukkit;

/** Stand-in for Bukkit's Location. */
public class Location
{
    final World world;
    final double x, y, z;
    final float yaw, pitch;

    public Location(World _world, double _x, double _y, double _z, float _yaw, float _pitch)
    {
        world = _world;
        x = _x;
        y = _y;
        z = _z;
        yaw = _yaw;
        pitch = _pitch;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }

    /**
     * Prints the name and numbers separated by spaces; Bukkit's prints a labelled
     * Location{world=...,x=...} form.
     */
    @Override
    public String toString() { return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch; }
}
