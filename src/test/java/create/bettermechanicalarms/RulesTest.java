package create.bettermechanicalarms;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Stream;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import org.junit.jupiter.api.Test;

// The rules and branches the jobs rest on, called directly.
class RulesTest {
    final Level level = new Level(false);
    final ArmBlockEntity arm = new ArmBlockEntity(level, new BlockPos(0, 0, 0));
    final ChestBlockEntity chest = new ChestBlockEntity(level, new BlockPos(1, 0, 0));
    final ItemStack cobblestone = stack("minecraft:cobblestone", 64), iron = stack("minecraft:iron_ingot", 1);

    static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.f_257033_.entries.computeIfAbsent(ResourceLocation.parse(id), key -> new Item(64)), count);
    }

    @Test
    void armSettings() {
        assertEquals(64, ArmSettings.getAmount(arm));
        arm.getPersistentData().m_128405_("bettermechanicalarms_max_amount", 65);
        assertEquals(64, ArmSettings.getAmount(arm));
        ArmSettings.setAmount(arm, -3);
        assertEquals(1, ArmSettings.getAmount(arm));
        assertTrue(ArmSettings.matches(arm, ItemStack.f_41583_));
        ArmSettings.setFilter(arm, cobblestone);
        assertEquals("1 minecraft:cobblestone", ArmSettings.getFilter(arm).toString());
        assertTrue(ArmSettings.matches(arm, cobblestone) && !ArmSettings.matches(arm, iron) && !ArmSettings.matches(arm, ItemStack.f_41583_));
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
        assertTrue(Stream.of(point.extract(-1, 8, false), point.extract(27, 8, false), point.extract(0, 0, false), point.extract(1, 8, false)).allMatch(ItemStack::m_41619_));
        assertEquals(8, point.extract(0, 64, false).m_41613_());
        ArmSettings.setFilter(arm, iron);
        assertTrue(point.extract(0, 64, false).m_41619_());
        assertEquals(56, chest.getStackInSlot(0).m_41613_());
    }

    @Test
    void filteredBeltPoint() {
        BeltBlockEntity belt = new BeltBlockEntity(level, new BlockPos(0, 0, 1));
        List<TransportedItemStack> items = belt.getBehaviour(TransportedItemStackHandlerBehaviour.TYPE).items;
        Stream.of(iron, cobblestone, cobblestone).forEach(stack -> items.add(new TransportedItemStack(stack)));
        FilteredBeltPoint point = new FilteredBeltPoint(null, level, belt.getBlockPos(), null);
        assertEquals(1, point.extract(0, 64, true).m_41613_());
        point.betterarms$bindArm(arm);
        ArmSettings.setAmount(arm, 5);
        ArmSettings.setFilter(arm, cobblestone);
        assertTrue(point.extract(0, 64, false).m_41619_());
        assertEquals(5, point.extract(1, 64, false).m_41613_());
        point.keepAlive();
        assertEquals("[false, true, false]", items.stream().map(item -> item.lockedExternally).toList().toString());
    }

    @Test
    void mixinRedirects() throws Exception {
        Method preview = null, collect = null;
        for (Method method : ArmBlockEntity.class.getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.getName().endsWith("betterarms$preview")) preview = method;
            if (method.getName().endsWith("betterarms$collect")) collect = method;
        }
        chest.insertItem(0, stack("minecraft:cobblestone", 40), false);
        ArmInteractionPoint point = new ArmInteractionPoint(null, level, chest.getBlockPos(), null);
        ArmSettings.setAmount(arm, 16);
        assertEquals("16 minecraft:cobblestone", preview.invoke(arm, point, 0, true).toString());
        assertEquals("4 minecraft:cobblestone", collect.invoke(arm, point, 0, 4, false).toString());
        ArmSettings.setFilter(arm, iron);
        assertEquals("nothing", preview.invoke(arm, point, 0, true).toString());
        assertEquals("nothing", collect.invoke(arm, point, 0, 16, false).toString());
        assertEquals(36, chest.getStackInSlot(0).m_41613_());
    }
}
