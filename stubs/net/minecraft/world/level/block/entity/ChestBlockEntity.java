// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's chest is not an item handler itself, and Forge exposes one through its item-handler
 * capability.
 */
public class ChestBlockEntity extends BlockEntity implements net.minecraftforge.items.IItemHandler {
    private SimpleContainer items = new SimpleContainer(27);
    public ChestBlockEntity(net.minecraft.world.level.Level level, BlockPos pos) { super(level, pos); }
    public int getSlots() { return 27; }
    public ItemStack getStackInSlot(int slot) { return items.m_8020_(slot); }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack stored = items.m_8020_(slot);
        int moved = stored.m_41619_() || stored.sameItem(stack) ? Math.min(stack.m_41613_(), stack.m_41741_() - stored.m_41613_()) : 0;
        if (!simulate && moved > 0) items.m_6836_(slot, stack.m_255036_(stored.m_41613_() + moved));
        return stack.m_255036_(stack.m_41613_() - moved);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack stored = items.m_8020_(slot);
        int moved = Math.min(amount, stored.m_41613_());
        if (!simulate) items.m_6836_(slot, stored.m_255036_(stored.m_41613_() - moved));
        return stored.m_255036_(moved);
    }
}
