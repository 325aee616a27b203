/*
 * Stores two per-arm settings, an extraction limit and an item filter, in the arm block entity's
 * persistent data under keys prefixed with the mod id. Both setters mark the block entity changed
 * after each write so the data is saved. matches is the filter test that both custom source points
 * call before taking items.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.logistics.filter.FilterItemStack;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ArmSettings {
    private static final String AMOUNT = BetterMechanicalArms.MOD_ID + "_max_amount";
    private static final String FILTER = BetterMechanicalArms.MOD_ID + "_filter";

    private ArmSettings() {
    }

    public static int getAmount(final ArmBlockEntity arm) {
        final int value = arm.getPersistentData().m_128451_(AMOUNT);
        // Any stored value outside 1 to 64 reads as 64, e.g. 0 gives 64, 100 gives 64, 12 stays
        // 12.
        return value >= 1 && value <= 64 ? value : 64;
    }

    public static void setAmount(final ArmBlockEntity arm, final int amount) {
        // Clamps before storing, so 0 becomes 1 and 200 becomes 64.
        arm.getPersistentData().m_128405_(AMOUNT, Math.max(1, Math.min(64, amount)));
        arm.m_6596_();
    }

    public static ItemStack getFilter(final ArmBlockEntity arm) {
        return arm.getPersistentData().m_128441_(FILTER)
            ? ItemStack.m_41712_(arm.getPersistentData().m_128469_(FILTER)) : ItemStack.f_41583_;
    }

    public static void setFilter(final ArmBlockEntity arm, final ItemStack filter) {
        // An empty stack removes the key, which makes getFilter return empty and matches accept
        // everything.
        if (filter.m_41619_()) {
            arm.getPersistentData().m_128473_(FILTER);
        } else {
            // Only a one-item copy is saved, so the filter never records a count.
            arm.getPersistentData().m_128365_(FILTER, filter.m_255036_(1).m_41739_(new CompoundTag()));
        }
        arm.m_6596_();
    }

    public static boolean matches(final ArmBlockEntity arm, final ItemStack stack) {
        final ItemStack filter = getFilter(arm);
        // No filter lets everything pass, an empty stack fails any set filter, and other stacks
        // are judged by Create's filter test in the arm's level.
        if (filter.m_41619_()) return true;
        if (stack.m_41619_()) return false;
        return FilterItemStack.of(filter).test(arm.m_58904_(), stack);
    }
}
