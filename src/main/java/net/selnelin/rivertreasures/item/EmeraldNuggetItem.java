/*
 * An item whose properties pass through m_41491_ with CreativeModeTab.f_40759_; it overrides
 * nothing.
 */
package net.selnelin.rivertreasures.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class EmeraldNuggetItem extends Item {
    public EmeraldNuggetItem() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_));
    }
}
