// Stand-in for Forge, which is not served here.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ForgeTier implements Tier {
    private final int uses;
    private final float attackDamageBonus;

    /**
     * Keeps only uses and damage bonus, where Forge keeps the other arguments too.
     */
    public ForgeTier(int uses, float speed, float attackDamageBonus, int enchantmentValue, String incorrectBlocksTag,
                     Supplier<Ingredient> repairIngredient, String tag) {
        this.uses = uses;
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
