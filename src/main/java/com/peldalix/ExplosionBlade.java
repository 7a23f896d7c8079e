/*
 * A sword item whose constructor just hands tier and properties to SwordItem.
 */
package com.peldalix;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ExplosionBlade extends SwordItem {

    public ExplosionBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
