package com.peldalix;

import net.minecraftforge.common.MinecraftForge;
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
}
