/*
 * Mod entry point that registers the two custom arm interaction point types, the settings menu
 * type and the game-bus listeners. The point types are queued in a static block, which runs when
 * the class loads and so before the constructor attaches both registers to the mod event bus. The
 * menu type's client factory rebuilds ArmSettingsMenu from the block position written by
 * ArmInteractions.
 */
package create.bettermechanicalarms;

import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(BetterMechanicalArms.MOD_ID)
public final class BetterMechanicalArms {
    public static final String MOD_ID = "bettermechanicalarms";
    private static final DeferredRegister<ArmInteractionPointType> POINT_TYPES =
        DeferredRegister.create(CreateRegistries.ARM_INTERACTION_POINT_TYPE, MOD_ID);
    private static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.f_256798_, MOD_ID);
    /**
     * Reads exactly the one position the opening side writes, so both ends of the buffer must
     * change together.
     */
    public static final RegistryObject<MenuType<ArmSettingsMenu>> SETTINGS_MENU = MENUS.register("arm_settings",
        () -> IForgeMenuType.create((id, inventory, buffer) ->
            new ArmSettingsMenu(id, inventory, buffer.m_130135_())));

    static {
        POINT_TYPES.register("inventory_source", InventorySourceType::new);
        POINT_TYPES.register("filtered_belt", FilteredBeltType::new);
    }

    public BetterMechanicalArms() {
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        POINT_TYPES.register(modBus);
        MENUS.register(modBus);
        // Right clicks and command registration are game events, so they go on the Forge bus
        // rather than the mod bus.
        MinecraftForge.EVENT_BUS.addListener(ArmInteractions::rightClick);
        MinecraftForge.EVENT_BUS.addListener(ArmAmountCommand::register);
    }
}
