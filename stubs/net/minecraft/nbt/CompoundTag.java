// Stand-in for Minecraft, which is not served here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only ints, unlike Minecraft's CompoundTag.
     */
    private final Map<String, Integer> ints = new HashMap<>();

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public int getInt(String key) {
        return ints.getOrDefault(key, 0);
    }

    public boolean contains(String key) {
        return ints.containsKey(key);
    }
}
