// Stand-in for Create's FilterItemStack.
package com.simibubi.create.content.logistics.filter;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record FilterItemStack(ItemStack filter) {
    public static FilterItemStack of(ItemStack filter) { return new FilterItemStack(filter); }
    public boolean test(Level level, ItemStack stack) { return filter.sameItem(stack); }
}
