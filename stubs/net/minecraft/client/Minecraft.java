// Stand-in for Minecraft's client, Minecraft, and its MultiPlayerGameMode.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    public static Minecraft instance;
    public Player f_91074_;
    public MultiPlayerGameMode f_91072_;
    public AbstractContainerScreen<?> screen;
    public Minecraft(Player player, MultiPlayerGameMode gameMode) { f_91074_ = player; f_91072_ = gameMode; }
    public void setScreen(AbstractContainerScreen<?> screen) { if (screen == null) f_91072_.closeContainer(); else screen.init(this); this.screen = screen; }
    public record MultiPlayerGameMode(ServerPlayer server) {
        /**
         * Both clicks act on the server player's menu directly, where Minecraft sends them to the
         * server in packets.
         */
        public void m_105208_(int containerId, int id) {
            AbstractContainerMenu menu = server.containerMenu;
            if (menu != null && menu.f_38840_ == containerId && menu.m_6366_(server, id)) menu.m_38946_();
        }
        public void m_171799_(int containerId, int slot, int button, ClickType type, Player player) {
            AbstractContainerMenu menu = server.containerMenu;
            if (menu == null || menu.f_38840_ != containerId) return;
            menu.m_150399_(slot, button, type, server);
            menu.m_38946_();
        }
        public void closeContainer() { server.containerMenu = null; }
    }
}
