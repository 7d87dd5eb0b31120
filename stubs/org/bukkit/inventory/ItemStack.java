package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack
{
    final Material type;
    ItemMeta meta = new ItemMeta();
    int amount = 1;

    public ItemStack(Material _type) { type = _type; }

    public Material getType() { return type; }
    /**
     * Returns the stack's own meta, so changes apply without setItemMeta; Bukkit's returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta _meta) { meta = _meta; }
    public int getAmount() { return amount; }
    public void setAmount(int _amount) { amount = _amount; }

    /** Same type, name and lore: such items stack. */
    boolean isSimilar(ItemStack _other)
    {
        return type == _other.type && Objects.equals(meta.getDisplayName(), _other.meta.getDisplayName()) && Objects.equals(meta.getLore(), _other.meta.getLore());
    }
}
