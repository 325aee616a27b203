// The start: loads the mod as Forge would, builds a small world and runs the player's lines.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.mojang.brigadier.CommandDispatcher;
import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.Mod;

public class HostExample {
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static String modId;
    private Level level = new Level(false);
    private ServerPlayer player = new ServerPlayer(level, new net.minecraft.world.phys.Vec3(0.5, 64, 1.5));
    private Minecraft client = Minecraft.instance = new Minecraft(new net.minecraft.world.entity.player.Player(new Level(true), null), new Minecraft.MultiPlayerGameMode(player));

    public static void main(String[] args) throws Exception { run(new InputStreamReader(System.in)); }

    public static void run(Reader input) throws Exception {
        load();
        print("loaded " + modId + "; arm point types: " + Registry.of(CreateRegistries.ARM_INTERACTION_POINT_TYPE).entries.keySet()
            + "; menus: " + Registry.of(Registries.f_256798_).entries.keySet());
        new HostExample().steps(new BufferedReader(input).lines().toList());
    }

    // Forge's part: constructs the @Mod class, registers the client's subscribers and fires the events.
    private static void load() throws Exception {
        if (modId != null) return;
        Registry.of(CreateRegistries.ARM_INTERACTION_POINT_TYPE).register(ResourceLocation.parse("create:belt"), new AllArmInteractionPointTypes.BeltType());
        Path root = Path.of(HostExample.class.getResource("/pack.mcmeta").toURI()).getParent();
        modId = Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*?modId=\"([^\"]+)\".*", "$1");
        net.minecraftforge.eventbus.api.IEventBus modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        try (var files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().matches(".*/" + modId + "/(?!mixin/).*\\.class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
                if (subscriber != null && List.of(subscriber.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // A single RegisterEvent covers all registries here; Forge posts one per registry.
        modBus.post(new net.minecraftforge.registries.DeferredRegister.RegisterEvent());
        Component.LANGUAGE.putAll(new com.google.gson.Gson().fromJson(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")), Map.class));
        modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
        // Commands register once per JVM here; Forge posts this event each time a server sets up
        // its commands.
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(COMMANDS));
    }

    private HostExample() {
        new ChestBlockEntity(level, new BlockPos(2, 64, 0));
        new BeltBlockEntity(level, new BlockPos(0, 64, 2));
        new ChestBlockEntity(level, new BlockPos(-2, 64, 0));
        ArmBlockEntity arm = new ArmBlockEntity(level, new BlockPos(0, 64, 0));
        steps(List.of("put 2 64 0 minecraft:cobblestone 64", "put 2 64 0 minecraft:iron_ingot 16", "put 0 64 2 minecraft:iron_ingot 8", "put 0 64 2 minecraft:cobblestone 8"));
        for (BlockEntity blockEntity : List.copyOf(level.blockEntities.values()).subList(0, 3)) {
            ArmInteractionPoint point = ArmInteractionPoint.create(level, blockEntity.getBlockPos(), null);
            // As a player sets them: the chest at x = -2 is the output, the other points are inputs.
            if ((point.getMode() == ArmInteractionPoint.Mode.DEPOSIT) != (blockEntity.getBlockPos().x() < 0)) point.cycleMode();
            arm.points.add(point);
            print(blockEntity.getClass().getSimpleName() + " at " + blockEntity.getBlockPos() + ": " + point.getClass().getSimpleName() + " " + point.getMode());
        }
        print("ArmBlockEntity at 0 64 0; the player at 0 64 1 has 16 iron ingots in slot 0");
        player.inventory.m_6836_(0, stack("minecraft:iron_ingot", "16"));
    }

    private static void print(Object line) { System.out.println(line); }

    private static int at(String[] words, int index) { return words.length > index ? Integer.parseInt(words[index]) : -1; }

    public static ItemStack stack(String id, String count) {
        // An unknown id creates a new item, 16 per stack for ids ending in pearl and 64 otherwise;
        // Minecraft's item registry gives air for an unknown id.
        return new ItemStack(BuiltInRegistries.f_257033_.entries.computeIfAbsent(ResourceLocation.parse(id), key -> new Item(id.endsWith("pearl") ? 16 : 64)), Integer.parseInt(count));
    }

    private void steps(List<String> lines) {
        for (String line : lines) {
            try {
                step(line.split(" "));
            } catch (Exception e) {
                print("error: " + e.getMessage());
            }
        }
    }

    private void step(String[] words) throws Exception {
        AbstractContainerScreen<?> screen = client.screen;
        BlockPos pos = words[0].matches("look|put|show") ? new BlockPos(at(words, 1), at(words, 2), at(words, 3)) : null;
        BlockEntity target = pos == null ? null : level.m_7702_(pos);
        switch (words[0]) {
            case "look" -> player.lookAt = pos;
            case "use" -> {
                player.sneaking = true;
                boolean used = List.of(net.minecraft.world.InteractionHand.values()).stream().anyMatch(hand -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, player.lookAt)));
                player.sneaking = false;
                print(used ? "opened " + client.screen.getClass().getSimpleName() : "nothing happens");
            }
            case "put" -> {
                if (target instanceof BeltBlockEntity belt) belt.insertItem(0, stack(words[4], words[5]), false);
                else net.minecraftforge.items.ItemHandlerHelper.insertItemStacked((ChestBlockEntity) target, stack(words[4], words[5]), false);
            }
            case "carry" -> player.containerMenu.carried = player.containerMenu.remote.carried = stack(words[1], words[2]);
            case "press" -> { AbstractContainerScreen.shiftDown = words.length > 4; screen.m_6375_(at(words, 1), at(words, 2), at(words, 3)); }
            case "drag" -> screen.m_7979_(at(words, 1), at(words, 2), 0, 0, 0);
            case "release" -> screen.m_6348_(at(words, 1), at(words, 2), 0);
            case "close" -> screen.m_7379_();
            case "render" -> {
                GuiGraphics graphics = new GuiGraphics(AbstractContainerScreen.SIZE);
                screen.m_88315_(graphics, at(words, 2), at(words, 3), 0);
                javax.imageio.ImageIO.write(graphics.image, "png", new File(words[1]));
                print("screen text: " + String.join(" | ", graphics.text));
            }
            case "tick" -> {
                for (int i = Math.max(1, at(words, 1)); i > 0; i--) {
                    level.blockEntities.values().forEach(BlockEntity::tick);
                    if (player.containerMenu != null) player.containerMenu.m_38946_();
                    if (screen != null) screen.tick();
                }
            }
            case "show" -> {
                for (int slot = 0; target instanceof net.minecraftforge.items.IItemHandler items && slot < items.getSlots(); slot++) {
                    boolean locked = target instanceof BeltBlockEntity belt && belt.getBehaviour(com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour.TYPE).items.get(slot).lockedExternally;
                    if (!items.getStackInSlot(slot).m_41619_()) print("slot " + slot + ": " + items.getStackInSlot(slot) + (locked ? " locked" : ""));
                }
                if (target instanceof ArmBlockEntity arm) print("arm holds " + arm.heldItem + "; data " + arm.getPersistentData());
            }
            case "tooltip" -> {
                ItemStack item = stack(words[1], "1");
                List<Component> tooltip = new ArrayList<>(List.of(item.m_41786_()));
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(item, tooltip));
                tooltip.forEach(line -> print("tooltip: " + line.getString()));
            }
            default -> COMMANDS.execute(String.join(" ", words).substring(1), new CommandSourceStack(player, 2));
        }
    }
}
