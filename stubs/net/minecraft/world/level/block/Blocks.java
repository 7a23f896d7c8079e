// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Each constant is both the block and its one state. */
public enum Blocks {
    AIR, FROSTED_ICE, STONE;

    public Blocks defaultBlockState() {
        return this;
    }

    public boolean isAir() {
        return this == AIR;
    }

    public boolean isSolidRender(Level level, BlockPos pos) {
        return this == STONE;
    }
}
