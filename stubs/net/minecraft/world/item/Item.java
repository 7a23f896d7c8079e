// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    /** The attack damage and attack speed bonus that the item adds to its holder's. */
    public record Attributes(float attackDamage, float attackSpeed) {
    }

    public static class Properties {
        private Attributes attributes = new Attributes(0, 0);
        private int durability;

        public Properties attributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }

    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public Attributes getAttributes() {
        return properties.attributes;
    }

    public int getMaxDamage() {
        return properties.durability;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Passes for every item here; Minecraft's use starts eating when the item is food.
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean isFoil(ItemStack stack) {
        // Always false here; Minecraft's isFoil makes enchanted stacks glint.
        return false;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }
}
