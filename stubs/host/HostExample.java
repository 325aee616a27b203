// The start: loads the mod as Forge would, builds a small world and runs the player's lines from standard input.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.RegisterEvent;

public final class HostExample {
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static String modId;
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(level, new Vec3(0.5, 64, 1.5));
    private final Minecraft client = Minecraft.instance = new Minecraft(new Player(new Level(true), null), new MultiPlayerGameMode(player));

    public static void main(String[] args) throws Exception {
        run(new InputStreamReader(System.in));
    }

    public static void run(Reader input) throws Exception {
        load();
        print("loaded " + modId + "; arm point types: " + Registry.of(CreateRegistries.ARM_INTERACTION_POINT_TYPE).entries.keySet()
            + "; menus: " + Registry.of(Registries.f_256798_).entries.keySet());
        HostExample host = new HostExample();
        for (String line : new BufferedReader(input).lines().toList()) {
            try {
                host.step(line.split(" "));
            } catch (Exception e) {
                print("error: " + e.getMessage());
            }
        }
    }

    // Forge's part: constructs the @Mod class found beside mods.toml, registers the client's subscribers and fires the events.
    private static synchronized void load() throws Exception {
        if (modId != null) return;
        Registry.of(CreateRegistries.ARM_INTERACTION_POINT_TYPE).register(ResourceLocation.parse("create:belt"), new AllArmInteractionPointTypes.BeltType());
        Path root = Path.of(HostExample.class.getResource("/pack.mcmeta").toURI()).getParent();
        modId = Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*?modId=\"([^\"]+)\".*", "$1");
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = new ArrayList<>();
        try (var files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().matches(".*/" + modId + "/(?!mixin/).*\\.class")).toList()) {
                classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", "")));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegisterEvent());
        Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json")), Map.class));
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    private HostExample() throws Exception {
        ChestBlockEntity output = new ChestBlockEntity(level, new BlockPos(-2, 64, 0));
        List<BlockEntity> points = List.of(new ChestBlockEntity(level, new BlockPos(2, 64, 0)), new BeltBlockEntity(level, new BlockPos(0, 64, 2)), output);
        ArmBlockEntity arm = new ArmBlockEntity(level, new BlockPos(0, 64, 0));
        for (String line : List.of("2 64 0 minecraft:cobblestone 64", "2 64 0 minecraft:iron_ingot 16", "0 64 2 minecraft:iron_ingot 8", "0 64 2 minecraft:cobblestone 8")) {
            step(("put " + line).split(" "));
        }
        for (BlockEntity blockEntity : points) {
            ArmInteractionPoint point = ArmInteractionPoint.create(level, blockEntity.getBlockPos(), null);
            // As a player sets them: the output chest deposits, the other points take.
            if ((point.getMode() == ArmInteractionPoint.Mode.DEPOSIT) != (blockEntity == output)) point.cycleMode();
            arm.points.add(point);
            print(blockEntity.getClass().getSimpleName() + " at " + blockEntity.getBlockPos() + ": " + point.getClass().getSimpleName() + " " + point.getMode());
        }
        print("ArmBlockEntity at 0 64 0; the player stands at 0 64 1 with 16 iron ingots in the first hotbar slot");
        player.inventory.m_6836_(0, stack("minecraft:iron_ingot", "16"));
    }

    private static void print(Object line) {
        System.out.println(line);
    }

    private static ItemStack stack(String id, String count) {
        Item item = BuiltInRegistries.f_257033_.entries.computeIfAbsent(ResourceLocation.parse(id), key -> new Item(id.endsWith("pearl") ? 16 : 64));
        return new ItemStack(item, Integer.parseInt(count));
    }

    private static int at(String[] words, int index) {
        return words.length > index ? Integer.parseInt(words[index]) : -1;
    }

    private void step(String[] words) throws Exception {
        AbstractContainerScreen<?> screen = client.screen;
        BlockPos pos = words[0].matches("look|put|show") ? new BlockPos(at(words, 1), at(words, 2), at(words, 3)) : null;
        BlockEntity target = pos == null ? null : level.m_7702_(pos);
        List<TransportedItemStack> belt = target instanceof BeltBlockEntity b ? b.getBehaviour(TransportedItemStackHandlerBehaviour.TYPE).items : null;
        switch (words[0]) {
            case "look" -> player.lookAt = pos;
            case "use" -> {
                player.sneaking = true;
                boolean used = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, player.lookAt))
                    || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, player.lookAt));
                player.sneaking = false;
                print(used ? "opened " + client.screen.getClass().getSimpleName() : "nothing happens");
            }
            case "put" -> {
                if (belt != null) belt.add(new TransportedItemStack(stack(words[4], words[5])));
                else ItemHandlerHelper.insertItemStacked((ChestBlockEntity) target, stack(words[4], words[5]), false);
            }
            case "carry" -> {
                player.containerMenu.carried = stack(words[1], words[2]);
                player.containerMenu.m_38946_();
            }
            case "press" -> {
                AbstractContainerScreen.shiftDown = words.length > 4;
                screen.m_6375_(at(words, 1), at(words, 2), at(words, 3));
            }
            case "drag" -> screen.m_7979_(at(words, 1), at(words, 2), 0, 0, 0);
            case "release" -> screen.m_6348_(at(words, 1), at(words, 2), 0);
            case "close" -> screen.m_7379_();
            case "render" -> {
                GuiGraphics graphics = new GuiGraphics(AbstractContainerScreen.SIZE);
                screen.m_88315_(graphics, at(words, 2), at(words, 3), 0);
                ImageIO.write(graphics.image, "png", new File(words[1]));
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
                if (belt != null) belt.forEach(item -> print("belt: " + item.stack + (item.lockedExternally ? " locked" : "")));
                for (int slot = 0; target instanceof ChestBlockEntity chest && slot < 27; slot++) {
                    if (!chest.getStackInSlot(slot).m_41619_()) print("slot " + slot + ": " + chest.getStackInSlot(slot));
                }
                if (target instanceof ArmBlockEntity arm) print("arm holds " + arm.heldItem + "; data " + arm.getPersistentData());
            }
            case "tooltip" -> {
                List<Component> tooltip = new ArrayList<>(List.of(stack(words[1], "1").m_41786_()));
                MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack(words[1], "1"), tooltip));
                tooltip.forEach(line -> print("tooltip: " + line.getString()));
            }
            default -> COMMANDS.execute(String.join(" ", words).substring(1), new CommandSourceStack(player, 2));
        }
    }
}
