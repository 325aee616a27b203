// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

public record LazyOptional<T>(T value) {
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public boolean isPresent() { return value != null; }
    public T orElse(T other) { return value != null ? value : other; }
}
