// Stand-in for Minecraft, which is not served here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String SOUL_FIRE_FLAME = "soul_fire_flame";
    public static final String PORTAL = "portal";
}
