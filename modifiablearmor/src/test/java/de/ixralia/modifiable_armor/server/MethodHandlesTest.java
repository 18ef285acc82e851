/*
 * Checks that MethodHandles.floatingTickCountSetter writes the int field field_147365_f of the
 * running server's NetHandlerPlayServer: it sets 7 through the handle, then reads the field back
 * by reflection.
 */
package de.ixralia.modifiable_armor.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ixralia.modifiable_armor.ModArmMod;

import java.lang.reflect.Field;

import net.minecraft.network.NetHandlerPlayServer;
import org.junit.jupiter.api.Test;
import standin.Game;

class MethodHandlesTest {

    private static final Game game = Game.start(ModArmMod.class);

    @Test
    void floatingTickCountSetterSetsTheServerHandlersFloatingTickCount() throws Throwable {
        NetHandlerPlayServer handler = game.server.field_71135_a;
        MethodHandles.floatingTickCountSetter.invoke(handler, 7);
        Field field = NetHandlerPlayServer.class.getDeclaredField("field_147365_f");
        field.setAccessible(true);
        assertEquals(7, field.getInt(handler));
    }
}
