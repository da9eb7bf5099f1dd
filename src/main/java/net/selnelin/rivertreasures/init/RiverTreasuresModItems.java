/*
 * Registers items under "river_treasures": a block item for each of the four treasure blocks, all
 * sharing one creative tab, plus two nugget items. The private helper block derives each item id
 * from its block's registry id. It also defers the block lookup into the supplier, so the item
 * register depends on the block register having run first.
 */
package net.selnelin.rivertreasures.init;

import net.selnelin.rivertreasures.item.DiamondNuggetItem;
import net.selnelin.rivertreasures.item.EmeraldNuggetItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RiverTreasuresModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "river_treasures");
    /**
     * CreativeModeTab.f_40749_ is the tab for all four block items. Because the id is copied from
     * the block, block and item stay paired by name.
     */
    public static final RegistryObject<Item> DIRT_TREASURE = block(RiverTreasuresModBlocks.DIRT_TREASURE, CreativeModeTab.f_40749_);
    public static final RegistryObject<Item> SAND_TREASURE = block(RiverTreasuresModBlocks.SAND_TREASURE, CreativeModeTab.f_40749_);
    public static final RegistryObject<Item> GRAVEL_TREASURE = block(RiverTreasuresModBlocks.GRAVEL_TREASURE, CreativeModeTab.f_40749_);
    public static final RegistryObject<Item> CLAY_TREASURE = block(RiverTreasuresModBlocks.CLAY_TREASURE, CreativeModeTab.f_40749_);
    /**
     * The nuggets are built directly by their own classes rather than through block, so no block
     * backs them.
     */
    public static final RegistryObject<Item> EMERALD_NUGGET = REGISTRY.register("emerald_nugget", () -> {
        return new EmeraldNuggetItem();
    });
    public static final RegistryObject<Item> DIAMOND_NUGGET = REGISTRY.register("diamond_nugget", () -> {
        return new DiamondNuggetItem();
    });

    /**
     * The id comes from block.getId() through m_135815_. block.get() sits inside the supplier
     * because the block exists only after block registration. Calling it while this class
     * initialises its fields would come too early.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
