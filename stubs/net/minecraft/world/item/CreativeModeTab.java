// Host stand-in.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public static final CreativeModeTab f_40749_ = new CreativeModeTab() {
    };
    public static final CreativeModeTab f_40759_ = new CreativeModeTab() {
    };
}
