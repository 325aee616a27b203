/*
 * Arm interaction point in take mode for blocks exposing an item handler, extracting slot by slot
 * under the bound arm's filter and amount limit. Without a live bound arm it extracts up to a full
 * stack with no filter. Inserting stacks items into the same handler.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public final class InventorySourcePoint extends ArmInteractionPoint implements ArmBoundPoint {
    private ArmBlockEntity arm;

    public InventorySourcePoint(final ArmInteractionPointType type, final Level level, final BlockPos pos, final BlockState state) {
        super(type, level, pos, state);
        // Set in the constructor so every new point starts as a take source.
        this.mode = Mode.TAKE;
    }

    @Override
    public void betterarms$bindArm(final ArmBlockEntity arm) {
        this.arm = arm;
    }

    @Override
    protected Vec3 getInteractionPositionVector() {
        // The arm aims at the centre of the block's top face.
        return Vec3.m_82528_(this.pos).m_82520_(0.5D, 1.0D, 0.5D);
    }

    @Override
    public ItemStack extract(final int slot, final int amount, final boolean simulate) {
        final IItemHandler handler = this.getHandler();
        // A missing handler, an out-of-range slot or a non-positive amount gives an empty result
        // rather than an error.
        if (handler == null || slot < 0 || slot >= handler.getSlots() || amount <= 0) return ItemStack.f_41583_;
        final ItemStack stored = handler.getStackInSlot(slot);
        if (stored.m_41619_()) return ItemStack.f_41583_;
        int limit = stored.m_41741_();
        if (this.arm != null && !this.arm.m_58901_()) {
            if (!ArmSettings.matches(this.arm, stored)) return ItemStack.f_41583_;
            // Example: a request of 64 with a limit of 8 on ender pearls, stack size 16, takes 8;
            // with a limit of 64 it takes 16.
            limit = Math.min(ArmSettings.getAmount(this.arm), limit);
        }
        return handler.extractItem(slot, Math.min(amount, limit), simulate);
    }

    @Override
    public ItemStack insert(final ItemStack stack, final boolean simulate) {
        final IItemHandler handler = this.getHandler();
        // Returns the stack unchanged when there is no handler or nothing to insert; otherwise the
        // returned stack is what did not fit.
        return handler == null || stack.m_41619_() ? stack : ItemHandlerHelper.insertItemStacked(handler, stack, simulate);
    }
}
