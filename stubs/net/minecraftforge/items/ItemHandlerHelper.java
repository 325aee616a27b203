// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * Matches slots by item alone, without Forge's empty or non-stackable shortcuts.
     */
    public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
        for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) { if (handler.getStackInSlot(slot).sameItem(stack)) stack = handler.insertItem(slot, stack, simulate); }
        for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) { if (handler.getStackInSlot(slot).m_41619_()) stack = handler.insertItem(slot, stack, simulate); }
        return stack;
    }
}
