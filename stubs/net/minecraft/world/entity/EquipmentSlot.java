// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND }
