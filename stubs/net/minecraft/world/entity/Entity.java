// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    protected float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    public boolean hasImpulse;
    public int invulnerableTime;
    private RemovalReason removalReason;
    private int ticksFrozen;

    public Entity(Level level) {
        this.level = level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        teleportTo(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void teleportTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() {
        return level;
    }

    /** 0.6 wide and 1.8 high, feet at the position. */
    public AABB getBoundingBox() {
        // Every entity gets this one size here; in Minecraft the box follows the entity type's
        // dimensions.
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void push(double dx, double dy, double dz) {
        deltaMovement = deltaMovement.add(dx, dy, dz);
        hasImpulse = true;
    }

    public void remove(RemovalReason reason) {
        // Only records the reason here; Minecraft also takes the entity out of its level.
        removalReason = reason;
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public DamageSource.Sources damageSources() {
        return level.damageSources();
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    public void setTicksFrozen(int ticksFrozen) {
        this.ticksFrozen = ticksFrozen;
    }

    /** Forge's data that stays with the entity. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
