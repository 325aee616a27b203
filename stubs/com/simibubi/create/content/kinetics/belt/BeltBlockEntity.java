// Stand-in for Create's BeltBlockEntity: items stay put; each tick frees the locks. Its item handler reaches every item.
package com.simibubi.create.content.kinetics.belt;

import java.util.List;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import net.minecraft.world.item.ItemStack;

/**
 * Here the entity is its own item handler; Create's BeltBlockEntity is not one and offers its
 * handler as a capability.
 */
public class BeltBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity implements net.minecraftforge.items.IItemHandler {
    private TransportedItemStackHandlerBehaviour behaviour = new TransportedItemStackHandlerBehaviour();
    private List<TransportedItemStack> items = behaviour.items;
    public BeltBlockEntity(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { super(level, pos); }
    public TransportedItemStackHandlerBehaviour getBehaviour(Object type) { return type == TransportedItemStackHandlerBehaviour.TYPE ? behaviour : null; }
    public void tick() { items.forEach(item -> item.lockedExternally = false); }
    public int getSlots() { return items.size(); }
    public ItemStack getStackInSlot(int slot) { return items.get(slot).stack; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { if (!simulate) items.add(new TransportedItemStack(stack)); return ItemStack.f_41583_; }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        TransportedItemStack item = items.get(slot);
        ItemStack taken = item.stack.m_255036_(Math.min(amount, item.stack.m_41613_()));
        if (!simulate) {
            item.stack = item.stack.m_255036_(item.stack.m_41613_() - taken.m_41613_());
            if (item.stack.m_41619_()) items.remove(item);
        }
        return taken;
    }
}
