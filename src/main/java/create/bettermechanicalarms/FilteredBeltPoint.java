/*
 * Create belt interaction point that applies the bound arm's filter and amount limit when the arm
 * takes items from a belt. The arm is handed in through ArmBoundPoint; until then, or once that
 * arm is removed, extraction falls back to the plain belt behaviour. keepAlive marks the first
 * belt item that passes the filter as externally locked.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltHelper;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.mechanicalArm.AllArmInteractionPointTypes;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class FilteredBeltPoint extends AllArmInteractionPointTypes.BeltPoint implements ArmBoundPoint {
    private ArmBlockEntity lastArm;

    public FilteredBeltPoint(final ArmInteractionPointType type, final Level level, final BlockPos pos, final BlockState state) {
        super(type, level, pos, state);
    }

    @Override
    public void betterarms$bindArm(final ArmBlockEntity arm) {
        this.lastArm = arm;
    }

    @Override
    public ItemStack extract(final int slot, final int amount, final boolean simulate) {
        // Zero or negative requests take nothing, before any arm or belt lookup.
        if (amount <= 0) return ItemStack.f_41583_;
        if (this.lastArm == null || this.lastArm.m_58901_()) return super.extract(slot, amount, simulate);
        final int limit = Math.min(amount, ArmSettings.getAmount(this.lastArm));
        // A simulated take first shows which item would come off, so a non-matching item is
        // refused without touching the belt.
        final ItemStack preview = super.extract(slot, limit, true);
        if (preview.m_41619_() || !ArmSettings.matches(this.lastArm, preview)) return ItemStack.f_41583_;
        // Example: a request of 64 with a limit of 16 and a preview of 16 iron whose stack size is
        // 64 gives a real take of 16; the stack size cap only matters when it is below the limit.
        return super.extract(slot, Math.min(limit, preview.m_41741_()), simulate);
    }

    public void keepAlive() {
        // Does nothing without a live bound arm, a belt segment at this position or its item
        // handling behaviour.
        if (this.lastArm == null || this.lastArm.m_58901_()) return;
        final BeltBlockEntity belt = BeltHelper.getSegmentBE(this.level, this.pos);
        if (belt == null) return;
        final TransportedItemStackHandlerBehaviour behaviour = belt.getBehaviour(TransportedItemStackHandlerBehaviour.TYPE);
        if (behaviour == null) return;
        // The one-element array lets the lambda record that a match was already locked, so later
        // matches stay untouched.
        final boolean[] found = new boolean[1];
        behaviour.handleProcessingOnAllItems(transported -> {
            if (!found[0] && ArmSettings.matches(this.lastArm, transported.stack)) {
                transported.lockedExternally = true;
                found[0] = true;
            }
            // Items are only flagged, never changed or removed.
            return TransportedItemStackHandlerBehaviour.TransportedResult.doNothing();
        });
    }
}
