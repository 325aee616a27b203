/*
 * During client setup, passes the mod's settings menu type and ArmSettingsScreen's constructor to
 * MenuScreens, so that a client opening that menu gets this screen. The private constructor keeps
 * the class a holder for the static handler.
 */
package create.bettermechanicalarms.client;

import create.bettermechanicalarms.BetterMechanicalArms;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = BetterMechanicalArms.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ArmScreens {

    private ArmScreens() {
    }

    @SubscribeEvent
    public static void register(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(BetterMechanicalArms.SETTINGS_MENU.get(), ArmSettingsScreen::new);
    }
}
