package org.bukkit.command;

/** Stand-in for a command that plugin.yml declares. */
public class PluginCommand extends Command
{
    CommandExecutor executor;

    public void setExecutor(CommandExecutor _executor) { executor = _executor; }

    /** False when no executor is set. */
    public boolean execute(CommandSender _sender, String _label, String[] _args)
    {
        return executor != null && executor.onCommand(_sender, this, _label, _args);
    }
}
