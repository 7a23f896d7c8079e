// Stand-in for Forge, which is not served here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /** The registered items by "modid:name". */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
}
