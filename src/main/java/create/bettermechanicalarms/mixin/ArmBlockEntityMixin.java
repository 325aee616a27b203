/*
 * Mixin into ArmBlockEntity that redirects two item extraction calls, so the arm only takes stacks
 * that pass ArmSettings' filter and never more than the configured amount. Both redirects first
 * hand the arm to the interaction point when the point implements ArmBoundPoint, then simulate an
 * extraction to test the candidate. getDistributableAmount receives a capped simulated stack.
 * collectItem performs the real extraction, with the caller's simulate flag, only after the check
 * passes.
 */
package create.bettermechanicalarms.mixin;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;

import create.bettermechanicalarms.ArmBoundPoint;
import create.bettermechanicalarms.ArmSettings;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ArmBlockEntity.class, remap = false)
public abstract class ArmBlockEntityMixin {

    private ArmBlockEntity betterarms$self() {
        return (ArmBlockEntity) (Object) this;
    }

    /**
     * Points that don't implement ArmBoundPoint are left untouched.
     */
    private static void betterarms$bind(ArmInteractionPoint point, ArmBlockEntity arm) {
        if (point instanceof ArmBoundPoint bound) {
            bound.betterarms$bindArm(arm);
        }
    }

    // Preview extraction limited to the configured amount and filter
    @Redirect(method = "getDistributableAmount",
            at = @At(value = "INVOKE",
                    target = "Lcom/simibubi/create/content/kinetics/mechanicalArm/ArmInteractionPoint;extract(IZ)Lnet/minecraft/world/item/ItemStack;"),
            remap = false,
            require = 1)
    private ItemStack betterarms$preview(ArmInteractionPoint point, int slot, boolean simulate) {
        ArmBlockEntity arm = betterarms$self();
        betterarms$bind(point, arm);
        int limit = ArmSettings.getAmount(arm);
        // Always simulates and asks for at most the configured limit, whatever flag the caller
        // passed.
        ItemStack candidate = point.extract(slot, limit, true);
        if (candidate.m_41619_() || !ArmSettings.matches(arm, candidate)) {
            return ItemStack.f_41583_;
        }
        // Example: a candidate count of 40, a limit of 16 and an m_41741_ of 64 give a copy of 16
        // through m_255036_.
        int count = Math.min(candidate.m_41613_(), Math.min(limit, candidate.m_41741_()));
        return count <= 0 ? ItemStack.f_41583_ : candidate.m_255036_(count);
    }

    // Actual pickup limited to the configured amount and filter
    @Redirect(method = "collectItem",
            at = @At(value = "INVOKE",
                    target = "Lcom/simibubi/create/content/kinetics/mechanicalArm/ArmInteractionPoint;extract(IIZ)Lnet/minecraft/world/item/ItemStack;"),
            remap = false,
            require = 1)
    private ItemStack betterarms$collect(ArmInteractionPoint point, int slot, int amount, boolean simulate) {
        ArmBlockEntity arm = betterarms$self();
        betterarms$bind(point, arm);
        int limit = Math.min(amount, ArmSettings.getAmount(arm));
        // A zero or negative requested or configured amount returns the empty stack without
        // touching the point.
        if (limit <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack candidate = point.extract(slot, limit, true);
        if (candidate.m_41619_() || !ArmSettings.matches(arm, candidate)) {
            return ItemStack.f_41583_;
        }
        // Example: Create asks for 64, the configured amount is 16, and the slot yields 10 on
        // simulation. limit becomes 16, then 10, and only 10 are really extracted.
        limit = Math.min(limit, Math.min(candidate.m_41613_(), candidate.m_41741_()));
        return limit <= 0 ? ItemStack.f_41583_ : point.extract(slot, limit, simulate);
    }
}
