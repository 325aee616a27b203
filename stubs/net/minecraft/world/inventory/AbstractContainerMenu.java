// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public List<Slot> f_38839_ = new ArrayList<>();
    public int f_38840_;
    public MenuType<?> type;
    private List<ContainerData> data = new ArrayList<>();
    public ItemStack carried = ItemStack.f_41583_;
    public AbstractContainerMenu remote;
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; f_38840_ = id; }
    protected void m_38884_(ContainerData data) { this.data.add(data); }
    protected void m_38897_(Slot slot) { f_38839_.add(slot); }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public ItemStack m_142621_() { return carried; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    public boolean m_6366_(Player player, int id) { return false; }
    public boolean m_5882_(ItemStack stack, Slot slot) { return true; }
    /**
     * The button is ignored and whole stacks are swapped, while Minecraft merges equal items and
     * splits on right-click.
     */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) m_7648_(player, slotId);
        else if ((carried.m_41619_() || slot.m_5857_(carried)) && (!slot.m_6657_() || slot.m_8010_(player))) {
            ItemStack taken = slot.m_7993_();
            slot.set(carried);
            carried = taken;
        }
    }
    /**
     * This copies into the remote menu, where Minecraft sends packets.
     */
    public void m_38946_() {
        if (remote == null) return;
        for (int i = 0; i < data.size(); i++) { for (int j = 0; j < data.get(i).m_6499_(); j++) remote.data.get(i).m_8050_(j, data.get(i).m_6413_(j)); }
        for (int i = 0; i < f_38839_.size(); i++) remote.f_38839_.get(i).set(f_38839_.get(i).m_7993_());
        remote.carried = carried;
    }
}
