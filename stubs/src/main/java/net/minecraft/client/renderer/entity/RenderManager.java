// Stand-in for Minecraft 1.11.2's RenderManager: not the real class; only the player renderers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {

    private final TextureManager textureManager;
    private final Map<String, RenderPlayer> skinMap = new LinkedHashMap<>();

    public RenderManager(TextureManager textureManager) {
        this.textureManager = textureManager;
        skinMap.put("default", new RenderPlayer(this));
        skinMap.put("slim", new RenderPlayer(this, true));
    }

    TextureManager textureManager() {
        return textureManager;
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return skinMap;
    }

    // getEntityRenderObject: players get the "default" RenderPlayer; nothing else has a renderer here
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        if (entity instanceof AbstractClientPlayer) {
            return (Render<T>) (Render<?>) skinMap.get("default");
        }
        return null;
    }

    // Host: draws the render layers of a client player's renderer.
    public void renderLayers(AbstractClientPlayer player, float partialTicks) {
        skinMap.get("default").renderLayers(player, partialTicks);
    }
}
