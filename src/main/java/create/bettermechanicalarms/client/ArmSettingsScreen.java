/*
 * Client screen for ArmSettingsMenu that lets a player set an amount from 1 to 64 with a slider
 * and manage one filter slot. The slider and the clear button reach the server through the same
 * container button call: the slider sends the amount as the id, and the clear button sends 0.
 * Filter clicks go through a slot click on slot 0. Each tick the slider follows the menu's amount
 * until the player edits it. After that, local edits win and are pushed on release, on changes
 * made outside a drag and on close. Hovering the filter area or the clear button swaps in custom
 * tooltips.
 */
package create.bettermechanicalarms.client;

import create.bettermechanicalarms.ArmSettingsMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class ArmSettingsScreen extends AbstractContainerScreen<ArmSettingsMenu> {

    /**
     * Created in m_7856_, so it is null until the screen is first laid out; every handler below
     * checks for that.
     */
    private AmountSlider slider;

    public ArmSettingsScreen(ArmSettingsMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 189;
        this.f_97731_ = 94;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The slider starts from the menu's current amount, and its x offset 8 and width 160 span
        // the same columns as the panel drawn in m_7286_ (8 to 168).
        slider = new AmountSlider(f_97735_ + 8, f_97736_ + 25, 160, 20, f_97732_.getAmount());
        m_142416_(slider);
        // Button id 0 clears the filter on the server side
        m_142416_(Button.m_253074_(Component.m_237113_("\u00d7"), b -> {
                    if (f_96541_ != null && f_96541_.f_91072_ != null) {
                        f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 0);
                    }
                })
                .m_252987_(f_97735_ + 148, f_97736_ + 54, 18, 18)
                .m_253136_());
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // Until the player touches the slider, the menu's amount drives its position; edited is
        // never cleared once set, so later menu values no longer move it.
        if (slider != null && !slider.edited) {
            slider.sync(f_97732_.getAmount());
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A left click on the slider gives it focus and is handled here before super can route it
        // elsewhere, which starts the drag through the slider's own click handling.
        if (slider != null && button == 0 && slider.m_5953_(mouseX, mouseY)) {
            m_7522_(slider);
            slider.m_6375_(mouseX, mouseY, button);
            return true;
        }
        // Left and right clicks inside this 16x16 area both become a PICKUP click on menu slot 0
        // with the same button. The event is consumed even without a connection, so super never
        // sees it.
        if ((button == 0 || button == 1) && this.m_6774_(18, 55, 16, 16, mouseX, mouseY)) {
            if (f_96541_ != null && f_96541_.f_91072_ != null && f_96541_.f_91074_ != null) {
                f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, 0, button,
                        ClickType.PICKUP, f_96541_.f_91074_);
            }
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Drags and releases are forwarded only while the slider reports dragging, so a drag that
        // began on the slider keeps tracking after the cursor leaves its bounds.
        if (slider != null && slider.dragging && button == 0) {
            slider.m_7979_(mouseX, mouseY, button, dragX, dragY);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (slider != null && slider.dragging && button == 0) {
            slider.m_6348_(mouseX, mouseY, button);
            return true;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public void m_7379_() {
        // Commits before closing, so an edit still pending is sent while the menu id is still in
        // use.
        if (slider != null) {
            slider.commit();
        }
        super.m_7379_();
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // Draws an outer frame one pixel larger than the image, then the body, a 20-pixel header
        // with a one-pixel rule under it, a panel from y 50 to 86 holding the filter row, and a
        // divider above the inventory label.
        g.m_280509_(f_97735_ - 1, f_97736_ - 1, f_97735_ + f_97726_ + 1, f_97736_ + f_97727_ + 1, 0xFF262B31);
        g.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFFE0E2E5);
        g.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 20, 0xFF363D46);
        g.m_280509_(f_97735_ + 1, f_97736_ + 20, f_97735_ + f_97726_ - 1, f_97736_ + 21, 0xFFB99155);
        g.m_280509_(f_97735_ + 8, f_97736_ + 50, f_97735_ + 168, f_97736_ + 86, 0xFFCDD1D6);
        g.m_280509_(f_97735_ + 8, f_97736_ + 89, f_97735_ + 168, f_97736_ + 90, 0xFFB5BBC3);
        // Every slot in the menu gets an 18x18 border, a 16x16 fill and a one-pixel top line at
        // the slot's own position.
        for (Slot slot : f_97732_.f_38839_) {
            int sx = f_97735_ + slot.f_40220_;
            int sy = f_97736_ + slot.f_40221_;
            g.m_280509_(sx - 1, sy - 1, sx + 17, sy + 17, 0xFF6C7480);
            g.m_280509_(sx, sy, sx + 16, sy + 16, 0xFFA6ADB6);
            g.m_280509_(sx, sy, sx + 16, sy + 1, 0xFF89929D);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        // The title is cut to 160 pixels and the filter name to 99, so neither runs past the
        // panel; coordinates here are relative to the screen's left and top.
        g.m_280056_(f_96547_, f_96547_.m_92834_(f_96539_.getString(), 160),
                8, 6, 0xFFF4F4F4, false);
        g.m_280614_(f_96547_, Component.m_237115_("gui.bettermechanicalarms.filter"),
                43, 54, 0xFF303740, false);
        ItemStack filter = f_97732_.m_38853_(0).m_7993_();
        // When the filter stack's m_41619_() is true, a translated placeholder is shown instead of
        // the stack's name.
        String name = filter.m_41619_()
                ? Component.m_237115_("gui.bettermechanicalarms.filter_empty").getString()
                : filter.m_41786_().getString();
        g.m_280056_(f_96547_, f_96547_.m_92834_(name, 99), 43, 67, 0xFF5B6470, false);
        g.m_280614_(f_96547_, f_169604_, 8, 95, 0xFF4A525D, false);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Background first, then super, then tooltips, so the tooltip draws over the slots and
        // widgets.
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);

        // This test uses the same rectangle as the filter click in m_6375_, and the else-if uses
        // the rectangle the clear button was placed at in m_7856_; only one tooltip is drawn per
        // frame.
        if (this.m_6774_(18, 55, 16, 16, mouseX, mouseY)) {
            List<Component> lines = new ArrayList<>();
            ItemStack filter = f_97732_.m_38853_(0).m_7993_();
            lines.add(Component.m_237115_("gui.bettermechanicalarms.filter")
                    .m_130940_(ChatFormatting.GOLD));
            if (!filter.m_41619_()) {
                lines.add(filter.m_41786_());
            }
            lines.add(Component.m_237115_("tooltip.bettermechanicalarms.filter_set")
                    .m_130940_(ChatFormatting.GRAY));
            lines.add(Component.m_237115_("tooltip.bettermechanicalarms.filter_shift")
                    .m_130940_(ChatFormatting.GRAY));
            lines.add(Component.m_237115_("tooltip.bettermechanicalarms.filter_clear")
                    .m_130940_(ChatFormatting.GRAY));
            lines.add(Component.m_237115_("tooltip.bettermechanicalarms.filter_list_hint")
                    .m_130940_(ChatFormatting.AQUA));
            lines.add(Component.m_237115_("tooltip.bettermechanicalarms.filter_keeps_item")
                    .m_130940_(ChatFormatting.DARK_GRAY));
            g.m_280666_(f_96547_, lines, mouseX, mouseY);
        } else if (this.m_6774_(148, 54, 18, 18, mouseX, mouseY)) {
            g.m_280557_(f_96547_, Component.m_237115_("tooltip.bettermechanicalarms.filter_clear_button"),
                    mouseX, mouseY);
        } else {
            m_280072_(g, mouseX, mouseY);
        }
    }

    /**
     * Slider whose 0..1 value holds the amount. dragging tracks an active mouse drag, and edited
     * records that the player changed it. lastSent starts at -1, so the first commit after an edit
     * always sends.
     */
    private final class AmountSlider extends AbstractSliderButton {

        private boolean dragging;
        private boolean edited;
        private int lastSent = -1;

        AmountSlider(int x, int y, int width, int height, int count) {
            // Inverse of count(): amount 1 maps to 0.0 and 64 to 1.0; for example, 33 maps to
            // 32/63.
            super(x, y, width, height, Component.m_237119_(), (count - 1) / 63.0);
            m_5695_();
        }

        // Slider value 0..1 maps to an amount of 1..64
        private int count() {
            // Example: a value of 0.5 gives 1 + round(31.5) = 33. The clamp keeps results inside
            // 1..64 even if the value leaves 0..1.
            return Math.max(1, Math.min(64,
                    1 + (int) Math.round(f_93577_ * 63.0)));
        }

        @Override
        protected void m_5695_() {
            m_93666_(Component.m_237110_("gui.bettermechanicalarms.amount", count()));
        }

        @Override
        protected void m_5697_() {
            // A change made while not dragging is sent at once; during a drag only the label
            // updates, and the send waits for m_7691_.
            edited = true;
            m_5695_();
            if (!dragging) {
                commit();
            }
        }

        void commit() {
            if (!edited) {
                return;
            }
            int n = count();
            // Skips sending when the amount equals the last one sent, so a drag released at the
            // previously sent amount sends nothing.
            if (n != lastSent && f_96541_ != null && f_96541_.f_91072_ != null) {
                f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, n);
                lastSent = n;
            }
        }

        @Override
        public void m_5716_(double mouseX, double mouseY) {
            // Sets dragging before super, so any m_5697_ call made while this press is handled
            // defers its commit to the release.
            dragging = true;
            edited = true;
            super.m_5716_(mouseX, mouseY);
        }

        @Override
        public void m_7691_(double mouseX, double mouseY) {
            super.m_7691_(mouseX, mouseY);
            dragging = false;
            commit();
        }

        void sync(int n) {
            // Writes the value directly, so m_5697_ is not run here and no edit flag or send is
            // triggered.
            f_93577_ = (n - 1) / 63.0;
            m_5695_();
        }
    }
}
