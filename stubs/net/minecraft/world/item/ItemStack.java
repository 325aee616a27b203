// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public ItemStack m_255036_(int count) { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public CompoundTag m_41739_(CompoundTag tag) { tag.m_128365_("id", m_41786_().getString()); tag.m_128405_("Count", count); return tag; }
    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack(BuiltInRegistries.f_257033_.entries.get(ResourceLocation.parse(String.valueOf(tag.values.get("id")))),
            tag.m_128451_("Count"));
    }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public int m_41741_() { return m_41619_() ? 64 : item.maxStackSize; }
    public Item m_41720_() { return item; }
    public Component m_41786_() { return Component.m_237113_(String.valueOf(BuiltInRegistries.f_257033_.m_7981_(item))); }
    public boolean sameItem(ItemStack other) { return !m_41619_() && item == other.item; }
    public String toString() { return m_41619_() ? "nothing" : count + " " + m_41786_().getString(); }
}
