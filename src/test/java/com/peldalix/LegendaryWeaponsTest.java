/*
 * Checks the mod's registered swords and what their hits, uses and tooltips do to a small world.
 * The static block loads the mod once for the whole class, so the RegistryObjects in ModItems
 * resolve in every test. Each test gets a new level holding the player at the origin and a witch
 * two blocks ahead, at entity indices 0 and 1, and tests that count level.entities start from
 * those two. Tests place extra entities with add, put a fresh stack in the main hand with hold,
 * then call hurtEnemy or use directly and read back health, effects, particles, sounds, blocks and
 * entities.
 */
package com.peldalix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as Forge does; each test sets its scene in a fresh level. */
class LegendaryWeaponsTest {
    static {
        // Runs once per class load, so every test shares one filled ITEMS registry and one
        // LegendaryWeapons listener on the global event bus.
        IEventBus modBus = IEventBus.create();
        new LegendaryWeapons(new FMLJavaModLoadingContext(modBus));
        modBus.post(new RegisterEvent());
    }

    /**
     * Fresh for each test, since JUnit builds a new test instance per test method.
     */
    final ServerLevel level = new ServerLevel();
    /** Faces +z, so the witch stands 2 blocks in front. */
    final Player player = add(new Player(level), 0, 0, 0);
    /**
     * At the centre of block (0, 0, 2).
     */
    final Witch witch = add(new Witch(level), 0.5, 0, 2.5);

