// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public boolean f_46443_;
    public Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    /**
     * Plain map lookup, without Minecraft's build-height and thread checks.
     */
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
}
