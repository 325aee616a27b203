// Stand-in for Create's ArmBlockEntity: one tick takes, the next deposits.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class ArmBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    public List<ArmInteractionPoint> points = new ArrayList<>();
    public ItemStack heldItem = ItemStack.f_41583_;
    private ArmInteractionPoint chosenInput;
    private int chosenSlot;
    private int chosenAmount;
    public ArmBlockEntity(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { super(level, pos); }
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
    /**
     * Only the simulated take counts here; Create's version also limits it to what an output point
     * would accept.
     */
    protected int getDistributableAmount(ArmInteractionPoint point, int slot) { return point.extract(slot, true).m_41613_(); }
    protected void collectItem() { heldItem = chosenInput.extract(chosenSlot, chosenAmount, false); }
}
