/*
 * A sword item that only passes its tier and properties to SwordItem.
 */
package com.peldalix;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ChristmasSpirit extends SwordItem {

    public ChristmasSpirit(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