    <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.teleportTo(x, y, z);
        level.addFreshEntity(entity);
        // Returns the argument's own type, so callers keep Witch or Player without a cast.
        return entity;
    }

    ItemStack hold(RegistryObject<Item> item) {
        // A new stack on each call, so its damage value starts at 0; the off hand is left as it
        // was.
        ItemStack stack = new ItemStack(item.get(), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    void hitAndUse(RegistryObject<Item> item) {
        // hold runs first, so the player is holding this stack when the hit lands.
        item.get().hurtEnemy(hold(item), witch, player);
        item.get().use(level, player, InteractionHand.MAIN_HAND);
    }

    @Test
    void loadingRegistersTheNineSwordsOnTheirTiers() {
        // The nine names, each prefixed with the mod id, must equal the whole key set, so an extra
        // or a missing item fails.
        assertEquals(Set.of("whirlwind_blade", "thunder_blade", "explosion_blade", "icespike_blade", "hallowenspirit_blade",
                        "midas_gauntlet", "soul_slasher", "christmas_spirit", "infinity_blade").stream()
                        .map(name -> "legendaryweapons:" + name).collect(Collectors.toSet()),
                ForgeRegistries.ITEMS.keySet());
        assertTrue(ForgeRegistries.ITEMS.values().stream().allMatch(SwordItem.class::isInstance));
        // On the player's base 1 damage and 4 attacks a second: 14 and 2.6 for GODLY, 3 and 3 for INFINITE.
        assertEquals(new Item.Attributes(13, -1.4F), ModItems.WHIRLWIND_BLADE.get().getAttributes());
        assertEquals(5000, ModItems.WHIRLWIND_BLADE.get().getMaxDamage());
        assertEquals(new Item.Attributes(2, -1), ModItems.INFINITY_BLADE.get().getAttributes());
    }

    @Test
    void hallowenSpiritHitTurnsMobsOnTheTargetAndCursesIt() {
        // About 26.2 blocks from the witch (19.5 apart on x, 17.5 on z), yet it is expected to
        // turn on the witch.
        Witch nearby = add(new Witch(level), 20, 0, 20);
        // From 10, the expected 13 shows the hit heals the holder by 3.
        player.setHealth(10);
        assertTrue(ModItems.HALLOWENSPIRIT_BLADE.get().hurtEnemy(hold(ModItems.HALLOWENSPIRIT_BLADE), witch, player));
        assertSame(witch, nearby.getTarget());
        for (String effect : List.of(MobEffects.DARKNESS, MobEffects.WITHER, MobEffects.GLOWING, MobEffects.WEAKNESS)) {
            // Each lasts 200 ticks, ten seconds at 20 ticks a second.
            assertEquals(200, witch.effects.get(effect).duration());
        }
        assertEquals(13, player.getHealth());
        // The lists are compared whole, so exactly 20 flames and one witch sound may be emitted,
        // nothing else.
        assertEquals(Collections.nCopies(20, ParticleTypes.SOUL_FIRE_FLAME), level.particles);
        assertEquals(List.of(SoundEvents.WITCH_AMBIENT), level.sounds);
    }

    @Test
    void hallowenSpiritUseSummonsThreeWitchesOnlyAfterAHit() {
        Item blade = ModItems.HALLOWENSPIRIT_BLADE.get();
        blade.hurtEnemy(hold(ModItems.HALLOWENSPIRIT_BLADE), witch, player);
        // A later hit by another holder does not count.
        blade.hurtEnemy(null, new Witch(level), new Player(level));
        blade.use(level, player, InteractionHand.MAIN_HAND);
        // Player and witch hold indices 0 and 1, and the witch from the null hit was never added
        // to the level, so the rest are summoned.
        List<Entity> summoned = level.entities.subList(2, level.entities.size());
        assertEquals(3, summoned.size());
        for (Entity entity : summoned) {
            // x 0 and z 2 match the struck witch's block position, (0, 0, 2), not its exact (0.5,
            // 2.5).
            assertEquals(2, entity.getZ(), 1e-9);
            assertEquals(0, entity.getX(), 1e-9);
            assertSame(witch, ((Witch) entity).getTarget());
            assertEquals(250, entity.getPersistentData().getInt("blade_lifetime"));
        }
        blade.use(level, player, InteractionHand.MAIN_HAND);
        // A second use with no new hit adds nothing: still 2 + 3 = 5 entities.
        assertEquals(5, level.entities.size());
    }

    @Test
    void iceSpikeHitFreezesTheAirAroundTheTargetAndTheBystandersInIt() {
        // This cell lies in the 3 by 3 by 3 cube around the witch's block (0, 0, 2), covering x -1
        // to 1, y -1 to 1, z 1 to 3; with it kept as stone, the other 26 cells are expected to
        // become frosted ice.
        BlockPos stone = new BlockPos(-1, 1, 3);
        level.setBlock(stone, Blocks.STONE, 3);
        // These stand in blocks (1, 1, 2) and (-1, 0, 1), both inside that cube.
        Witch oneCell = add(new Witch(level), 1.5, 1, 2.5), twoCells = add(new Witch(level), -0.5, 0, 1.5);
        // Expected to end at 140, a rise of 5, while oneCell rises from 0 to 10.
        twoCells.setTicksFrozen(135);
        ModItems.ICESPIKE_BLADE.get().hurtEnemy(hold(ModItems.ICESPIKE_BLADE), witch, player);

        assertEquals(Blocks.STONE, level.getBlockState(stone));
        assertEquals(26, level.blocks.values().stream().filter(Blocks.FROSTED_ICE::equals).count());
        assertEquals(Collections.nCopies(26, 100), List.copyOf(level.scheduledTicks.values()));
        // Amplifier 5 is level VI, for 160 ticks, eight seconds.
        assertEquals(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 160, 5), oneCell.effects.get(MobEffects.MOVEMENT_SLOWDOWN));
        assertEquals(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 160, 5), oneCell.effects.get(MobEffects.DIG_SLOWDOWN));
        assertEquals(10, oneCell.getTicksFrozen());
        assertEquals(0, oneCell.getHealth());
        assertEquals(20, witch.getHealth());
        assertEquals(140, twoCells.getTicksFrozen());
    }

    @Test
    void midasHitTurnsOnlyAWeakTargetIntoGold() {
        ItemStack gauntlet = hold(ModItems.MIDAS_GAUNTLET);
        // Just over 5, so it must survive; at exactly 5 below it is turned, making the rule health
        // at most 5.
        witch.setHealth(5.1F);
        ModItems.MIDAS_GAUNTLET.get().hurtEnemy(gauntlet, witch, player);
        assertEquals(5.1F, witch.getHealth());
        // Still only player and witch, so the failed attempt dropped nothing.
        assertEquals(2, level.entities.size());

        witch.setHealth(5);
        ModItems.MIDAS_GAUNTLET.get().hurtEnemy(gauntlet, witch, player);
        assertTrue(witch.isRemoved());
        assertEquals(0, witch.getHealth());
        // The witch's 0.6 by 1.8 box must hold the single ingot, so the drop lands where the witch
        // stood.
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, witch.getBoundingBox());
        assertEquals(1, drops.size());
        assertSame(Items.GOLD_INGOT, drops.get(0).getItem().getItem());
        assertEquals(1, drops.get(0).getItem().getCount());

        // A player at the same 5 health is not turned, so a player target is spared even at the
        // limit.
        Player weak = new Player(level);
        weak.setHealth(5);
        ModItems.MIDAS_GAUNTLET.get().hurtEnemy(gauntlet, weak, player);
        assertFalse(weak.isRemoved());
    }

    @Test
    void midasUseEatsAGoldIngotForEffectsAndDrawsMobs() {
        Item gauntlet = ModItems.MIDAS_GAUNTLET.get();
        ItemStack gold = new ItemStack(Items.GOLD_INGOT, 1);
        player.setItemInHand(InteractionHand.OFF_HAND, gold);
        hold(ModItems.MIDAS_GAUNTLET);
        // 66 blocks out on x, expected to stay untargeted while the witch about 2.5 blocks away is
        // drawn.
        Witch far = add(new Witch(level), 66, 0, 0);

        assertEquals("success", gauntlet.use(level, player, InteractionHand.MAIN_HAND).result());
        assertTrue(gold.isEmpty());
        for (String effect : List.of(MobEffects.DAMAGE_BOOST, MobEffects.MOVEMENT_SPEED, MobEffects.REGENERATION, MobEffects.GLOWING)) {
            // 1200 ticks is one minute; amplifier 2 is level III.
            assertEquals(new MobEffectInstance(effect, 1200, 2), player.effects.get(effect));
        }
        assertTrue(player.getCooldowns().isOnCooldown(gauntlet));
        assertSame(player, witch.getTarget());
        assertNull(far.getTarget());

        // The lone ingot is gone, so this use passes, and on the server level no message is shown.
        assertEquals("pass", gauntlet.use(level, player, InteractionHand.MAIN_HAND).result());
        assertTrue(player.messages.isEmpty());
        // Built on Level(true), where ServerLevel passes false; only this player receives the
        // missing-ingot message.
        Player client = new Player(new Level(true));
        assertEquals("pass", gauntlet.use(client.level(), client, InteractionHand.MAIN_HAND).result());
        assertEquals("§6You need a Gold Ingot to empower the Gauntlet!", client.messages.get(0).getString());
    }

    @Test
    void midasTooltipShowsMoreWhileShiftIsHeld() {
        List<Component> tooltip = new ArrayList<>();
        Item gauntlet = ModItems.MIDAS_GAUNTLET.get();
        gauntlet.appendHoverText(hold(ModItems.MIDAS_GAUNTLET), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(3, tooltip.size());
        // Shift is a static flag, so it is reset right after the call to keep it from leaking into
        // other tests.
        Screen.shiftDown = true;
        gauntlet.appendHoverText(hold(ModItems.MIDAS_GAUNTLET), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        Screen.shiftDown = false;
        // Both calls append to the same list: 3 from the first call, and the Shift call adds 6.
        assertEquals(3 + 6, tooltip.size());
    }

    @Test
    void soulSlasherHitTeleportsAPlayerAttackerOnly() {
        Item slasher = ModItems.SOUL_SLASHER.get();
        ItemStack stack = hold(ModItems.SOUL_SLASHER);
        player.setHealth(10);
        assertTrue(slasher.hurtEnemy(stack, witch, player));
        for (double moved : new double[] {player.getX(), player.getZ()}) {
            // Each of x and z lands between 6 and just under 9 blocks from the origin, on either
            // side.
            assertTrue(Math.abs(moved) >= 6 && Math.abs(moved) < 9, "moved " + moved);
        }
        assertEquals(13, player.getHealth());
        // The witch starts at 20 and loses 3.
        assertEquals(17, witch.getHealth());
        Vec3 push = witch.getDeltaMovement();
        // The push has a positive dot product with the offset from the player to the witch, so it
        // points away from where the player now stands.
        assertTrue(push.x * (witch.getX() - player.getX()) + push.z * (witch.getZ() - player.getZ()) > 0);
        assertEquals(0.25, push.y, 1e-9);
        // One point of wear for each hit.
        assertEquals(1, stack.getDamageValue());

        Witch attacker = add(new Witch(level), 0, 0, 0);
        // A witch as attacker gets false and leaves the target at 17, yet the stack still takes a
        // point of wear.
        assertFalse(slasher.hurtEnemy(stack, witch, attacker));
        assertEquals(2, stack.getDamageValue());
        assertEquals(17, witch.getHealth());

        // On a hill 2 blocks high, the player lands on top.
        for (int x = -9; x < 9; x++) {
            // Stone fills x and z from -9 to 8 and y from -1 to 1, covering every landing spot 6
            // to under 9 away; the top layer is at y 1, so standing on it means y 2.
            for (int z = -9; z < 9; z++) {
                for (int y = -1; y < 2; y++) {
                    level.setBlock(new BlockPos(x, y, z), Blocks.STONE, 3);
                }
            }
        }
        // Back to the origin, so the jump is again measured from there.
        player.teleportTo(0, 0, 0);
        slasher.hurtEnemy(stack, witch, player);
        assertEquals(2, player.getY());
    }

    @Test
    void summonedWitchesLeaveAfterTheirLifetime() {
        hitAndUse(ModItems.HALLOWENSPIRIT_BLADE);
        // 249 ticks take each summoned witch's blade_lifetime from 250 down to 1, so all five
        // entities remain.
        for (int i = 0; i < 249; i++) {
            level.tick();
        }
        assertEquals(5, level.entities.size());
        // The 250th tick takes it to 0 and discards the three, and the tick then removes them,
        // leaving the first two in order; the struck witch has no lifetime and stays.
        level.tick();
        assertEquals(List.of(player, witch), level.entities);
    }
}
