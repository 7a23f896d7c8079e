// Stand-in for Minecraft, which is not served here.
package net.minecraft.client.gui.screens;

public class Screen {
    /** Set by the host while Shift is held. */
    public static boolean shiftDown;

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}
