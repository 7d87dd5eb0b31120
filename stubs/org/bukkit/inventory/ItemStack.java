package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack
{
    final Material type;
    ItemMeta meta = new ItemMeta();

    public ItemStack(Material _type) { type = _type; }

    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta _meta) { meta = _meta; }
}
