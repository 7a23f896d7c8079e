// Stand-in for Minecraft, which is not served here.
package net.minecraft.server.level;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerLevel extends Level {
    /** The delay of each block tick scheduled, by position. */
    public final Map<BlockPos, Integer> scheduledTicks = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    public void scheduleTick(BlockPos pos, Blocks block, int delay) {
        scheduledTicks.put(pos, delay);
    }

    public void sendParticles(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, particle));
    }

    /** One game tick: Forge's LivingTickEvent for each living entity, then removed entities go. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof LivingEntity living && !entity.isRemoved()) {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
