// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private static int lastId;
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        Minecraft client = Minecraft.instance;
        AbstractContainerMenu menu = provider.constructor().createMenu(++lastId, player.inventory, player);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        extraData.accept(buffer);
        menu.remote = menu.type.factory().create(lastId, client.f_91074_.inventory, buffer);
        player.containerMenu = menu;
        menu.m_38946_();
        client.setScreen(MenuScreens.create(menu.remote, client.f_91074_.inventory, provider.title()));
    }
}
