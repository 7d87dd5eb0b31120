/*
 * Keeps only the provider; Bukkit's also holds service, plug-in and priority.
 */
package org.bukkit.plugin;

/** Stand-in for Bukkit's RegisteredServiceProvider. */
public class RegisteredServiceProvider<T>
{
    final T provider;

    RegisteredServiceProvider(T _provider) { provider = _provider; }

    public T getProvider() { return provider; }
}
