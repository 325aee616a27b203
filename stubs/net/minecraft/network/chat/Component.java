// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final String key;
    private final Object[] args;
    public ChatFormatting style;
    private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null, null); }
    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }
    public static Component m_237119_() { return m_237113_(""); }
    public Component m_130940_(ChatFormatting style) { this.style = style; return this; }
    public String getString() {
        if (key == null) return text;
        return String.format(LANGUAGE.getOrDefault(key, key),
            Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
