// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public static class RightClickBlock implements net.minecraftforge.eventbus.api.Event {
        private Player player;
        private InteractionHand hand;
        private BlockPos pos;
        private boolean canceled;
        public InteractionResult result;
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { this.player = player; this.hand = hand; this.pos = pos; }
        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public net.minecraft.world.level.Level getLevel() { return player.m_9236_(); }
        public BlockPos getPos() { return pos; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public boolean isCanceled() { return canceled; }
    }
}
