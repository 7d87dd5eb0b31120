package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration: YAML as nested maps, reached by dotted paths. */
public class FileConfiguration
{
    final Map<String, Object> values;

    /** Null, as an empty file loads, gives an empty configuration. */
    public FileConfiguration(Map<String, Object> _values)
    {
        values = _values == null ? new LinkedHashMap<>() : _values;
    }

    /** An empty key, as a trailing dot leaves, stands for the section itself. */
    Object get(String _path)
    {
        Object value = values;
        for (String key : _path.split("\\.", -1))
        {
            if (!(value instanceof Map)) return null;
            if (!key.isEmpty()) value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    /** The section at the path, made on the way where missing. */
    @SuppressWarnings("unchecked")
    public FileConfiguration createSection(String _path)
    {
        Map<String, Object> map = values;
        for (String key : _path.split("\\."))
        {
            if (!(map.get(key) instanceof Map)) map.put(key, new LinkedHashMap<String, Object>());
            map = (Map<String, Object>) map.get(key);
        }
        return new FileConfiguration(map);
    }

    /** A null value removes the key. */
    public void set(String _path, Object _value)
    {
        int point = _path.lastIndexOf('.');
        Map<String, Object> parent = point < 0 ? values : createSection(_path.substring(0, point)).values;
        if (_value == null) parent.remove(_path.substring(point + 1));
        else parent.put(_path.substring(point + 1), _value);
    }

    public boolean contains(String _path) { return get(_path) != null; }

    public String getString(String _path)
    {
        Object value = get(_path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String _path)
    {
        Object value = get(_path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String _path)
    {
        Object value = get(_path);
        return value instanceof Map ? new FileConfiguration((Map<String, Object>) value) : null;
    }

    /** The direct keys only, as the plug-in asks for them. */
    public Set<String> getKeys(boolean _deep) { return new LinkedHashSet<>(values.keySet()); }

    public String saveToString() { return new Yaml().dump(values); }
}
