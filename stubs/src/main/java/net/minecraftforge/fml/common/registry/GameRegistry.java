// Stand-in for Forge's GameRegistry: not the real class; only what the mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {

    // Host-visible: what the mods registered, in order.
    public static final List<Item> ITEMS = new ArrayList<>();
    public static final List<Block> BLOCKS = new ArrayList<>();
    // Host-visible: {"shaped"|"shapeless", ItemStack output, inputs...}.
    public static final List<Object[]> RECIPES = new ArrayList<>();

    private static final Map<Class<?>, Map<ResourceLocation, Object>> BY_NAME = new HashMap<>();

    public static <K extends IForgeRegistryEntry<?>> K register(K object) {
        ResourceLocation name = object.getRegistryName();
        if (name == null) {
            throw new IllegalArgumentException("No registry name set for " + object);
        }
        Class<?> type = object instanceof Item ? Item.class : object instanceof Block ? Block.class : object.getClass();
        Map<ResourceLocation, Object> names = BY_NAME.computeIfAbsent(type, k -> new HashMap<>());
        if (names.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate registry name " + name + " for " + type.getSimpleName());
        }
        names.put(name, object);
        if (object instanceof Item) {
            ITEMS.add((Item) object);
            if (object instanceof ItemBlock) {
                Item.field_179220_a.put(((ItemBlock) object).func_179223_d(), (Item) object);
            }
        } else if (object instanceof Block) {
            BLOCKS.add((Block) object);
        }
        return object;
    }

    public static <K extends IForgeRegistryEntry<?>> K register(K object, ResourceLocation name) {
        object.setRegistryName(name);
        return register(object);
    }

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        return addRecipe("shaped", output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        addRecipe("shapeless", output, params);
    }

    private static IRecipe addRecipe(String kind, ItemStack output, Object[] params) {
        Object[] entry = new Object[params.length + 2];
        entry[0] = kind;
        entry[1] = output;
        System.arraycopy(params, 0, entry, 2, params.length);
        RECIPES.add(entry);
        // The recipe is only recorded in RECIPES, and the returned IRecipe does nothing but give
        // the output, whereas Forge's GameRegistry hands the recipe to the crafting manager.
        return () -> output;
    }
}
