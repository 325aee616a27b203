/*
 * Backs the arm settings screen: one ghost filter slot followed by the player's 27 main and 9
 * hotbar slots, plus one data slot carrying the extraction limit. On the server the menu is bound
 * to the arm at the given position and every change goes straight into ArmSettings; on the client
 * the arm is null and the limit arrives through the synced data slot, starting at 64. Clicks on
 * the ghost slot or shift-clicks on inventory slots only copy an item into the filter and never
 * move it, and button ids 0 to 64 clear the filter or set the limit.
 */
package create.bettermechanicalarms;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class ArmSettingsMenu extends AbstractContainerMenu {
    private final BlockPos pos;
    private final ArmBlockEntity arm;
    private final SimpleContainer ghost = new SimpleContainer(1);
    private final ContainerData data;

    public ArmSettingsMenu(final int id, final Inventory inventory, final BlockPos pos) {
        super(BetterMechanicalArms.SETTINGS_MENU.get(), id);
        this.pos = pos.m_7949_();
        // The arm is looked up only when the level is not client side; on the client it stays
        // null.
        this.arm = !inventory.f_35978_.m_9236_().f_46443_
            && inventory.f_35978_.m_9236_().m_7702_(pos) instanceof ArmBlockEntity found ? found : null;
        if (this.arm != null) {
            this.ghost.m_6836_(0, ArmSettings.getFilter(this.arm));
            // The server data slot reads and writes ArmSettings directly, so the synced value
            // mirrors the stored limit; the index is ignored because there is one slot.
            this.data = new ContainerData() {
                @Override
                public int m_6413_(final int index) {
                    return ArmSettings.getAmount(ArmSettingsMenu.this.arm);
                }

                @Override
                public void m_8050_(final int index, final int value) {
                    ArmSettings.setAmount(ArmSettingsMenu.this.arm, value);
                }

                @Override
                public int m_6499_() {
                    return 1;
                }
            };
        } else {
            // Client placeholder that shows 64 until the server's value arrives.
            this.data = new SimpleContainerData(1);
            this.data.m_8050_(0, 64);
        }
        this.m_38884_(this.data);
        // Added first, so the ghost slot has slot id 0, which the click handlers depend on; it
        // refuses both direct placing and taking.
        this.m_38897_(new Slot(this.ghost, 0, 18, 55) {
            @Override
            public boolean m_5857_(final ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(final Player player) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory indices start at 9: row 0 col 0 is index 9 and row 2 col 8 is
                // index 35.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 107 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 165));
        }
    }

    public int getAmount() {
        // Clamped again because on the client the value comes from sync, not from ArmSettings.
        return Math.max(1, Math.min(64, this.data.m_6413_(0)));
    }

    public boolean hasFilter() {
        return !this.ghost.m_8020_(0).m_41619_();
    }

    @Override
    public boolean m_6875_(final Player player) {
        // The client side always passes; the server needs the same live arm still at the position
        // and the player within 8 blocks of the block centre, with 64 compared against the squared
        // distance.
        return player.m_9236_().f_46443_
            || this.arm != null && !this.arm.m_58901_()
            && player.m_9236_().m_7702_(this.pos) == this.arm
            && player.m_20238_(this.pos.m_252807_()) <= 64.0D;
    }

    private void remember(final ItemStack stack) {
        // Filter copies hold one item and an empty stack clears the filter; changes are broadcast
        // so the client sees the new ghost item.
        final ItemStack copy = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_255036_(1);
        this.ghost.m_6836_(0, copy);
        if (this.arm != null) {
            ArmSettings.setFilter(this.arm, copy);
        }
        this.m_38946_();
    }

    @Override
    public void m_150399_(final int slotId, final int button, final ClickType clickType, final Player player) {
        // An invalid menu ignores every click.
        if (!this.m_6875_(player)) return;
        if (slotId == 0) {
            // Left or right click sets the filter to the carried stack, or clears it when nothing
            // is carried, and shift-click clears it; the carried stack itself is never changed.
            if (clickType == ClickType.PICKUP && (button == 0 || button == 1)) {
                this.remember(this.m_142621_());
            } else if (clickType == ClickType.QUICK_MOVE) {
                this.remember(ItemStack.f_41583_);
            }
            return;
        }
        // Shift-clicking an inventory slot copies its item as the filter instead of moving it;
        // empty slots do nothing.
        if (clickType == ClickType.QUICK_MOVE && slotId > 0 && slotId < this.f_38839_.size()) {
            if (this.f_38839_.get(slotId).m_6657_()) {
                this.remember(this.f_38839_.get(slotId).m_7993_());
            }
            return;
        }
        super.m_150399_(slotId, button, clickType, player);
    }

    @Override
    public boolean m_6366_(final Player player, final int id) {
        if (!this.m_6875_(player) || this.arm == null) return false;
        // Id 0 clears the filter and ids 1 to 64 set the limit directly, e.g. id 16 stores 16; any
        // other id is rejected, and nothing happens where arm is null.
        if (id == 0) {
            this.remember(ItemStack.f_41583_);
            return true;
        }
        if (id >= 1 && id <= 64) {
            ArmSettings.setAmount(this.arm, id);
            this.m_38946_();
            return true;
        }
        return false;
    }

    @Override
    public ItemStack m_7648_(final Player player, final int index) {
        // Returning empty disables the default shift-click transfer, which the click override
        // above already replaces.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_5882_(final ItemStack stack, final Slot slot) {
        // The ghost slot never passes this check, whatever the item.
        return slot.f_40218_ != this.ghost && super.m_5882_(stack, slot);
    }
}
