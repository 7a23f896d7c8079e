/*
 * A glinting sword that finishes weakened foes and trades gold ingots for buffs. A server-side hit
 * on a target at or below a quarter of its maximum health deals the largest float as magic damage,
 * removes a slain non-player at once, drops one gold ingot and plays a sound. Right-clicking with
 * a gold ingot in the offhand spends one ingot for a minute of buffs, a small heal and a 2000-tick
 * cooldown. It also turns every Mob within 64 blocks onto the player. Without an ingot the client
 * shows a prompt and the use passes.
 */
package com.peldalix;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MidasGauntlet extends SwordItem {

    LivingEntity toAttack;

    public MidasGauntlet(Tier tier, Properties properties) {
        super(tier, properties);

    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    /**
     * Three lines always show; the three detail lines appear only while Shift is held when the
     * tooltip is built. Colours come both from the section-sign codes inside the text and from
     * withStyle.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§6Midas Gauntlet").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltip.add(Component.literal("§7Grants the ability to turn enemies into gold."));
        tooltip.add(Component.literal("§eHold Shift for more info...").withStyle(ChatFormatting.YELLOW));

        if (Screen.hasShiftDown()) {
            tooltip.add(Component.literal("§aRight-click to consume a Gold Ingot and gain:"));
            tooltip.add(Component.literal("§cStrength III, §bSpeed III, §aRegeneration III §7for 1 minute"));
            tooltip.add(Component.literal("§8Cooldown: 2000 ticks (100 seconds)"));
        }
    }
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level world = attacker.level();
        if (!world.isClientSide()) {
            float currentHealth = target.getHealth();
            float maxHealth = target.getMaxHealth();

            // A 20-health target at 5 health gives 0.25 and qualifies; at 5.5 it gives 0.275 and
            // does not.
            if (currentHealth / maxHealth <= 0.25F) {
                // The single gold ingot drop follows whether or not this hit kills.
                target.hurt(world.damageSources().magic(), Float.MAX_VALUE); // ensure death

                // Only a slain mob is removed at once; an entity that survived, or a player, stays.
                if (!target.isAlive() && !(target instanceof Player)) {
                    target.remove(Entity.RemovalReason.KILLED); // forcefully remove entity
                }

                ItemEntity drop = new ItemEntity(world, target.getX(), target.getY(), target.getZ(),
                        new ItemStack(Items.GOLD_INGOT, 1));
                world.addFreshEntity(drop);

                // Played with a null player, so the attacker hears it too, at pitch 1.2.
                world.playSound(null, target.blockPosition(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.PLAYERS, 1.0F, 1.2F);
            }
        }


        // super is still called after a slain target has been removed.
        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the offhand is checked, so when the gauntlet itself is held in the offhand no ingot
        // can be found.
        ItemStack offhandStack = player.getOffhandItem();

        // Check if offhand has a gold ingot
        if (offhandStack.getItem() == Items.GOLD_INGOT) {
            // The client also returns success, but only the server spends the ingot and applies
            // the effects.
            if (!world.isClientSide) {
                offhandStack.shrink(1); // consume the gold ingot

                // 1200 ticks, which is one minute at 20 ticks per second.
                int duration = 20 * 60; // 1 minute

                // Amplifier 2 is level III, matching the tooltip.
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, duration, 2)); // Strength III
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, duration, 2)); // Speed III
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, duration, 2));   // Regeneration III
                player.addEffect(new MobEffectInstance(MobEffects.GLOWING, duration, 2));      // Glowing

                player.heal(2.0F);

                // Cooldown
                player.getCooldowns().addCooldown(this, 2000);

                // Inflating the player's box by 64 on every side reaches mobs up to 64 blocks away
                // on each axis; all of them, hostile or not, now target the player.
                double radius = 64;
                for (Mob mob : world.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(radius))) {
                    mob.setTarget(player);
                }

                // Two sounds are layered at pitches 1.2 and 0.8.
                world.playSound(null,player.blockPosition(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0F,1.2F);
                world.playSound(null,player.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 1.0F,0.8F);



                return InteractionResultHolder.success(stack);
            } else {
                return InteractionResultHolder.success(stack);
            }
        }

        // Shown on the client only, and on the action bar because the flag is true.
        if (world.isClientSide) {
            player.displayClientMessage(Component.literal("§6You need a Gold Ingot to empower the Gauntlet!"), true);
        }
        // Pass lets other handling of the right-click go ahead.
        return InteractionResultHolder.pass(stack);
    }



}
