/*
 * Appends extra lines to the client-side tooltip of the item registered as create:mechanical_arm.
 * The one subscribed handler compares the hovered stack's registry key with ARM_ID and returns
 * early for every other item. For a match it adds four entries built from translation keys, styled
 * gold, gray and yellow.
 */
package create.bettermechanicalarms.client;

import create.bettermechanicalarms.BetterMechanicalArms;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterMechanicalArms.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ArmItemTooltip {

    private static final ResourceLocation ARM_ID =
            new ResourceLocation("create", "mechanical_arm");

    private ArmItemTooltip() {
    }

    /**
     * LOWEST priority makes this handler run after listeners at higher priorities, so its entries
     * land after anything those added to the list.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void addTooltip(ItemTooltipEvent event) {
        if (!ARM_ID.equals(BuiltInRegistries.f_257033_.m_7981_(event.getItemStack().m_41720_()))) {
            return;
        }
        List<Component> lines = event.getToolTip();
        lines.add(Component.m_237119_());
        lines.add(Component.m_237115_("tooltip.bettermechanicalarms.addon_title")
                .m_130940_(ChatFormatting.GOLD));
        // The open key and the amount and filter words are passed as arguments into gray lines and
        // are styled yellow themselves, so they stand out inside the sentence around them.
        lines.add(Component.m_237110_("tooltip.bettermechanicalarms.open_settings",
                        Component.m_237115_("tooltip.bettermechanicalarms.open_key")
                                .m_130940_(ChatFormatting.YELLOW))
                .m_130940_(ChatFormatting.GRAY));
        lines.add(Component.m_237110_("tooltip.bettermechanicalarms.configure",
                        Component.m_237115_("tooltip.bettermechanicalarms.amount_word")
                                .m_130940_(ChatFormatting.YELLOW),
                        Component.m_237115_("tooltip.bettermechanicalarms.filter_word")
                                .m_130940_(ChatFormatting.YELLOW))
                .m_130940_(ChatFormatting.GRAY));
    }
}
