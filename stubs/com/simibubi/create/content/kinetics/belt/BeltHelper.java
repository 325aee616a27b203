// Stand-in for Create's BeltHelper.
package com.simibubi.create.content.kinetics.belt;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class BeltHelper {
    public static BeltBlockEntity getSegmentBE(Level level, BlockPos pos) { return level.m_7702_(pos) instanceof BeltBlockEntity belt ? belt : null; }
}
