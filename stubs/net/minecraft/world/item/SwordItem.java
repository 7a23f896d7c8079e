// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    public SwordItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
    }

    /** The tier's attack bonus plus damage, and speed. */
    public static Attributes createAttributes(Tier tier, int damage, float speed) {
        return new Attributes(tier.getAttackDamageBonus() + damage, speed);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return true;
    }
}
