// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer m_81375_, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    /**
     * This prints to standard output instead of sending chat.
     */
    public void m_81352_(Component message) { System.out.println("[chat, red] " + message.getString()); }
    public void m_288197_(java.util.function.Supplier<Component> message, boolean broadcast) { System.out.println("[chat] " + message.get().getString()); }
}
