// Stand-in for Minecraft 1.11.2's ActionResult: not the real class; only what the mod uses.
package net.minecraft.util;

public class ActionResult<T> {

    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public EnumActionResult func_188397_a() {
        return type;
    }

}
