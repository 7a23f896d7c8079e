// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.effect;

/**
 * Effects are plain names here, not Minecraft's effect objects.
 */
public class MobEffects {
    public static final String DARKNESS = "darkness";
    public static final String WITHER = "wither";
    public static final String GLOWING = "glowing";
    public static final String WEAKNESS = "weakness";
    public static final String MOVEMENT_SLOWDOWN = "slowness";
    public static final String DIG_SLOWDOWN = "mining_fatigue";
    public static final String DAMAGE_BOOST = "strength";
    public static final String MOVEMENT_SPEED = "speed";
    public static final String REGENERATION = "regeneration";
}
