/*
 * Builds a MethodHandle once, when the class loads, that sets NetHandlerPlayServer's
 * floatingTickCount field on a given handler instance.
 */
package de.ixralia.modifiable_armor.server;

import java.lang.invoke.MethodHandle;
import java.lang.reflect.Field;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.network.NetHandlerPlayServer;

public class MethodHandles {

    public static final MethodHandle floatingTickCountSetter;

    static {
        try {
            boolean deobfuscated = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
            // outside the development environment the field carries its SRG name
            String fieldName = !deobfuscated ? "field_147365_f" : "floatingTickCount";
            Field field = NetHandlerPlayServer.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // publicLookup can unreflect this setter only because setAccessible was called first;
            // the handle takes the handler instance and the new value.
            floatingTickCountSetter = java.lang.invoke.MethodHandles.publicLookup().unreflectSetter(field);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure aborts class initialization, so every later use of this class fails as
            // well.
            throw new RuntimeException("Something went horribly wrong!");
        }
    }
}
