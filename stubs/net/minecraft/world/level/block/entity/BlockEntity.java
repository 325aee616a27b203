// Stand-in for Minecraft's BlockEntity, with Forge's persistent data; it offers, as Forge's LazyOptional does, the capabilities it implements.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class BlockEntity {
    protected Level level;
    protected BlockPos pos;
    public boolean removed;
    private CompoundTag persistentData = new CompoundTag();
    public BlockEntity(Level level, BlockPos pos) { this.level = level; this.pos = pos; level.blockEntities.put(pos, this); }
    public BlockPos getBlockPos() { return pos; }
    public Level m_58904_() { return level; }
    public boolean m_58901_() { return removed; }
    public void m_6596_() { } // no chunk to mark: the world lives in memory
    public CompoundTag getPersistentData() { return persistentData; }
    public <T> java.util.Optional<T> getCapability(Class<T> capability, Direction side) { return java.util.Optional.ofNullable(capability.isInstance(this) ? capability.cast(this) : null); }
    public void tick() { }
}
