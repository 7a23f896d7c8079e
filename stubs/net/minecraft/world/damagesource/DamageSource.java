// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
    /** What level.damageSources() and entity.damageSources() give. */
    public static class Sources {
        public DamageSource freeze() {
            return new DamageSource("freeze");
        }

        public DamageSource magic() {
            return new DamageSource("magic");
        }

        public DamageSource generic() {
            return new DamageSource("generic");
        }
    }
}
