// Stand-in for Minecraft, which is not served here.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
