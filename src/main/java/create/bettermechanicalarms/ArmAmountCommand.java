/*
 * Adds a server command that reads or changes the per-arm extraction limit kept by ArmSettings.
 * register builds the tree betterarms amount [count], and both branches end in handle, where a
 * null count means read only. handle finds the arm the calling player is looking at, stores the
 * new count if one was given, then echoes the stored value back and returns it as the command
 * result.
 */
package create.bettermechanicalarms;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.RegisterCommandsEvent;

public final class ArmAmountCommand {
    private ArmAmountCommand() {
    }

    /**
     * Passes through the limit as ArmSettings reports it, so out-of-range stored values already
     * read as 64.
     */
    public static int getAmount(final ArmBlockEntity arm) {
        return ArmSettings.getAmount(arm);
    }

    public static void register(final RegisterCommandsEvent event) {
        // The command is limited to sources passing the level-2 check, and the count argument only
        // accepts 1 to 64, so handle never receives a value outside that range.
        event.getDispatcher().register(Commands.m_82127_("betterarms")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82127_("amount")
                .executes(context -> handle(context.getSource(), null))
                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 64))
                    .executes(context -> handle(context.getSource(),
                        IntegerArgumentType.getInteger(context, "count"))))));
    }

    private static int handle(final CommandSourceStack source, final Integer count) throws CommandSyntaxException {
        final ServerPlayer player = source.m_81375_();
        // The look test uses a reach of 6.0 and must hit a block whose block entity is an arm;
        // anything else sends the failure message and returns 0.
        if (!(player.m_19907_(6.0D, 0.0F, false) instanceof final BlockHitResult hit)
                || !(player.m_284548_().m_7702_(hit.m_82425_()) instanceof final ArmBlockEntity arm)) {
            source.m_81352_(Component.m_237113_("Bitte einen Mechanical Arm aus der Naehe ansehen."));
            return 0;
        }
        if (count != null) {
            ArmSettings.setAmount(arm, count);
        }
        // The value is read back after storing, so the reply shows what was actually saved rather
        // than the raw argument.
        final int value = getAmount(arm);
        source.m_288197_(() -> Component.m_237113_("Inventar-Entnahmelimit dieses Arms: " + value), false);
        return value;
    }
}
