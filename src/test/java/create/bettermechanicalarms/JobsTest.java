package create.bettermechanicalarms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.util.Arrays;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import host.HostExample;
import org.junit.jupiter.api.Test;

// Each job from the start: the host example gets the player's lines, and what it prints is checked.
class JobsTest {
    static final String ARM = "look 0 64 0", USE = "use", SHOW_ARM = "show 0 64 0", OUTPUT = "show -2 64 0";

    static void prints(String expected, String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            HostExample.run(new StringReader(String.join("\n", lines)));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains(expected), printed.toString());
    }

    @Test
    void modLoad() throws Exception {
        prints("arm point types: [create:belt, bettermechanicalarms:inventory_source, bettermechanicalarms:filtered_belt]; menus: [bettermechanicalarms:arm_settings]");
        assertTrue(Arrays.stream(ArmBlockEntity.class.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("betterarms$collect")));
    }

    @Test
    void openSettings() throws Exception {
        prints("opened ArmSettingsScreen", ARM, USE);
        prints("nothing happens", "look 2 64 0", USE);
    }

    @Test
    void amountSlider() throws Exception {
        prints("max_amount=33", ARM, USE, "press 60 35 0", "drag 100 35", "release 100 35", SHOW_ARM);
        prints("data {}\narm holds nothing; data {bettermechanicalarms_max_amount=33}", ARM, USE, "press 60 35 0", "drag 100 35", SHOW_ARM, "close", SHOW_ARM);
    }

    @Test
    void filter() throws Exception {
        prints("Filter | minecraft:cobblestone | Click with an item", ARM, USE, "carry minecraft:cobblestone 5", "press 30 65 1", "render target/filter.png 30 65");
        prints("data {bettermechanicalarms_filter={Count=1, id=minecraft:iron_ingot}}\nscreen text: Amount per trip: 64 | × | Mechanical Arm Settings | Filter | No filter",
            ARM, USE, "press 20 170 0 shift", SHOW_ARM, "press 165 65 0", "render target/cleared.png");
        prints("data {}", ARM, USE, "press 20 170 0 shift", "press 30 65 0", SHOW_ARM);
    }

    @Test
    void command() throws Exception {
        prints("[chat, red] Bitte einen Mechanical Arm aus der Naehe ansehen.", "/betterarms amount");
        prints("Entnahmelimit dieses Arms: 8\n[chat] Inventar-Entnahmelimit dieses Arms: 8\nerror: Integer must not be more than 64, found 65",
            ARM, "/betterarms amount 8", "/betterarms amount", "/betterarms amount 65");
    }

    @Test
    void itemTooltip() throws Exception {
        prints("tooltip: create:mechanical_arm\ntooltip: \ntooltip: Better Mechanical Arms\ntooltip: Sneak + right-click to open the settings\n"
            + "tooltip: Set the amount and the filter of each trip\ntooltip: minecraft:stone\n", "tooltip create:mechanical_arm", "tooltip minecraft:stone");
    }

    @Test
    void inventorySourcePoint() throws Exception {
        prints("ChestBlockEntity at 2 64 0: InventorySourcePoint TAKE");
        prints("slot 0: 16 minecraft:iron_ingot\ntooltip", ARM, USE, "press 20 170 0 shift", "close", "tick 2", OUTPUT, "tooltip minecraft:stone");
    }

    @Test
    void filteredBeltPoint() throws Exception {
        prints("belt: 8 minecraft:iron_ingot\nbelt: 8 minecraft:cobblestone\nbelt: 7 minecraft:ender_pearl locked\nslot 0: 5 minecraft:ender_pearl\n",
            ARM, USE, "carry minecraft:ender_pearl 1", "press 30 65 0", "close", "/betterarms amount 5", "put 0 64 2 minecraft:ender_pearl 12", "tick 2", "show 0 64 2", OUTPUT);
    }

    @Test
    void extractionLimits() throws Exception {
        prints("slot 0: 16 minecraft:cobblestone\ntooltip", ARM, "/betterarms amount 8", "tick 4", OUTPUT, "tooltip minecraft:stone");
    }

    @Test
    void persistence() throws Exception {
        prints("arm holds nothing; data {}\n[chat] Inventar-Entnahmelimit dieses Arms: 12\narm holds nothing; data {bettermechanicalarms_max_amount=12}",
            SHOW_ARM, ARM, "/betterarms amount 12", SHOW_ARM);
    }
}
