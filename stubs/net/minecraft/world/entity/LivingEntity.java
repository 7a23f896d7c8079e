// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20, maxHealth = 20, lastHurt;
    /** The effects by name, to be read back. */
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    /** After a hit, only the part of a stronger hit over it lands. */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || invulnerableTime > 0 && amount <= lastHurt) {
            return false;
        }
        setHealth(health - amount + (invulnerableTime > 0 ? lastHurt : 0));
        lastHurt = amount;
        invulnerableTime = 20;
        return true;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }
}
