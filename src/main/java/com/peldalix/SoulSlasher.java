/*
 * A sword that blinks a player attacker to a random nearby spot on each hit. The hit costs one
 * durability whoever the attacker is. For a player, the destination is raised out of solid blocks,
 * lowered toward the ground and reached by teleport. The target then takes 3 extra damage and a
 * push away from the player's new position, while the player heals 3. Non-player attackers get
 * false back and no further effect.
 */
package com.peldalix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.Vec3;

public class SoulSlasher extends SwordItem {

    public SoulSlasher(Tier tier, Properties properties) {
        super(tier, properties);
    }
    /**
     * Adds a horizontal push of the given strength along the attacker-to-target line, plus a fixed
     * 0.4 lift, to the target's current motion; when both share x and z the normalised direction
     * is zero, so only the lift applies.
     */
    private void applyForcedKnockback(LivingEntity target, double strength, LivingEntity attacker) {
        double dx = target.getX() - attacker.getX();
        double dz = target.getZ() - attacker.getZ();

        Vec3 direction = new Vec3(dx, 0, dz).normalize(); // Horizontal direction

        // Crear el impulso, mezclando con el existente
        target.setDeltaMovement(target.getDeltaMovement().add(
                direction.x * strength,
                0.4, // Altura del salto/knockback
                direction.z * strength
        ));

        // Indicar que se aplicó un impulso de movimiento
        target.hasImpulse = true;
    }


    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // One durability is spent on every hit, before the attacker is checked.
        stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
        if (attacker instanceof Player player) {
            ServerLevel world = (ServerLevel) player.level();

            if (!world.isClientSide) {

                // Each offset is (2 + r) times plus or minus 3, so its size lies in [6, 9): r =
                // 0.5 with the negative sign gives -7.5. The Y offset does not move the player; it
                // only places the particles.
                double offsetX = (2 + Math.random())*(Math.random() < 0.5 ? -3 : 3);
                double offsetZ = (2 + Math.random())*(Math.random() < 0.5 ? -3 : 3);
                double offsetY = (2 + Math.random())*(Math.random() < 0.5 ? -3 : 3);
                double targetX = player.getX() + offsetX;
                double targetZ = player.getZ() + offsetZ;
                double targetY = player.getY();

                // Rise out of terrain, so the destination and the cell above it are free
                BlockPos feetPos = BlockPos.containing(targetX, targetY, targetZ);
                // Stops once both the feet cell and the cell above it are not solid: with solid
                // blocks at y 64 and 65 and air at 66 and 67, a start at 64 ends at 66.
                while (world.getBlockState(feetPos).isSolidRender(world, feetPos)
                        || world.getBlockState(feetPos.above()).isSolidRender(world, feetPos.above())) {
                    targetY = targetY + 1;
                    feetPos = feetPos.above();
                }

                // Descend until a solid block lies 3 blocks below the destination
                BlockPos groundPos = BlockPos.containing(targetX, targetY - 3, targetZ);
                // Only the cell three below is tested, and the loop halts at y 0: over flat ground
                // topped at y 60 with air above, a start at 70 ends at 63.
                while (!world.getBlockState(groundPos).isSolidRender(world, groundPos) && targetY > 0) {
                    targetY = targetY - 1;
                    groundPos = BlockPos.containing(targetX, targetY - 3, targetZ);
                }

                player.teleportTo(targetX, targetY, targetZ);


                // Damage and slight knockback to enemy
                target.hurt(target.damageSources().generic(), 3.0F);
                player.heal(3.0F);

                // Measured after the teleport, so the push points from the player's new spot to
                // the target; dx 3 and dz 4 give dist 5 and a push of (0.3, 0.25, 0.4), and a zero
                // distance skips the push instead of dividing by zero.
                double dx = target.getX() - player.getX();
                double dz = target.getZ() - player.getZ();
                double dist = Math.sqrt(dx * dx + dz * dz);

                if (dist > 0) {
                    target.push(dx / dist * 0.5, 0.25, dz / dist * 0.5);
                }

                world.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 0.8F);
                // The particles reuse the teleport offsets, placed around the target rather than
                // the player: 10 particles, no spread, speed 0.01.
                world.sendParticles(ParticleTypes.PORTAL, target.getX() + offsetX, target.getY() + offsetY, target.getZ() + offsetZ, 10, 0, 0, 0, 0.01);
            }

            // A player attacker gets true straight back, without the super call.
            return true;
        }

        return false;
    }
}
