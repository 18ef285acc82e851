// Stand-in for Forge's MinecraftForge: not the real class; only what the mod uses.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    // The one bus, for Forge and FML events alike.
    public static final EventBus EVENT_BUS = new EventBus();
}
