/*
 * Defines an ore feature that replaces one block state with the clay treasure block's default
 * state. feature() is the registry supplier. It creates the instance, wraps it in an
 * OreConfiguration under "river_treasures:clay_treasure", then attaches placement modifiers, and
 * stores all three in static fields that RiverTreasuresModFeatures reads. At generation time the
 * overridden method checks the level's dimension key before handing off to OreFeature.
 */
package net.selnelin.rivertreasures.world.features.ores;

import java.util.List;
import java.util.Set;

import net.selnelin.rivertreasures.init.RiverTreasuresModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;

public class ClayTreasureFeature extends OreFeature {
    /**
     * Null until feature() runs. In this code only that method writes these three fields.
     */
    public static ClayTreasureFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new ClayTreasureFeature();
        // Reads CLAY_TREASURE.get(), so this must run after block registration. The match test
        // targets the default state of Blocks.f_50129_, and 8 is passed as the OreConfiguration
        // size.
        CONFIGURED_FEATURE = FeatureUtils
                .m_206488_(
                        "river_treasures:clay_treasure", FEATURE, new OreConfiguration(List.of(
                                OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50129_.m_49966_()),
                                        RiverTreasuresModBlocks.CLAY_TREASURE.get().m_49966_())),
                                8));
        // CountPlacement repeats the attempt 25 times per chunk, InSquarePlacement spreads it
        // within the chunk, HeightRangePlacement limits it between anchors built from 0 and 255,
        // and BiomeFilter runs last.
        PLACED_FEATURE = PlacementUtils
                .m_206509_(
                        "river_treasures:clay_treasure", CONFIGURED_FEATURE,
                        List.of(CountPlacement.m_191628_(25), InSquarePlacement.m_191715_(), HeightRangePlacement
                                .m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(255)),
                                BiomeFilter.m_191561_()));
        // Returns the same object held in FEATURE, so the registered feature and the one inside
        // CONFIGURED_FEATURE are identical.
        return FEATURE;
    }

    /**
     * A single-key set. It is an instance field initialised during construction, so it is ready
     * before any placement call.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    public ClayTreasureFeature() {
        // The superclass receives OreConfiguration.f_67837_. The actual target and replacement
        // states come from the configuration built in feature().
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        // The level key is obtained through m_6018_ and m_46472_. Any key outside
        // generate_dimensions returns false before a block is touched, so other dimensions get
        // nothing.
        if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
            return false;
        // In an allowed dimension, the result is whatever OreFeature's placement returns.
        return super.m_142674_(context);
    }
}
