// Stand-in for FML's FMLPreInitializationEvent: not the real class; the pre-init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
