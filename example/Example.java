// Plays Forge's and the game's part: loads the mod as Forge would, then lets a player use each item.
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.peldalix.LegendaryWeapons;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the mod's loading steps, then gives every registered item one hit and one use in a fresh
 * scene and prints what changed.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Forge reads the mod id from mods.toml and constructs the class annotated with it.
        String toml = new String(Example.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // The greedy .+ takes the first modId="..." in the file; a later quote on the same line
        // would be pulled into the group.
        Matcher modId = Pattern.compile("modId=\"(.+)\"").matcher(toml);
        // Fails when mods.toml has no modId line or its value differs from the @Mod value on
        // LegendaryWeapons, legendaryweapons.
        if (!modId.find() || !modId.group(1).equals(LegendaryWeapons.class.getAnnotation(Mod.class).value())) {
            throw new IllegalStateException("No @Mod class for the mod id in mods.toml");
        }
        // The constructor hands this bus to ModItems.register before RegisterEvent is posted, the
        // order Forge keeps: construction first, registry events after.
        IEventBus modBus = IEventBus.create();
        new LegendaryWeapons(new FMLJavaModLoadingContext(modBus));
        modBus.post(new RegisterEvent());

        // Each item gets its own level and entities, so blocks and entities left by one item never
        // show up in the next item's line.
        for (var entry : ForgeRegistries.ITEMS.entrySet()) {
            Item item = entry.getValue();
            ServerLevel level = new ServerLevel();
            Player player = new Player(level);
            // Half of the 20 maximum, so any healing the item gives shows in the printed health.
            player.setHealth(10);
            ItemStack stack = new ItemStack(item, 1);
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            // The Midas gauntlet's use consumes a gold ingot from the off hand, as the tests
            // check.
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.GOLD_INGOT, 1));
            // The player faces +z, so the witch stands 2 blocks in front, the second one beside it.
            Witch witch = new Witch(level), second = new Witch(level);
            witch.teleportTo(0.5, 0, 2.5);
            // Five is the highest health the Midas hit still turns to gold; 5.1 is not turned.
            witch.setHealth(5);
            second.teleportTo(1.5, 0, 2.5);
            // Added in this order, player, witch and second sit at indices 0 to 2 of
            // level.entities, which skip(3) below relies on to list only what the item added.
            level.addFreshEntity(player);
            level.addFreshEntity(witch);
            level.addFreshEntity(second);

            // Hit before use: the Hallowen Spirit blade summons only after a hit by the same
            // holder.
            item.hurtEnemy(stack, witch, player);
            item.use(level, player, InteractionHand.MAIN_HAND);

            System.out.printf("%s: witch %s | second witch %s | player %s at (%.1f, %.1f, %.1f)"
                            + " | entities added %s | blocks added %d%n",
                    entry.getKey(), describe(witch), describe(second), describe(player), player.getX(), player.getY(), player.getZ(),
                    level.entities.stream().skip(3).map(e -> e.getClass().getSimpleName()).toList(), level.blocks.size());
        }
    }

    private static String describe(LivingEntity entity) {
        // Effects print in the order they were added, since effects is a LinkedHashMap; " removed"
        // follows once remove or discard has run.
        return entity.getHealth() + " health " + entity.effects.keySet() + (entity.isRemoved() ? " removed" : "");
    }
}
