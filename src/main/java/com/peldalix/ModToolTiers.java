/*
 * Holds the two tool tiers the weapons are built from, both repaired with bedrock and given the
 * same block tags.
 */
package com.peldalix;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModToolTiers {
    public static final Tier GODLY = new ForgeTier(5000, 9, 10, 22, BlockTags.NEEDS_IRON_TOOL, () -> Ingredient.of(Items.BEDROCK), BlockTags.MINEABLE_WITH_PICKAXE);

    /**
     * Differs from GODLY only in its four numbers, with 10_000_000 in place of 5000 first.
     */
    public static final Tier INFINITE = new ForgeTier(10_000_000, 1, 1, 0, BlockTags.NEEDS_IRON_TOOL, () -> Ingredient.of(Items.BEDROCK), BlockTags.MINEABLE_WITH_PICKAXE);
}
