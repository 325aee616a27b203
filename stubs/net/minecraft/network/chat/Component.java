// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private String text;
    private Object[] args;
    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component m_237119_() { return m_237113_(""); }
    public Component m_130940_(ChatFormatting style) { return this; } // styles are not drawn
    public String getString() {
        // This uses String.format, which takes any format code, while Minecraft's translations
        // accept only %s, %n$s and %%.
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
