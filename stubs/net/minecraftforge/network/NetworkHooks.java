// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

public class NetworkHooks {
    private static int lastId;
    public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.SimpleMenuProvider provider, java.util.function.Consumer<FriendlyByteBuf> extraData) {
        Minecraft client = Minecraft.instance;
        net.minecraft.world.inventory.AbstractContainerMenu menu = provider.constructor().createMenu(++lastId, player.inventory, player);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        extraData.accept(buffer);
        // Builds the client menu in-process, where Forge sends a packet that the client handles.
        menu.remote = menu.type.factory().create(lastId, client.f_91074_.inventory, buffer);
        player.containerMenu = menu;
        menu.m_38946_();
        client.setScreen(net.minecraft.client.gui.screens.MenuScreens.create(menu.remote, client.f_91074_.inventory, provider.title()));
    }
}
