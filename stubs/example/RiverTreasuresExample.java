// Example runner, not part of the mod: loads it in the host stand-in, prints what it registers, then places what
// the river biome lists in an overworld and a nether level of each feature's host block (dirt, sand, gravel, clay).
package example;

import java.util.List;
import java.util.Random;

import net.selnelin.rivertreasures.RiverTreasuresMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class RiverTreasuresExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(RiverTreasuresMod.class);
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FEATURES))
            for (ResourceLocation id : registry.getKeys())
                System.out.println(id + " -> " + registry.getValue(id).getClass().getName());
        List<Block> hosts = List.of(Blocks.f_50493_, Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50129_);
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("minecraft", "river"));
        MinecraftForge.EVENT_BUS.post(event);
        List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
        for (int i = 0; i < ores.size(); i++) {
            PlacedFeature placed = ores.get(i).m_203334_();
            ConfiguredFeature<?, ?> configured = placed.feature().m_203334_();
            System.out.print(event.getName() + " ores: placed -> configured -> " + configured.feature().getClass().getSimpleName());
            for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_)) {
                ServerLevel level = new ServerLevel(dimension, hosts.get(i).m_49966_());
                boolean result = placed.place(level, new Random(0), new BlockPos(0, 64, 0));
                System.out.print("; " + dimension + " " + result + ", treasure blocks: "
                        + level.count(((OreConfiguration) configured.config()).f_161005_.get(0).f_161033_.m_60734_()));
            }
            System.out.println();
        }
    }
}
