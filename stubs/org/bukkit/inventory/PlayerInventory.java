package org.bukkit.inventory;

/** Stand-in for a Bukkit PlayerInventory: 36 slots, slot 0 held. */
public class PlayerInventory
{
    final ItemStack[] items = new ItemStack[36];

    public ItemStack getItem(int _slot) { return items[_slot]; }
    public int getHeldItemSlot() { return 0; }

    /** Onto a similar stack of under 64, else into the first empty slot; with none, the item is lost. */
    public void addItem(ItemStack _item)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null && items[i].isSimilar(_item) && items[i].getAmount() + _item.getAmount() <= 64)
            {
                items[i].setAmount(items[i].getAmount() + _item.getAmount());
                return;
            }
        }
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] == null)
            {
                items[i] = _item;
                return;
            }
        }
    }

    public void remove(ItemStack _item)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (_item.equals(items[i])) items[i] = null;
        }
    }
}
