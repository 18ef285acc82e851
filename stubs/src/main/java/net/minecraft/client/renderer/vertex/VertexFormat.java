// Stand-in for Minecraft 1.11.2's VertexFormat: not the real class; only a marker here.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
