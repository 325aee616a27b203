// Stand-in for Create's BeltHelper.
package com.simibubi.create.content.kinetics.belt;

public class BeltHelper {
    /**
     * Unlike Create, there are no null-level or loaded-chunk checks here.
     */
    public static BeltBlockEntity getSegmentBE(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return level.m_7702_(pos) instanceof BeltBlockEntity belt ? belt : null; }
}
