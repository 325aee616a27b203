// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public SimpleContainer f_40218_;
    private int slot;
    public int f_40220_;
    public int f_40221_;
    public Slot(SimpleContainer container, int slot, int x, int y) { this.f_40218_ = container; this.slot = slot; this.f_40220_ = x; this.f_40221_ = y; }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(net.minecraft.world.entity.player.Player player) { return true; }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    /**
     * Unlike Minecraft's Slot.set, this doesn't mark the slot changed.
     */
    public void set(ItemStack stack) { f_40218_.m_6836_(slot, stack); }
}
