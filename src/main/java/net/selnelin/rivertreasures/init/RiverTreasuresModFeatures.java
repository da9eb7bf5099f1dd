/*
 * Registers the four treasure ore features and adds their placed forms to the underground-ore step
 * of each biome that loads. Each registry supplier is a feature class's static feature() method.
 * As a side effect, that method fills the class's CONFIGURED_FEATURE and PLACED_FEATURE fields.
 * addFeaturesToBiomes reads those fields, so feature registration must have run before biomes
 * load.
 */
package net.selnelin.rivertreasures.init;

import java.util.List;

import net.selnelin.rivertreasures.world.features.ores.ClayTreasureFeature;
import net.selnelin.rivertreasures.world.features.ores.DirtTreasureFeature;
import net.selnelin.rivertreasures.world.features.ores.GravelTreasureFeature;
import net.selnelin.rivertreasures.world.features.ores.SandTreasureFeature;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class RiverTreasuresModFeatures {
    /**
     * The four entries below use the same ids as the block register. Ids only have to be unique
     * within one registry, so reusing them does not clash.
     */
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "river_treasures");
    /**
     * The method reference is not called here. The register invokes it later, and in this code
     * that call is the only place the feature class's three static fields are set.
     */
    public static final RegistryObject<Feature<?>> DIRT_TREASURE = REGISTRY.register("dirt_treasure", DirtTreasureFeature::feature);
    public static final RegistryObject<Feature<?>> SAND_TREASURE = REGISTRY.register("sand_treasure", SandTreasureFeature::feature);
    public static final RegistryObject<Feature<?>> GRAVEL_TREASURE = REGISTRY.register("gravel_treasure", GravelTreasureFeature::feature);
    public static final RegistryObject<Feature<?>> CLAY_TREASURE = REGISTRY.register("clay_treasure", ClayTreasureFeature::feature);

    /**
     * Lists the four placed features in every biome; each feature's own dimension check keeps them to
     * the overworld.
     */
    @SubscribeEvent
    public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
        // List.of rejects null elements, so this throws if any feature() has not run yet. The list
        // order also fixes the order in which the four are added to this step.
        event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).addAll(List.of(DirtTreasureFeature.PLACED_FEATURE,
                SandTreasureFeature.PLACED_FEATURE, GravelTreasureFeature.PLACED_FEATURE, ClayTreasureFeature.PLACED_FEATURE));
    }
}
