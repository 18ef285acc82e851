// Stand-in for Forge's ModelLoader: not the real class; keeps the item model bindings.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {

    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.put(item, model);
    }
}
