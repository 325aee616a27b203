// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public interface Event {
    default void setCanceled(boolean canceled) { throw new UnsupportedOperationException(); }
    default boolean isCanceled() { return false; }
}
