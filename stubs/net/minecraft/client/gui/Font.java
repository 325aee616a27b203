// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) { return text.length() * 6; }
    public String m_92834_(String text, int width) { return text.substring(0, Math.min(text.length(), width / 6)); }
}
