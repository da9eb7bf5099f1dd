/*
 * Runs the mod once through ModLoader and checks what it leaves behind: the ids, classes and order
 * of its blocks, items and features, the ore features a biome event lists, where those features
 * place treasure, and the resources every item needs. TREASURES, HOSTS and the biome's feature
 * list are matched by index, so entry i pairs a treasure block, the ground it should replace and
 * its placed feature.
 */
package net.selnelin.rivertreasures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.selnelin.rivertreasures.init.RiverTreasuresModBlocks;
import net.selnelin.rivertreasures.world.features.ores.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RiverTreasuresModTest {
    static final List<RegistryObject<Block>> TREASURES = List.of(RiverTreasuresModBlocks.DIRT_TREASURE,
            RiverTreasuresModBlocks.SAND_TREASURE, RiverTreasuresModBlocks.GRAVEL_TREASURE, RiverTreasuresModBlocks.CLAY_TREASURE);
    static final List<Block> HOSTS = List.of(Blocks.f_50493_, Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50129_);
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /**
     * ModLoader.load returns at once after its first call, so the mod is built only once per JVM
     * even across test classes.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(RiverTreasuresMod.class);
    }

    static String classes(IForgeRegistry<?> registry) {
        // Lists path=SimpleClassName in getKeys order, dropping the namespace, so the expected
        // strings below also pin registration order.
        return registry.getKeys().stream().map(id -> id.m_135815_() + "=" + registry.getValue(id).getClass().getSimpleName()).toList().toString();
    }

    @Test
    void registersEachEntryUnderItsId() {
        assertEquals("[dirt_treasure=DirtTreasureBlock, sand_treasure=SandTreasureBlock, gravel_treasure=GravelTreasureBlock, "
                + "clay_treasure=ClayTreasureBlock]", classes(ForgeRegistries.BLOCKS));
        assertEquals("[dirt_treasure=BlockItem, sand_treasure=BlockItem, gravel_treasure=BlockItem, clay_treasure=BlockItem, "
                + "emerald_nugget=EmeraldNuggetItem, diamond_nugget=DiamondNuggetItem]", classes(ForgeRegistries.ITEMS));
        assertEquals("[dirt_treasure=DirtTreasureFeature, sand_treasure=SandTreasureFeature, gravel_treasure=GravelTreasureFeature, "
                + "clay_treasure=ClayTreasureFeature]", classes(ForgeRegistries.FEATURES));
        // The cast throws if a treasure's id names an item that is not a BlockItem; assertSame
        // demands the registered block instance itself.
        for (RegistryObject<Block> treasure : TREASURES)
            assertSame(treasure.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(treasure.getId())).m_40614_());
    }

    @Test
    void everyBiomeListsTheFeaturesThatPutTreasureInTheirHostInTheOverworldOnly() {
        // post runs the subscriber classes ModLoader put on the Forge bus; ores is the event's
        // live UNDERGROUND_ORES list they filled.
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"));
        MinecraftForge.EVENT_BUS.post(event);
        var ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
        assertEquals(List.of(DirtTreasureFeature.PLACED_FEATURE, SandTreasureFeature.PLACED_FEATURE, GravelTreasureFeature.PLACED_FEATURE,
                ClayTreasureFeature.PLACED_FEATURE), ores);
        // A fresh level for each host and dimension keeps overworld placements out of the nether
        // count; Random(0) makes each placement repeatable.
        for (int i = 0; i < 4; i++)
            for (var dimension : List.of(Level.f_46428_, Level.f_46429_)) {
                ServerLevel level = new ServerLevel(dimension, HOSTS.get(i).m_49966_());
                boolean overworld = dimension == Level.f_46428_;
                assertEquals(overworld, ores.get(i).m_203334_().place(level, new Random(0), ORIGIN));
                assertEquals(overworld, level.count(TREASURES.get(i).get()) > 0);
            }
    }

    @Test
    void replacesOnlyItsOwnHostBlock() {
        // Every position reads as this ground state until written, so the dirt feature sees only
        // that block and must write nothing and return false.
        ServerLevel sand = new ServerLevel(Level.f_46428_, Blocks.f_49992_.m_49966_());
        assertFalse(DirtTreasureFeature.CONFIGURED_FEATURE.m_203334_().place(sand, new Random(0), ORIGIN));
        assertEquals(0, sand.count(RiverTreasuresModBlocks.DIRT_TREASURE.get()));
    }

    @Test
    void namesModelsAndStatesEveryEntry() throws Exception {
        // A missing resource gives a null stream and a NullPointerException; the lang file is
        // matched as raw text, not parsed as JSON.
        String lang = new String(getClass().getResourceAsStream("/assets/river_treasures/lang/en_us.json").readAllBytes());
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            boolean block = ForgeRegistries.BLOCKS.getKeys().contains(id);
            // Ids also in the block registry need a block.-prefixed key, the rest an item. one;
            // only those block ids are checked for a blockstate file below.
            assertTrue(lang.contains("\"" + (block ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_() + "\""), id::toString);
            assertNotNull(getClass().getResource("/assets/river_treasures/models/item/" + id.m_135815_() + ".json"), id::toString);
            assertTrue(!block || getClass().getResource("/assets/river_treasures/blockstates/" + id.m_135815_() + ".json") != null, id::toString);
        }
        // Plain substring check that mods.toml declares the same mod id as the @Mod annotation.
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes())
                .contains("modId=\"" + RiverTreasuresMod.class.getAnnotation(Mod.class).value() + "\""));
    }
}
