// Stand-in for Minecraft 1.11.2's RenderItem: not the real class; records `item X,Y DOMAIN:PATH`.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;
import standin.Records;

public class RenderItem {

    // renderItemIntoGUI: an empty stack draws nothing
    public void func_175042_a(ItemStack stack, int x, int y) {
        if (stack == null || stack == ItemStack.field_190927_a || stack.func_190916_E() <= 0) {
            return;
        }
        Records.add("item " + GlStateManager.hostX(x) + "," + GlStateManager.hostY(y) + " " + stack.func_77973_b().getRegistryName());
    }
}
