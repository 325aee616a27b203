// Stand-in for Create's FilterItemStack.
package com.simibubi.create.content.logistics.filter;

import net.minecraft.world.item.ItemStack;

public record FilterItemStack(ItemStack filter) {
    public static FilterItemStack of(ItemStack filter) { return new FilterItemStack(filter); }
    public boolean test(net.minecraft.world.level.Level level, ItemStack stack) { return filter.sameItem(stack); }
}
