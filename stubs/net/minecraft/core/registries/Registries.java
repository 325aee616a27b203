// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries { public static final ResourceKey<net.minecraft.core.Registry<net.minecraft.world.inventory.MenuType<?>>> f_256798_ = ResourceKey.create("minecraft:menu"); }
