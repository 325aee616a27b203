// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public record ItemStack(Item m_41720_, int count) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public boolean m_41619_() { return m_41720_ == null || count <= 0; }
    public ItemStack m_255036_(int count) { return new ItemStack(m_41720_, count); }
    /**
     * Count is an int here, while Minecraft writes a byte.
     */
    public CompoundTag m_41739_(CompoundTag tag) { tag.m_128365_("id", m_41786_().getString()); tag.m_128405_("Count", count); return tag; }
    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack(BuiltInRegistries.f_257033_.entries.get(net.minecraft.resources.ResourceLocation.parse(String.valueOf(tag.values.get("id")))), tag.m_128451_("Count"));
    }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public int m_41741_() { return m_41619_() ? 64 : m_41720_.maxStackSize; }
    /**
     * This gives the registry id, where Minecraft gives the translated display name.
     */
    public Component m_41786_() { return Component.m_237113_(String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_))); }
    public boolean sameItem(ItemStack other) { return !m_41619_() && m_41720_ == other.m_41720_; }
    public String toString() { return m_41619_() ? "nothing" : count + " " + m_41786_().getString(); }
}
