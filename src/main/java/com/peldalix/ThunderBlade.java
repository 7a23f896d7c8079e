/*
 * A sword item that forwards its tier and properties to SwordItem.
 */
package com.peldalix;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ThunderBlade extends SwordItem {

    public ThunderBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
