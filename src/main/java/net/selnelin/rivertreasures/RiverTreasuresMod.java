/*
 * Entry point for mod id river_treasures: constructing it hands the mod event bus to the block,
 * item and feature registries so their entries get registered.
 */
package net.selnelin.rivertreasures;

import net.selnelin.rivertreasures.init.RiverTreasuresModBlocks;
import net.selnelin.rivertreasures.init.RiverTreasuresModFeatures;
import net.selnelin.rivertreasures.init.RiverTreasuresModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("river_treasures")
public class RiverTreasuresMod {
    public RiverTreasuresMod() {
        // ModLoader posts its registry events on this same bus right after construction.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        RiverTreasuresModBlocks.REGISTRY.register(bus);
        RiverTreasuresModItems.REGISTRY.register(bus);
        RiverTreasuresModFeatures.REGISTRY.register(bus);
    }
}
