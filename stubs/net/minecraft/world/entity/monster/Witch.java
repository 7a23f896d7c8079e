// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Witch extends Mob {
    public Witch(Level level) {
        super(level);
    }
}
