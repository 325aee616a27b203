// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;

public class MultiPlayerGameMode {
    private ServerPlayer server;
    public MultiPlayerGameMode(ServerPlayer server) { this.server = server; }
    public void m_105208_(int containerId, int id) {
        AbstractContainerMenu menu = server.containerMenu;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6366_(server, id)) menu.m_38946_();
    }
    public void m_171799_(int containerId, int slot, int button, ClickType type, net.minecraft.world.entity.player.Player player) {
        AbstractContainerMenu menu = server.containerMenu;
        if (menu == null || menu.f_38840_ != containerId) return;
        menu.m_150399_(slot, button, type, server);
        menu.m_38946_();
    }
    public void closeContainer() { server.containerMenu = null; }
}
