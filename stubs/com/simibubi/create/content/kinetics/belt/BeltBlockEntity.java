// Stand-in for Create's BeltBlockEntity: its items stay put; each tick frees last tick's locks.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BeltBlockEntity extends BlockEntity {
    private final TransportedItemStackHandlerBehaviour items = new TransportedItemStackHandlerBehaviour();
    public BeltBlockEntity(Level level, BlockPos pos) { super(level, pos); }
    public TransportedItemStackHandlerBehaviour getBehaviour(Object type) { return type == TransportedItemStackHandlerBehaviour.TYPE ? items : null; }
    public void tick() { items.items.forEach(item -> item.lockedExternally = false); }
}
