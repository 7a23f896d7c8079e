// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Keeps blocks, entities, particles and sounds in plain public collections on one concrete class,
 * unlike Minecraft, where Level is abstract.
 */
public class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    /** What is in the level, to be set up and read back by the host. */
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Blocks> blocks = new HashMap<>();
    public final List<String> particles = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final DamageSource.Sources damageSources = new DamageSource.Sources();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Blocks getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    /**
     * The flags are ignored and true is always returned, while Minecraft returns false for a
     * position outside the build height.
     */
    public boolean setBlock(BlockPos pos, Blocks state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public void playSound(Player except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public DamageSource.Sources damageSources() {
        return damageSources;
    }
}
