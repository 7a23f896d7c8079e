// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item GOLD_INGOT = new Item(new Item.Properties());
    public static final Item BEDROCK = new Item(new Item.Properties());
}
