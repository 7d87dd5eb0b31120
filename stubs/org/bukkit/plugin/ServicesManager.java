package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Bukkit's ServicesManager: one provider a service type. */
public class ServicesManager
{
    final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();

    public <T> void register(Class<T> _service, T _provider)
    {
        providers.put(_service, new RegisteredServiceProvider<>(_provider));
    }

    /** Null when nothing is registered for the type. */
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> _service)
    {
        return (RegisteredServiceProvider<T>) providers.get(_service);
    }
}
