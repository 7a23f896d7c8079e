// Stand-in for Forge, which is not served here.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's event bus, apart from each mod's own. */
    public static final IEventBus EVENT_BUS = IEventBus.create();
}
