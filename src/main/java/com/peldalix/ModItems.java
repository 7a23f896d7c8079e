/*
 * Registers nine sword items under the legendaryweapons namespace through a Forge
 * DeferredRegister. Each supplier builds its item only when the registry event fires, which needs
 * register to have attached ITEMS to the mod event bus first; the RegistryObject fields then
 * resolve to the built items. Eight weapons share the GODLY tier with the same attribute figures,
 * while the infinity blade uses INFINITE with its own.
 */
package com.peldalix;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "legendaryweapons");

    /**
     * Attack damage 3 is added to the tier's own bonus, and attack speed -1.4 is added to the
     * player's base 4.0, giving 2.6 attacks per second; all eight GODLY items use these figures.
     */
    public static final RegistryObject<Item> WHIRLWIND_BLADE = ITEMS.register("whirlwind_blade", () ->
            new WhirlwindBlade(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F)))
    );

    public static final RegistryObject<Item> THUNDER_BLADE = ITEMS.register("thunder_blade", () ->
            new ThunderBlade(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> EXPLOSION_BLADE = ITEMS.register("explosion_blade", () ->
            new ExplosionBlade(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> ICESPIKE_BLADE = ITEMS.register("icespike_blade", () ->
            new IceSpikeBlade(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> HALLOWENSPIRIT_BLADE = ITEMS.register("hallowenspirit_blade", () ->
            new HallowenSpiritBlade(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> MIDAS_GAUNTLET = ITEMS.register("midas_gauntlet", () ->
            new MidasGauntlet(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> SOUL_SLASHER = ITEMS.register("soul_slasher", () ->
            new SoulSlasher(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    public static final RegistryObject<Item> CHRISTMAS_SPIRIT = ITEMS.register("christmas_spirit", () ->
            new ChristmasSpirit(ModToolTiers.GODLY, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.GODLY, 3, -1.4F))));

    /**
     * Speed -1 gives 4.0 - 1 = 3.0 attacks per second, and damage 1 is added to the INFINITE
     * tier's bonus.
     */
    public static final RegistryObject<Item> INFINITY_BLADE = ITEMS.register("infinity_blade", () ->
            new InfinityBlade(ModToolTiers.INFINITE, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.INFINITE, 1, -1F))));

    /**
     * Must be called with the mod event bus during setup, before the registry event; otherwise
     * none of these items get registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
