/*
 * A sword that encases the area around a struck target in short-lived ice and punishes bystanders
 * caught in it. On a server-side hit, each air cell in the 3x3x3 cube around the target's block
 * becomes frosted ice with a tick scheduled 100 ticks later. Every living entity overlapping a
 * newly filled cell, except the target and the attacker, then takes freeze damage, slowness,
 * mining fatigue, freeze ticks and ten magic hits. Client-side calls go straight to the super
 * result.
 */
package com.peldalix;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class IceSpikeBlade extends SwordItem {

    public IceSpikeBlade(Tier tier, Properties properties) {
        super(tier, properties);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level world = attacker.level();
        if (world.isClientSide()) return super.hurtEnemy(stack, target, attacker);

        BlockPos center = target.blockPosition();

        // 27 cells in all: a target at block (5, 64, 5) covers x 4..6, y 63..65 and z 4..6,
        // including its own cell.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos pos = center.offset(dx, dy, dz);

                    // Solo reemplaza si el bloque es aire
                    if (world.getBlockState(pos).isAir()) {
                        // Flag 3 both notifies neighbouring blocks and sends the change to
                        // clients.
                        world.setBlock(pos, Blocks.FROSTED_ICE.defaultBlockState(), 3);

                        // Esto hace que el hielo se derrita después de un tiempo
                        if (world instanceof ServerLevel serverWorld) {
                            serverWorld.scheduleTick(pos, Blocks.FROSTED_ICE, 100);
                        }

                        // The box is this one cell, so an entity overlapping several newly filled
                        // cells is punished once for each of them.
                        List<LivingEntity> entities = world.getEntitiesOfClass(LivingEntity.class, new AABB(pos));
                        for (LivingEntity e : entities) {
                            if (e == target || e == attacker) continue;

                            // The 12-point freeze hit lands first, before the effects and the
                            // magic hits.
                            e.hurt(world.damageSources().freeze(), 12.0F);

                            // Lentitud y mining fatigue extremos
                            e.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 160, 5));  // Slowness
                            e.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 160, 5));       // Mining fatigue

                            // Añadir "ticks congelados"
                            // Frozen ticks rise by 10 per hit and are capped at 140: 135 becomes
                            // 140.
                            e.setTicksFrozen(Math.min(e.getTicksFrozen() + 10, 140));

                            // Daño mágico repetido; each hit clears the invulnerability the last left
                            e.invulnerableTime = 0;
                            // Ten 1.0 magic hits in all, for up to 10 damage beyond the freeze
                            // hit.
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);
                            e.invulnerableTime = 0;
                            e.hurt(world.damageSources().magic(), 1.0F);

                        }

                    }
                }
            }
        }

        return super.hurtEnemy(stack, target, attacker);
    }
}
