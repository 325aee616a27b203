// Stand-in for Create's ArmBlockEntity: one tick takes from an input, the next deposits.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ArmBlockEntity extends BlockEntity {
    public final List<ArmInteractionPoint> points = new ArrayList<>();
    public ItemStack heldItem = ItemStack.f_41583_;
    private ArmInteractionPoint chosenInput;
    private int chosenSlot;
    private int chosenAmount;
    public ArmBlockEntity(Level level, BlockPos pos) { super(level, pos); }
    public void tick() {
        points.stream().filter(point -> point.mode == ArmInteractionPoint.Mode.TAKE).forEach(ArmInteractionPoint::keepAlive);
        if (!heldItem.m_41619_()) {
            for (ArmInteractionPoint point : points) { if (point.mode == ArmInteractionPoint.Mode.DEPOSIT) heldItem = point.insert(heldItem, false); }
            return;
        }
        for (ArmInteractionPoint point : points) {
            for (int slot = 0; point.mode == ArmInteractionPoint.Mode.TAKE && slot < point.getSlotCount(); slot++) {
                chosenAmount = getDistributableAmount(point, slot);
                if (chosenAmount > 0) { chosenInput = point; chosenSlot = slot; collectItem(); return; }
            }
        }
    }
    protected int getDistributableAmount(ArmInteractionPoint point, int slot) { return point.extract(slot, true).m_41613_(); }
    protected void collectItem() { heldItem = chosenInput.extract(chosenSlot, chosenAmount, false); }
}
