/*
 * Supplies a belt interaction-point type for mechanical arms that builds FilteredBeltPoint
 * instances instead of the inherited belt points.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.AllArmInteractionPointTypes;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class FilteredBeltType extends AllArmInteractionPointTypes.BeltType {
    @Override
    public ArmInteractionPoint createPoint(Level level, BlockPos pos, BlockState state) {
        // Each point this type creates is a FilteredBeltPoint, built from this type and the given
        // level, position and state.
        return new FilteredBeltPoint(this, level, pos, state);
    }

    @Override
    public int getPriority() {
        // Create weighs this fixed value against the priorities of other point types that match
        // the same block.
        return 1000;
    }
}
