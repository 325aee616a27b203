// Stand-in for Create's AllArmInteractionPointTypes.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.List;
import com.simibubi.create.content.kinetics.belt.*;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class AllArmInteractionPointTypes {
    public static class BeltType extends ArmInteractionPointType {
        public boolean canCreatePoint(Level level, BlockPos pos, BlockState state) { return BeltHelper.getSegmentBE(level, pos) != null; }
        public ArmInteractionPoint createPoint(Level level, BlockPos pos, BlockState state) { return new BeltPoint(this, level, pos, state); }
    }
    public static class BeltPoint extends ArmInteractionPoint {
        public BeltPoint(ArmInteractionPointType type, Level level, BlockPos pos, BlockState state) { super(type, level, pos, state); }
        private List<TransportedItemStack> items() {
            BeltBlockEntity belt = BeltHelper.getSegmentBE(level, pos);
            return belt == null ? List.of() : belt.getBehaviour(TransportedItemStackHandlerBehaviour.TYPE).items;
        }
        public int getSlotCount() { return items().size(); }
        public ItemStack extract(int slot, int amount, boolean simulate) {
            List<TransportedItemStack> items = items();
            if (slot < 0 || slot >= items.size()) return ItemStack.f_41583_;
            TransportedItemStack item = items.get(slot);
            ItemStack taken = item.stack.m_255036_(Math.min(amount, item.stack.m_41613_()));
            if (!simulate) {
                item.stack = item.stack.m_255036_(item.stack.m_41613_() - taken.m_41613_());
                if (item.stack.m_41619_()) items.remove(slot);
            }
            return taken;
        }
    }
}
