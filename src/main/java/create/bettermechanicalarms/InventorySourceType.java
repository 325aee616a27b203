/*
 * Point type that lets any block entity with an item handler reachable from its top side become an
 * InventorySourcePoint. It reports a fixed priority of -1000 to Create's point type selection.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public final class InventorySourceType extends ArmInteractionPointType {
    @Override
    public boolean canCreatePoint(final Level level, final BlockPos pos, final BlockState state) {
        final BlockEntity blockEntity = level.m_7702_(pos);
        // Only the capability for the up side is checked, matching the top-face aim of the point.
        return blockEntity != null && blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent();
    }

    @Override
    public ArmInteractionPoint createPoint(final Level level, final BlockPos pos, final BlockState state) {
        return new InventorySourcePoint(this, level, pos, state);
    }

    @Override
    public int getPriority() {
        return -1_000;
    }
}
