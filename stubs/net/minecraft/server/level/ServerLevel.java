// Host stand-in: a level whose every position holds its ground state until set.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
    private final BlockState ground;
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public ServerLevel(ResourceKey<Level> dimension, BlockState ground) {
        super(dimension);
        this.ground = ground;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, ground);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        return true;
    }

    /**
     * Not part of Minecraft's ServerLevel: counts only positions written through m_7731_, never
     * the unwritten ground.
     */
    public long count(Block block) {
        return states.values().stream().filter(state -> state.m_60713_(block)).count();
    }
}
