// Stand-in for Create's ArmInteractionPoint.
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.*;

public class ArmInteractionPoint {
    public enum Mode { DEPOSIT, TAKE }
    protected Level level;
    protected BlockPos pos;
    protected Mode mode = Mode.DEPOSIT;
    /**
     * The type argument is dropped here, while Create keeps it on the point.
     */
    public ArmInteractionPoint(ArmInteractionPointType type, Level level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; }
    public static ArmInteractionPoint create(Level level, BlockPos pos, BlockState state) {
        return Registry.of(com.simibubi.create.api.registry.CreateRegistries.ARM_INTERACTION_POINT_TYPE).entries.values().stream()
            .sorted(java.util.Comparator.comparingInt(ArmInteractionPointType::getPriority).reversed())
            .filter(type -> type.canCreatePoint(level, pos, state))
            .findFirst().map(type -> type.createPoint(level, pos, state)).orElse(null);
    }
    public Mode getMode() { return mode; }
    public void cycleMode() { mode = mode == Mode.TAKE ? Mode.DEPOSIT : Mode.TAKE; }
    protected net.minecraft.world.phys.Vec3 getInteractionPositionVector() { return pos.m_252807_(); }
    /**
     * Looks the handler up on every call, while Create caches it.
     */
    protected IItemHandler getHandler() {
        return java.util.Optional.ofNullable(level.m_7702_(pos)).flatMap(blockEntity -> blockEntity.getCapability(net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER, Direction.UP)).orElse(null);
    }
    public int getSlotCount() { IItemHandler handler = getHandler(); return handler == null ? 0 : handler.getSlots(); }
    public ItemStack insert(ItemStack stack, boolean simulate) { IItemHandler handler = getHandler(); return handler == null ? stack : ItemHandlerHelper.insertItemStacked(handler, stack, simulate); }
    public ItemStack extract(int slot, int amount, boolean simulate) { IItemHandler handler = getHandler(); return handler == null ? ItemStack.f_41583_ : handler.extractItem(slot, amount, simulate); }
    public ItemStack extract(int slot, boolean simulate) { return extract(slot, 64, simulate); }
    public void keepAlive() { }
}
