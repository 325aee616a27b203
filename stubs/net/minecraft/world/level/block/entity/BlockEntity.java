// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    protected final Level level;
    protected final BlockPos pos;
    public boolean removed;
    private final CompoundTag persistentData = new CompoundTag();
    public BlockEntity(Level level, BlockPos pos) { this.level = level; this.pos = pos; level.blockEntities.put(pos, this); }
    public BlockPos getBlockPos() { return pos; }
    public Level m_58904_() { return level; }
    public boolean m_58901_() { return removed; }
    public void m_6596_() { } // the host's world lives in memory: no chunk to mark for saving
    public CompoundTag getPersistentData() { return persistentData; }
    public <T> LazyOptional<T> getCapability(Class<T> capability, Direction side) { return LazyOptional.empty(); }
    public void tick() { }
}
