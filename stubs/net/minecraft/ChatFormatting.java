// Stand-in for Minecraft, which is not served here.
package net.minecraft;

public enum ChatFormatting { GOLD, BOLD, YELLOW }
