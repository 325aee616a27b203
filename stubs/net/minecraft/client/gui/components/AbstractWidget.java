// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Font;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x, y, width, height;
    private Component message;
    protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public void m_93666_(Component message) { this.message = message; }
    public boolean m_5953_(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * Unlike Minecraft, this skips the active and visible checks and plays no click sound.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { if (button != 0 || !m_5953_(mouseX, mouseY)) return false; m_5716_(mouseX, mouseY); return true; }
    /**
     * The button is ignored here, while Minecraft checks it first.
     */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { onDrag(mouseX); return true; }
    public boolean m_6348_(double mouseX, double mouseY, int button) { m_7691_(mouseX, mouseY); return true; }
    public void m_5716_(double mouseX, double mouseY) { }
    protected void onDrag(double mouseX) { }
    public void m_7691_(double mouseX, double mouseY) { }
    public void render(GuiGraphics graphics, Font font) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F);
        graphics.m_280056_(font, message.getString(), x + 4, y + height / 2 - 4, -1, true);
    }
}
