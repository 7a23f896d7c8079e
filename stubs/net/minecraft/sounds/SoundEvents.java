// Stand-in for Minecraft, which is not served here.
package net.minecraft.sounds;

/**
 * Sounds are plain names here, not Minecraft's sound events.
 */
public class SoundEvents {
    public static final String WITCH_AMBIENT = "witch_ambient";
    public static final String EVOKER_CAST_SPELL = "evoker_cast_spell";
    public static final String EXPERIENCE_ORB_PICKUP = "experience_orb_pickup";
    public static final String PLAYER_LEVELUP = "player_levelup";
    public static final String ENDERMAN_TELEPORT = "enderman_teleport";
}
