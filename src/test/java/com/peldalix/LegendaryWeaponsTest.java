package com.peldalix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as Forge does; each test sets its scene in a fresh level. */
class LegendaryWeaponsTest {
    static {
        IEventBus modBus = IEventBus.create();
        new LegendaryWeapons(new FMLJavaModLoadingContext(modBus));
        modBus.post(new RegisterEvent());
    }

    final ServerLevel level = new ServerLevel();
    /** Faces +z, so the witch stands 2 blocks in front. */
    final Player player = add(new Player(level), 0, 0, 0);
    final Witch witch = add(new Witch(level), 0.5, 0, 2.5);

    <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.teleportTo(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    ItemStack hold(RegistryObject<Item> item) {
        ItemStack stack = new ItemStack(item.get(), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    void hitAndUse(RegistryObject<Item> item) {
        item.get().hurtEnemy(hold(item), witch, player);
        item.get().use(level, player, InteractionHand.MAIN_HAND);
    }

    @Test
    void summonedWitchesLeaveAfterTheirLifetime() {
        hitAndUse(ModItems.HALLOWENSPIRIT_BLADE);
        for (int i = 0; i < 249; i++) {
            level.tick();
        }
        assertEquals(5, level.entities.size());
        level.tick();
        assertEquals(List.of(player, witch), level.entities);
    }
}
