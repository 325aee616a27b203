// Stand-in for Minecraft's CommandSourceStack: a player at a permission level; replies are printed as chat.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    public void m_81352_(Component message) { System.out.println("[chat, red] " + message.getString()); }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println("[chat] " + message.get().getString()); }
}
