/*
 * Registers four treasure blocks under the "river_treasures" namespace, one entry per block class.
 * Each entry is a supplier, so the block object is built when the register runs it, not when this
 * class loads. The item register and the four ore features later call get() on these fields. The
 * item register turns them into block items, and the features read their default states.
 */
package net.selnelin.rivertreasures.init;

import net.selnelin.rivertreasures.block.ClayTreasureBlock;
import net.selnelin.rivertreasures.block.DirtTreasureBlock;
import net.selnelin.rivertreasures.block.GravelTreasureBlock;
import net.selnelin.rivertreasures.block.SandTreasureBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RiverTreasuresModBlocks {
    /**
     * Entries exist only after this register has been attached to the mod event bus and block
     * registration has run. Calling get() on the fields below is valid only after that point.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "river_treasures");
    /**
     * RiverTreasuresModItems.block reuses these registry names as item ids, so renaming an entry
     * here also renames its item.
     */
    public static final RegistryObject<Block> DIRT_TREASURE = REGISTRY.register("dirt_treasure", () -> {
        return new DirtTreasureBlock();
    });
    public static final RegistryObject<Block> SAND_TREASURE = REGISTRY.register("sand_treasure", () -> {
        return new SandTreasureBlock();
    });
    public static final RegistryObject<Block> GRAVEL_TREASURE = REGISTRY.register("gravel_treasure", () -> {
        return new GravelTreasureBlock();
    });
    public static final RegistryObject<Block> CLAY_TREASURE = REGISTRY.register("clay_treasure", () -> {
        return new ClayTreasureBlock();
    });
}
