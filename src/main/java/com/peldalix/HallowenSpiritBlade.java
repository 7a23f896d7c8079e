/*
 * A sword whose hits mark a victim and whose right-click summons witches against it. On each hit,
 * hurtEnemy stores the target under the attacker in toAttack. On the server it also turns every
 * nearby Mob onto the target, applies four effects, heals a player attacker, and shows particles
 * and a sound. On the server, use reads that entry; when one exists it spawns three witches ahead
 * of the player, points them at the stored target and removes the entry, so each summon needs a
 * new hit first. Entries are weakly keyed by attacker, so an attacker the game no longer holds
 * drops out of the map.
 */
package com.peldalix;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HallowenSpiritBlade extends SwordItem {

    /** The last target hit, by attacker: every holder and thread shares the item. */
    final Map<LivingEntity, LivingEntity> toAttack = Collections.synchronizedMap(new WeakHashMap<>());
    public HallowenSpiritBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }

    /**
     * Always true, so every stack of this item is drawn with the enchantment glint.
     */
    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level world = attacker.level();
        // Written before the side check, so both client and server record it; a later hit replaces
        // the earlier target, so only the latest victim counts for use.
        toAttack.put(attacker, target);
        if (!world.isClientSide()) {
            // Make nearby mobs attack the target
            double radius = 128;

            // A cube 256 blocks on each side centred on the target: a target at x=10 spans x from
            // -118 to 138.
            AABB box = new AABB(
                    target.getX() - radius, target.getY() - radius, target.getZ() - radius,
                    target.getX() + radius, target.getY() + radius, target.getZ() + radius
            );

            // The filter drops the target, the attacker and dead entities; living entities that
            // are not Mobs, such as players, still pass it but are skipped in the loop below.
            List<LivingEntity> nearbyEntities = world.getEntitiesOfClass(
                    LivingEntity.class,
                    box,
                    e -> !e.equals(target) && !e.equals(attacker) && e.isAlive()
            );

            for (LivingEntity mob : nearbyEntities) {
                if (mob instanceof Mob mobEntity) {
                    mobEntity.setTarget(target);
                }
            }

            // add effects to the target
            int duration = 200;

            // 200 ticks is ten seconds at the standard 20 ticks per second. Darkness uses
            // amplifier 0 (level I) with its particles hidden; the other three use amplifier 1
            // (level II) with particles shown.
            target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, duration, 0, false, false));
            target.addEffect(new MobEffectInstance(MobEffects.WITHER, duration, 1, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.GLOWING, duration, 1, false, true));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duration, 1, false, true));

            // give heal to player
            if (attacker instanceof Player player) {
                player.heal(3.0F);
            }

            // particles
            for (int i = 0; i < 20; i++) {
                // X and Z offsets fall in [-0.75, 0.75) and Y in [0, 1.5), so a draw of 0.2 gives
                // X = (0.2 - 0.5) * 1.5 = -0.45. Each sendParticles call places one particle with
                // no spread or speed at that point.
                double offsetX = (world.random.nextDouble() - 0.5) * 1.5;
                double offsetY = world.random.nextDouble() * 1.5;
                double offsetZ = (world.random.nextDouble() - 0.5) * 1.5;
                ((ServerLevel) world).sendParticles(ParticleTypes.SOUL_FIRE_FLAME,
                        target.getX() + offsetX,
                        target.getY() + offsetY,
                        target.getZ() + offsetZ,
                        1, 0, 0, 0, 0);
            }


            // A null player means the sound goes to every nearby player, the attacker included.
            world.playSound(
                    null,
                    target.blockPosition(),
                    SoundEvents.WITCH_AMBIENT,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
        }

        return super.hurtEnemy(stack, target, attacker);
    }

    /**
     * Acts only on the server and only when this player has a recorded victim; otherwise nothing
     * spawns and just the super result comes back.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        if(!world.isClientSide() && toAttack.get(player) != null) {
            Witch witch = EntityType.WITCH.create(world);
            Witch witch2 = EntityType.WITCH.create(world);
            Witch witch3 = EntityType.WITCH.create(world);

            // The summon hinges on the first create call returning an entity.
            if (witch != null) {
                // Only x and z of this length-2 vector are used, so the offset shrinks as the
                // player looks up or down: looking straight up puts the witches on the player's
                // own spot.
                Vec3 look = player.getLookAngle().normalize().scale(2.0); // 2 bloques delante del jugador

                // All three witches share one position and get independent random yaws in [0, 360)
                // with zero pitch.
                witch.moveTo(
                        player.getX() + look.x,
                        player.getY(), // al mismo nivel
                        player.getZ() + look.z,
                        world.random.nextFloat() * 360.0F,
                        0.0F
                );
                witch2.moveTo(
                        player.getX() + look.x,
                        player.getY(), // al mismo nivel
                        player.getZ() + look.z,
                        world.random.nextFloat() * 360.0F,
                        0.0F
                );
                witch3.moveTo(
                        player.getX() + look.x,
                        player.getY(), // al mismo nivel
                        player.getZ() + look.z,
                        world.random.nextFloat() * 360.0F,
                        0.0F
                );
                witch.getPersistentData().putInt("blade_lifetime", 250);
                witch2.getPersistentData().putInt("blade_lifetime", 250);
                witch3.getPersistentData().putInt("blade_lifetime", 250);

                world.addFreshEntity(witch);
                world.addFreshEntity(witch2);
                world.addFreshEntity(witch3);

                // Targets are set after the witches are added. Clearing the player's toAttack means
                // the next summon needs a fresh hit.
                LivingEntity victim = toAttack.remove(player);
                // The get at the top and this remove are separate synchronized calls, so the entry
                // may already be gone; the null check covers that.
                if (victim != null) {
                    witch.setTarget(victim);
                    witch2.setTarget(victim);
                    witch3.setTarget(victim);
                }
            }
        }
        return super.use(world, player, hand);


    }
}
