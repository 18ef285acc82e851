// Stand-in for Minecraft 1.11.2's KeyBinding: not the real class; key state is fed by the host.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> ALL = new ArrayList<>();

    private final String description;
    private final int keyCode;
    private final String category;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    // onTick: one press of every binding on that key
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }

    // setKeyBindState: held down or released
    public static void func_74510_a(int keyCode, boolean down) {
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) {
                binding.pressed = down;
            }
        }
    }

    // isKeyDown
    public boolean func_151470_d() {
        return pressed;
    }

    // isPressed: takes one press
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
