// Stand-in for Minecraft, which is not served here.
package net.minecraft.tags;

public class BlockTags {
    public static final String NEEDS_IRON_TOOL = "needs_iron_tool";
    public static final String MINEABLE_WITH_PICKAXE = "mineable/pickaxe";
}
