// Stand-in for Create's AllArmInteractionPointTypes: Create's own belt point type.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class AllArmInteractionPointTypes {
    public static class BeltType extends ArmInteractionPointType {
        /**
         * Only checks for a belt block entity; Create checks the block state and rejects a tunnel
         * above.
         */
        public boolean canCreatePoint(Level level, BlockPos pos, BlockState state) { return com.simibubi.create.content.kinetics.belt.BeltHelper.getSegmentBE(level, pos) != null; }
        public ArmInteractionPoint createPoint(Level level, BlockPos pos, BlockState state) { return new BeltPoint(this, level, pos, state); }
    }
    public static class BeltPoint extends ArmInteractionPoint {
        public BeltPoint(ArmInteractionPointType type, Level level, BlockPos pos, BlockState state) { super(type, level, pos, state); }
    }
}
