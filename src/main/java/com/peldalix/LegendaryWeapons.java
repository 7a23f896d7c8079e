package com.peldalix;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("legendaryweapons")
public class LegendaryWeapons {

    /**
     * Forge constructs this class for the mod id in mods.toml, before the registry events fire.
     */
    public LegendaryWeapons(FMLJavaModLoadingContext context) {
        ModItems.register(context.getModEventBus());
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Counts down the blade_lifetime that HallowenSpiritBlade gives its witches, and discards the
     * entity when it reaches 0.
     */
    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        CompoundTag data = event.getEntity().getPersistentData();
        if (data.contains("blade_lifetime")) {
            int lifetime = data.getInt("blade_lifetime") - 1;
            data.putInt("blade_lifetime", lifetime);
            if (lifetime <= 0) {
                event.getEntity().discard();
            }
        }
    }
}
