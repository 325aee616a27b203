// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    /**
     * Keys name no parent registry here, unlike Minecraft's.
     */
    public static <T> ResourceKey<T> create(String id) { return new ResourceKey<>(ResourceLocation.parse(id)); }
}
