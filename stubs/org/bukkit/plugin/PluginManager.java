package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's PluginManager: the plug-ins by name, and the listeners that events go to. */
public class PluginManager
{
    final Map<String, Plugin> plugins = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    public void addPlugin(Plugin _plugin) { plugins.put(_plugin.name, _plugin); }
    public Plugin getPlugin(String _name) { return plugins.get(_name); }
    public void disablePlugin(Plugin _plugin) { _plugin.enabled = false; }
    public void registerEvents(Listener _listener, Plugin _plugin) { listeners.add(_listener); }

    /** Calls each @EventHandler method of the listeners that takes the event's type. */
    public void callEvent(Object _event) throws ReflectiveOperationException
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(_event))
                    method.invoke(listener, _event);
            }
        }
    }
}
