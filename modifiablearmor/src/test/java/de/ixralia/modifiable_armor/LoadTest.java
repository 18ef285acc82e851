/*
 * Starts the mod once in a shared game, then checks what loading registered and how the join book
 * is handed out. Both tests read the same static game. The book test therefore relies on the join
 * inside Game.start having already given the first book. The registration checks are totals taken
 * after start, so adding or removing any registration changes them.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.ixralia.modifiable_armor.client.ClientProxy;
import de.ixralia.modifiable_armor.client.render.LayerElytraMA;
import de.ixralia.modifiable_armor.client.render.LayerPlasmaShield;

import java.util.List;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;
import standin.Game;

class LoadTest {

    private static final Game game = Game.start(ModArmMod.class);

    @Test
    void startRegistersItemsBlocksMessagesLayersRecipesAndModels() {
        assertEquals(34, GameRegistry.ITEMS.size());
        assertEquals(2, GameRegistry.BLOCKS.size());
        assertEquals(34, ModelLoader.MODELS.size());
        assertNotNull(ModArmMod.MA_CAP);
        assertNotNull(game.server.getCapability(ModArmMod.MA_CAP, null));
        assertEquals(10, ModArmMod.network.messageCount());
        // List equality also checks order, so the quick access key must come before the settings
        // key and no other key may be registered.
        assertEquals(List.of(ClientProxy.armorQuickAccess, ClientProxy.modArmModSettings), ClientRegistry.KEYS);
        assertNotNull(ClientProxy.settings);
        assertEquals(ModArmMod.ARMOR_HELMET, ModArmMod.MODIFIABLE_ARMOR_CREATIVE_TAB.func_78016_d().func_77973_b());
        // Every player skin renderer must carry exactly these two layers, plasma shield first,
        // with no others.
        for (RenderPlayer render : game.mc.func_175598_ae().getSkinMap().values()) {
            assertEquals(List.of(LayerPlasmaShield.class, LayerElytraMA.class), render.layers.stream().map(Object::getClass).toList());
        }
        // Each recipe is an Object array: element 0 is a kind string such as "shaped" and element
        // 1 the result stack. Of the five recipes, the first yields the assembler table and the
        // other four yield the book.
        List<Object[]> recipes = GameRegistry.RECIPES;
        assertEquals(5, recipes.size());
        assertEquals(Item.func_150898_a(ModArmMod.ASSEMBLER_TABLE), ((ItemStack) recipes.get(0)[1]).func_77973_b());
        assertEquals(1, recipes.stream().filter(recipe -> recipe[0].equals("shaped")).count());
        assertEquals(4, recipes.stream().filter(recipe -> ((ItemStack) recipe[1]).func_77973_b() == ModArmMod.MOD_ARM_BOOK).count());
    }

    @Test
    void firstJoinGivesTheBookOnceAndARelogGivesNoSecond() {
        assertEquals(1, books(game.server));
        // The relog followed by a tick must not give a second book, and after that tick the
        // client's inventory also shows exactly one.
        game.relog();
        game.tick();
        assertEquals(1, books(game.server));
        assertEquals(1, books(game.client));
    }

    /**
     * Counts matching stacks, not their sizes, so one stack of two books still counts as 1.
     */
    private static long books(EntityPlayer player) {
        return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == ModArmMod.MOD_ARM_BOOK).count();
    }
}
