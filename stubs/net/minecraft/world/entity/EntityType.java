// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Only the witch type is defined here, unlike Minecraft.
     */
    public static final EntityType<Witch> WITCH = new EntityType<>(Witch::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    public T create(Level level) {
        return factory.apply(level);
    }
}
