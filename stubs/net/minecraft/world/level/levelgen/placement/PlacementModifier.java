// Host stand-in: a step that places a feature; the host's placement is not rebuilt.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
