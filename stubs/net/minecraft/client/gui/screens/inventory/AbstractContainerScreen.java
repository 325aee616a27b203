// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public static final int SIZE = 200;
    public static boolean shiftDown;
    protected int f_97726_ = 176, f_97727_ = 166, f_97731_, f_97735_, f_97736_;
    protected T f_97732_;
    protected Component f_96539_, f_169604_ = Component.m_237113_("Inventory");
    protected Minecraft f_96541_;
    protected Font f_96547_ = new Font();
    private List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; f_96539_ = title; }
    public void init(Minecraft minecraft) { f_96541_ = minecraft; m_7856_(); }
    /**
     * This centers in a fixed 200-pixel square, where Minecraft centers on the window's scaled
     * size.
     */
    protected void m_7856_() { f_97735_ = (SIZE - f_97726_) / 2; f_97736_ = (SIZE - f_97727_) / 2; }
    protected <W extends AbstractWidget> W m_142416_(W widget) { widgets.add(widget); return widget; }
    protected void m_181908_() { }
    public void tick() { m_181908_(); }
    public void m_7522_(AbstractWidget widget) { focused = widget; }
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        return mouseX >= f_97735_ + x - 1 && mouseX < f_97735_ + x + width + 1 && mouseY >= f_97736_ + y - 1 && mouseY < f_97736_ + y + height + 1;
    }
    private Optional<Slot> hoveredSlot(double mouseX, double mouseY) {
        return f_97732_.f_38839_.stream().filter(slot -> m_6774_(slot.f_40220_, slot.f_40221_, 16, 16, mouseX, mouseY)).findFirst();
    }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(mouseX, mouseY, button)) { m_7522_(widget); return true; }
        }
        Optional<Slot> slot = hoveredSlot(mouseX, mouseY);
        // Shift comes from the static shiftDown flag rather than the keyboard, and Minecraft also
        // sends drag, clone, throw and swap clicks.
        slot.ifPresent(s -> f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, f_97732_.f_38839_.indexOf(s), button,
            shiftDown ? ClickType.QUICK_MOVE : ClickType.PICKUP, f_96541_.f_91074_));
        return slot.isPresent();
    }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return focused != null && focused.m_7979_(mouseX, mouseY, button, dragX, dragY); }
    public boolean m_6348_(double mouseX, double mouseY, int button) { return focused != null && focused.m_6348_(mouseX, mouseY, button); }
    public void m_7379_() { f_96541_.setScreen(null); }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        widgets.forEach(widget -> widget.render(graphics, f_96547_));
        graphics.translate(f_97735_, f_97736_);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, SIZE, SIZE, 0xC0101010); }
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Only the name is shown, even while an item is carried, where Minecraft shows the full
        // tooltip and only with an empty cursor.
        hoveredSlot(mouseX, mouseY).filter(Slot::m_6657_).ifPresent(slot -> graphics.m_280557_(f_96547_, slot.m_7993_().m_41786_(), mouseX, mouseY));
    }
}
