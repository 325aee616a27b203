// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7949_() { return this; }
    public Vec3 m_252807_() { return new Vec3(x + 0.5D, y + 0.5D, z + 0.5D); }
    /**
     * Minecraft prints BlockPos{x=1, y=2, z=3}.
     */
    public String toString() { return x + " " + y + " " + z; }
}
