/*
 * A plain block whose properties come from BlockBehaviour.Properties.m_60926_ applied to
 * Blocks.f_50129_; nothing else is overridden.
 */
package net.selnelin.rivertreasures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ClayTreasureBlock extends Block {
    public ClayTreasureBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_));
    }
}
