/*
 * Runs the mod through HostExample, captures what each line prints and checks for one expected
 * fragment. Every prints call builds a fresh world, while loading, registries and commands happen
 * once per JVM. The later tests call ArmSettings, the point classes and the mixin-added
 * ArmBlockEntity methods directly, on fields that JUnit rebuilds for each test.
 */
package create.bettermechanicalarms;

import static host.HostExample.stack;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.Stream;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import org.junit.jupiter.api.Test;

// One test per feature, through the host example's lines and what it prints; then the rules they rest on.
class BetterMechanicalArmsTest {
    /**
     * OUTPUT is the chest at -2 64 0, which the host makes the only deposit point.
     */
    static final String ARM = "look 0 64 0", SHOW_ARM = "show 0 64 0", OUTPUT = "show -2 64 0";

    /**
     * Output is matched by substring, so an expected text may span several printed lines or start
     * mid-line; System.out is restored in finally even when run throws.
     */
    static void prints(String expected, String... lines) throws Exception {
        var out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            host.HostExample.run(new StringReader(String.join("\n", lines)));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains(expected), printed.toString());
    }

    @Test
    void modLoad() throws Exception {
        // Matches the end of the first line that run prints: three arm point type keys and one
        // menu key.
        prints("types: [create:belt, bettermechanicalarms:inventory_source, bettermechanicalarms:filtered_belt]; menus: [bettermechanicalarms:arm_settings]");
    }

    @Test
    void openSettings() throws Exception {
        prints("opened ArmSettingsScreen", ARM, "use");
        prints("nothing happens", "look 2 64 0", "use");
    }

    @Test
    void amountSlider() throws Exception {
        prints("max_amount=33", ARM, "use", "press 60 35 0", "drag 100 35", "release 100 35", SHOW_ARM);
        // Without a release, the data stays empty while dragging and holds 33 after close, so
        // closing the screen also commits the value.
        prints("data {}\narm holds nothing; data {bettermechanicalarms_max_amount=33}", ARM, "use", "press 60 35 0", "drag 100 35", SHOW_ARM, "close", SHOW_ARM);
    }

    @Test
    void filter() throws Exception {
        // Right-clicking the filter slot at 30 65 while carrying cobblestone sets the filter.
        prints("Filter | minecraft:cobblestone | Click with an item: set", ARM, "use", "carry minecraft:cobblestone 5", "press 30 65 1", "render target/1.png 30 65");
        // The shift-click at 20 170 stores a one-item iron filter at once, and the button at 165
        // 65 clears it again.
        prints("data {bettermechanicalarms_filter={Count=1, id=minecraft:iron_ingot}}\nscreen text: Amount: 64 | × | Arm Settings | Filter | None",
            ARM, "use", "press 20 170 0 shift", SHOW_ARM, "press 165 65 0", "render target/2.png");
        // A left click on the filter slot with nothing carried also clears the filter.
        prints("data {}", ARM, "use", "press 20 170 0 shift", "press 30 65 0", SHOW_ARM);
    }

    @Test
    void command() throws Exception {
        prints("[chat, red] Bitte einen", "/betterarms amount");
        // 65 fails the argument's 1..64 range, and steps prints the exception as an error line.
        prints("Arms: 8\n[chat] Inventar-Entnahmelimit dieses Arms: 8\nerror: Integer must be within 1..64, found 65",
            ARM, "/betterarms amount 8", "/betterarms amount", "/betterarms amount 65");
    }

    @Test
    void itemTooltip() throws Exception {
        // The stone's name line comes straight after the arm's lines, so stone gains no tooltip
        // lines.
        prints("mechanical_arm\ntooltip: \ntooltip: Better Mechanical Arms\ntooltip: Sneak + right-click: settings\ntooltip: Set amount and filter\ntooltip: minecraft:stone\n",
            "tooltip create:mechanical_arm", "tooltip minecraft:stone");
    }

    @Test
    void inventorySourcePoint() throws Exception {
        // With an iron filter, the arm skips the source chest's cobblestone and moves all 16
        // ingots in two ticks, one to take and one to deposit; the tooltip step makes the expected
        // text end at the next line, which proves there is no second output slot.
        prints("slot 0: 16 minecraft:iron_ingot\ntooltip", ARM, "use", "press 20 170 0 shift", "close", "tick 2", OUTPUT, "tooltip minecraft:stone");
    }

    @Test
    void filteredBeltPoint() throws Exception {
        // The HostExample constructor prints each point it creates, which shows that the belt at 0
        // 64 2 gets the mod's point type, in TAKE mode.
        prints("FilteredBeltPoint TAKE", ARM);
        // With a pearl filter and a limit of 5, the arm takes 5 of the 12 pearls; the 7 that are
        // left are locked, while the iron and cobblestone ahead of them stay free.
        prints("slot 0: 8 minecraft:iron_ingot\nslot 1: 8 minecraft:cobblestone\nslot 2: 7 minecraft:ender_pearl locked\nslot 0: 5 minecraft:ender_pearl\n",
            ARM, "use", "carry minecraft:ender_pearl 1", "press 30 65 0", "close", "/betterarms amount 5", "put 0 64 2 minecraft:ender_pearl 12", "tick 2", "show 0 64 2", OUTPUT);
    }

    @Test
    void extractionLimits() throws Exception {
        // Four ticks make two cycles of 8 cobblestone each, giving 16.
        prints("slot 0: 16 minecraft:cobblestone\ntooltip", ARM, "/betterarms amount 8", "tick 4", OUTPUT, "tooltip minecraft:stone");
    }

    @Test
    void persistence() throws Exception {
        prints("data {}\n[chat] Inventar-Entnahmelimit dieses Arms: 12\narm holds nothing; data {bettermechanicalarms_max_amount=12}",
            SHOW_ARM, ARM, "/betterarms amount 12", SHOW_ARM);
    }

    Level level = new Level(false);
    ArmBlockEntity arm = new ArmBlockEntity(level, new BlockPos(0, 0, 0));
    ChestBlockEntity chest = new ChestBlockEntity(level, new BlockPos(1, 0, 0));
    ItemStack cobblestone = stack("minecraft:cobblestone", "64"), iron = stack("minecraft:iron_ingot", "1");

    @Test
    void armSettings() {
        assertEquals(64, ArmSettings.getAmount(arm));
        // A stored 65 reads as 64 and setting -3 reads as 1, so amounts stay within 1..64.
        arm.getPersistentData().m_128405_("bettermechanicalarms_max_amount", 65);
        assertEquals(64, ArmSettings.getAmount(arm));
        ArmSettings.setAmount(arm, -3);
        assertEquals(1, ArmSettings.getAmount(arm));
        // Without a filter, even an empty stack matches.
        assertTrue(ArmSettings.matches(arm, ItemStack.f_41583_));
        ArmSettings.setFilter(arm, cobblestone);
        // The filter is kept as one item, though a stack of 64 was passed.
        assertEquals("1 minecraft:cobblestone", ArmSettings.getFilter(arm).toString());
        assertTrue(ArmSettings.matches(arm, cobblestone) && !ArmSettings.matches(arm, iron) && !ArmSettings.matches(arm, ItemStack.f_41583_));
        // Setting an empty stack removes the key.
        ArmSettings.setFilter(arm, ItemStack.f_41583_);
        assertFalse(arm.getPersistentData().m_128441_("bettermechanicalarms_filter"));
    }

    @Test
    void inventorySourceExtract() {
        assertTrue(new InventorySourcePoint(null, level, new BlockPos(5, 0, 0), null).extract(0, 8, true).m_41619_());
        chest.insertItem(0, cobblestone, false);
        InventorySourcePoint point = new InventorySourcePoint(null, level, chest.getBlockPos(), null);
        point.betterarms$bindArm(arm);
        ArmSettings.setAmount(arm, 8);
        // With a limit of 8, slots -1 and 27, an amount of 0 and the empty slot 1 all give
        // nothing.
        assertTrue(Stream.of(point.extract(-1, 8, false), point.extract(27, 8, false), point.extract(0, 0, false), point.extract(1, 8, false)).allMatch(ItemStack::m_41619_));
        assertEquals(8, point.extract(0, 64, false).m_41613_());
        ArmSettings.setFilter(arm, iron);
        assertTrue(point.extract(0, 64, false).m_41619_());
        // Only the one real take of 8 left the chest: 64 - 8 = 56.
        assertEquals(56, chest.getStackInSlot(0).m_41613_());
    }

    @Test
    void filteredBeltPointRules() {
        BeltBlockEntity belt = new BeltBlockEntity(level, new BlockPos(0, 0, 1));
        Stream.of(iron, cobblestone, cobblestone).forEach(stack -> belt.insertItem(0, stack, false));
        FilteredBeltPoint point = new FilteredBeltPoint(null, level, belt.getBlockPos(), null);
        // Before an arm is bound, the point offers the whole iron stack with no filter or limit.
        assertEquals(1, point.extract(0, 64, true).m_41613_());
        point.betterarms$bindArm(arm);
        ArmSettings.setAmount(arm, 5);
        ArmSettings.setFilter(arm, cobblestone);
        assertTrue(point.extract(0, 64, false).m_41619_());
        // Filtered to cobblestone, slot 0's iron gives nothing and slot 1 yields the limit, 5 of
        // 64.
        assertEquals(5, point.extract(1, 64, false).m_41613_());
        point.keepAlive();
        // Only slot 1's cobblestone ends up locked; the iron and the later cobblestone, which also
        // matches, stay free.
        assertEquals("[false, true, false]", belt.getBehaviour(com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour.TYPE).items.stream().map(item -> item.lockedExternally).toList().toString());
    }

    @Test
    void mixinRedirects() throws Exception {
        // The mod's mixin adds these methods to ArmBlockEntity; matching by the end of the name
        // allows for a prefix that Mixin may put on merged methods.
        Method preview = null, collect = null;
        for (Method method : ArmBlockEntity.class.getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.getName().endsWith("betterarms$preview")) preview = method;
            if (method.getName().endsWith("betterarms$collect")) collect = method;
        }
        chest.insertItem(0, stack("minecraft:cobblestone", "40"), false);
        ArmInteractionPoint point = new ArmInteractionPoint(null, level, chest.getBlockPos(), null);
        ArmSettings.setAmount(arm, 16);
        // The arguments mirror the extract calls in getDistributableAmount and collectItem; the
        // preview offers the limit, 16 of the 40, and collect keeps the smaller requested 4.
        assertEquals("16 minecraft:cobblestone", preview.invoke(arm, point, 0, true).toString());
        assertEquals("4 minecraft:cobblestone", collect.invoke(arm, point, 0, 4, false).toString());
        ArmSettings.setFilter(arm, iron);
        assertEquals("nothing", preview.invoke(arm, point, 0, true).toString());
        assertEquals("nothing", collect.invoke(arm, point, 0, 16, false).toString());
        // Only the collect of 4 removed anything: 40 - 4 = 36.
        assertEquals(36, chest.getStackInSlot(0).m_41613_());
    }
}
