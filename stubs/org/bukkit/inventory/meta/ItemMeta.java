/*
 * A class with open setters here, whereas Bukkit's ItemMeta is an interface.
 */
package org.bukkit.inventory.meta;

import java.util.List;

/** Stand-in for Bukkit's ItemMeta. */
public class ItemMeta
{
    String displayName;
    List<String> lore;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String _displayName) { displayName = _displayName; }
    public List<String> getLore() { return lore; }
    public void setLore(List<String> _lore) { lore = _lore; }
}
