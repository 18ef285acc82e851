// Stand-in for Minecraft 1.11.2's DefaultVertexFormats: not the real class; only what the mod uses.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {

    // POSITION_COLOR
    public static final VertexFormat field_181706_f = new VertexFormat();
}
