// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

public record MenuType<T extends AbstractContainerMenu>(net.minecraftforge.common.extensions.IForgeMenuType<T> factory) { }
