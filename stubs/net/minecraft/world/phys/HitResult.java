// Stand-in for Minecraft's HitResult: what a look ray found.
package net.minecraft.world.phys;

public interface HitResult { }
