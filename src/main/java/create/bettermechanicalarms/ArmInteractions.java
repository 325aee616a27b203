/*
 * Turns a main-hand right click on a Create mechanical arm, when the two player checks pass, into
 * opening the arm settings menu. The event is cancelled on both sides so the arm's own click
 * handling does not run, while only the server side opens the screen.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.NetworkHooks;

public final class ArmInteractions {
    private ArmInteractions() {
    }

    public static void rightClick(final PlayerInteractEvent.RightClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND || !event.getEntity().m_6144_()) return;
        if (!event.getEntity().m_36326_()) return;
        if (!(event.getLevel().m_7702_(event.getPos()) instanceof ArmBlockEntity)) return;
        // Cancelling before the server check keeps client and server agreeing that the click was
        // consumed.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.getEntity() instanceof final ServerPlayer player) {
            // A fixed copy of the position is captured by the menu factory and written to the
            // buffer, which the client menu factory in BetterMechanicalArms reads back as its only
            // extra data.
            final BlockPos pos = event.getPos().m_7949_();
            NetworkHooks.openScreen(player,
                new SimpleMenuProvider((id, inventory, p) ->
                    new ArmSettingsMenu(id, inventory, pos), Component.m_237115_("gui.bettermechanicalarms.title")),
                buffer -> buffer.m_130064_(pos));
        }
    }
}
