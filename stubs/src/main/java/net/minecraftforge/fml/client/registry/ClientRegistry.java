// Stand-in for Forge's ClientRegistry: not the real class; keeps the registered key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    public static final List<KeyBinding> KEYS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding key) {
        KEYS.add(key);
    }
}
