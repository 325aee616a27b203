// Stand-in for Minecraft's GuiGraphics, and a fixed-width Font.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public BufferedImage image;
    public List<String> text = new ArrayList<>();
    private java.awt.Graphics2D graphics;
    private int offsetX, offsetY;
    public GuiGraphics(int size) { image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB); graphics = image.createGraphics(); }
    public void translate(int x, int y) { offsetX += x; offsetY += y; }
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(offsetX + x1, offsetY + y1, x2 - x1, y2 - y1);
    }
    /**
     * The font and shadow flag are ignored, while Minecraft draws a shadow when the flag is true.
     */
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        this.text.add(text);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, offsetX + x, offsetY + y + 8);
    }
    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { m_280056_(font, text.getString(), x, y, color, shadow); }
    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        m_280509_(x + 8, y - 4, x + 16 + lines.stream().mapToInt(line -> font.width(line.getString())).max().orElse(0), y + 10 * lines.size(), 0xF0100010);
        for (int i = 0; i < lines.size(); i++) m_280614_(font, lines.get(i), x + 12, y + 10 * i - 2, -1, true);
    }
    public void m_280557_(Font font, Component line, int x, int y) { m_280666_(font, List.of(line), x, y); }
    /**
     * Every character is 6 pixels wide, while Minecraft measures each glyph.
     */
    public static class Font {
        public int width(String text) { return text.length() * 6; }
        public String m_92834_(String text, int width) { return text.substring(0, Math.min(text.length(), width / 6)); }
    }
}
