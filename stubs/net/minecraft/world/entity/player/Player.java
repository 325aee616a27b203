// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Player {
    private Level level;
    private Vec3 position;
    public Inventory inventory = new Inventory(this);
    public boolean sneaking;
    public boolean mayBuild = true;
    public net.minecraft.core.BlockPos lookAt;
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    public Player(Level level, Vec3 position) { this.level = level; this.position = position; }
    public Level m_9236_() { return level; }
    public boolean m_6144_() { return sneaking; }
    public boolean m_36326_() { return mayBuild; }
    public double m_20238_(Vec3 point) {
        double dx = point.x() - position.x(), dy = point.y() - position.y(), dz = point.z() - position.z();
        return dx * dx + dy * dy + dz * dz;
    }
    /**
     * This returns null when nothing is hit, where Minecraft returns a miss result.
     */
    public Object m_19907_(double distance, float partialTick, boolean fluids) {
        return lookAt != null && m_20238_(lookAt.m_252807_()) <= distance * distance ? new BlockHitResult(lookAt) : null;
    }
}
