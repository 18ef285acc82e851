// Stand-in for Minecraft 1.11.2's GameSettings: not the real class; only the key bindings used.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {

    // keyBindJump
    public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
}
