// Stand-in for Minecraft 1.11.2's TextureManager: not the real class; bindTexture records `texture DOMAIN:PATH`.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Records;

public class TextureManager {

    // bindTexture
    public void func_110577_a(ResourceLocation location) {
        Records.add("texture " + location);
    }
}
