// Stand-in for FML's FMLInitializationEvent: not the real class; the init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
