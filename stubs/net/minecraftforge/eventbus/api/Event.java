// Stand-in for Forge's Event: like Forge, only cancelable events may be cancelled.
package net.minecraftforge.eventbus.api;

public interface Event {
    default void setCanceled(boolean canceled) { throw new UnsupportedOperationException(); }
    default boolean isCanceled() { return false; }
}
