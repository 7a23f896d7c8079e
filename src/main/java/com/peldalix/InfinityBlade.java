/*
 * A sword item with no behaviour of its own beyond SwordItem's.
 */
package com.peldalix;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class InfinityBlade extends SwordItem {

    public InfinityBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
