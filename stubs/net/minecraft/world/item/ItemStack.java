// Stand-in for Minecraft, which is not served here.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count, damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** An empty stack's item is air. */
    public Item getItem() {
        return count <= 0 ? Items.AIR : item;
    }

    public int getCount() {
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public boolean isEmpty() {
        return getItem() == Items.AIR;
    }

    public int getDamageValue() {
        return damage;
    }

    /** Breaks the stack once its damage reaches the item's durability. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            shrink(1);
        }
    }
}
