// Stand-in for Minecraft's client, Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    public static Minecraft instance;
    public Player f_91074_;
    public MultiPlayerGameMode f_91072_;
    public AbstractContainerScreen<?> screen;
    public Minecraft(Player player, MultiPlayerGameMode gameMode) { f_91074_ = player; f_91072_ = gameMode; }
    public void setScreen(AbstractContainerScreen<?> screen) {
        if (screen == null) f_91072_.closeContainer();
        else screen.init(this);
        this.screen = screen;
    }
}
