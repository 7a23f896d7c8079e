/*
 * A sword item adding nothing to SwordItem beyond its own class.
 */
package com.peldalix;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class WhirlwindBlade extends SwordItem {

    public WhirlwindBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
