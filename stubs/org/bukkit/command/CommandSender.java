package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender: a Player, or the console. */
public interface CommandSender
{
}
