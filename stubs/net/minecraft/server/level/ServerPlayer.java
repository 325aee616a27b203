// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(Level level, net.minecraft.world.phys.Vec3 position) { super(level, position); }
    /**
     * Returns a plain Level, while Minecraft returns a server level.
     */
    public Level m_284548_() { return m_9236_(); }
}
