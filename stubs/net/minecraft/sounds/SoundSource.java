// Stand-in for Minecraft, which is not served here.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
