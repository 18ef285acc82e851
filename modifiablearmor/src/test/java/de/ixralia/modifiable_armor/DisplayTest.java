/*
 * Tests what the client draws for the mod's armor: HUD text lines, the plasma shield bar,
 * tooltips, the elytra and shield layers, and the armor texture path chosen from RenderTexture.
 * Pieces go straight into the client player's armor slots, and their tags are changed in place
 * between frames without a tick. A drawn frame is read as text lines, each starting with a kind
 * such as text, rect, color, texture or model. After each test the armor, creative mode, the two
 * HUD settings and the water around the player are reset.
 */
package de.ixralia.modifiable_armor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ixralia.modifiable_armor.client.ClientProxy;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class DisplayTest {

    private static final Game game = Game.start(ModArmMod.class);

    @AfterEach
    void takeOffArmor() {
        // Empties all four armor slots so no layer or HUD line carries into the next test's frame.
        for (int i = 0; i < 4; i++) {
            game.client.field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
        }
        game.client.field_71075_bZ.field_75098_d = false;
        // Back to Y 0 and a Dynamic shield position, the values the other tests' expected
        // coordinates assume.
        ClientProxy.settings.yPosIngameGuiText = 0;
        ClientProxy.settings.yPlasmaShield = "Dynamic";
        setWater(false);
    }

    // Puts a piece with the tag into the client player's armor slot (0 feet .. 3 head).
    private static NBTTagCompound wear(int slot, Item item) {
        ItemStack stack = new ItemStack(item);
        // An empty tag is set so the returned compound is the stack's own, and later changes to it
        // show in the next frame.
        stack.func_77982_d(new NBTTagCompound());
        game.client.field_71071_by.field_70460_b.set(slot, stack);
        return stack.func_77978_p();
    }

    // Water (or air) at the client player's feet and the block above, so the head is under water.
    private static void setWater(boolean water) {
        BlockPos feet = new BlockPos(game.client);
        // Air is placed when water is false, which the after-test reset relies on.
        game.place(feet, (water ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P());
        game.place(feet.func_177984_a(), (water ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P());
    }

    private static List<String> frameLines(String kind) {
        // Keeps the lines of one kind and drops the rest, such as layer draws.
        return game.frame(0, 0).stream().filter(line -> line.startsWith(kind + " ")).collect(Collectors.toList());
    }

    /**
     * Wears an active-shield chestplate with the given points out of 200 and returns the bar's
     * rectangles.
     */
    private static List<String> shieldBar(int status) {
        NBTTagCompound chest = wear(2, ModArmMod.ARMOR_CHESTPLATE);
        chest.func_74757_a("PlasmaShieldActive", true);
        chest.func_74768_a("MaxPlasmaShieldDurability", 200);
        chest.func_74768_a("PlasmaShieldStatus", status);
        return frameLines("rect");
    }

    @Test
    void hudLinesStackNineApartColouredByTheShareLeft() {
        // HUD lines start at Y 20 and step down 9 each time: 20, 29, 38.
        ClientProxy.settings.yPosIngameGuiText = 20;
        NBTTagCompound feet = wear(0, ModArmMod.ARMOR_SHOES);
        feet.func_74768_a("WallClimbing", 2);
        feet.func_74768_a("RemWallClimbingTicks", 400);
        NBTTagCompound chest = wear(2, ModArmMod.ARMOR_CHESTPLATE);
        chest.func_74757_a("Jet", true);
        chest.func_74757_a("JetActive", true);
        chest.func_74768_a("RemainingJetBoost", 25000);
        NBTTagCompound head = wear(3, ModArmMod.ARMOR_HELMET);
        head.func_74757_a("DivingEquipActive", true);
        head.func_74768_a("MaxAir", 300);
        head.func_74768_a("RemainingAir", 50);

        // Wall climbing shows ticks as seconds, so 400 reads 8 s, in green. Boost 25000 is yellow
        // with a yellow prefix while the jet is active, and air 50 of 300 is red.
        assertEquals(List.of(
                "text 0,20 Wall climbing: \u00a7a8 s",
                "text 0,29 \u00a7eRemaining boost: \u00a7e25000",
                "text 0,38 Remaining air: \u00a7c50"), frameLines("text"));

        // Second state: 100 ticks reads 2 s in red, boost 40000 is green with a red prefix now the
        // jet is off, and air 150 of 300 is yellow.
        feet.func_74768_a("RemWallClimbingTicks", 100);
        chest.func_74757_a("JetActive", false);
        chest.func_74768_a("RemainingJetBoost", 40000);
        head.func_74768_a("RemainingAir", 150);
        assertEquals(List.of(
                "text 0,20 Wall climbing: \u00a7c2 s",
                "text 0,29 \u00a7cRemaining boost: \u00a7a40000",
                "text 0,38 Remaining air: \u00a7e150"), frameLines("text"));
    }

    @Test
    void shieldBarIsCentredBlueForTheShareLeftAndRedForTheRest() {
        // 50 of 200 is a quarter. The blue part runs from x 122 to 167 and the red part from 167
        // to 303, at y 190 to 200 by default.
        assertEquals(List.of("rect 122,190,167,200 ff0000ff", "rect 167,190,303,200 ffff0000"), shieldBar(50));

        // With the head under water the bar is drawn 10 higher, at 180 to 190.
        setWater(true);
        assertEquals(List.of("rect 122,180,167,190 ff0000ff", "rect 167,180,303,190 ffff0000"), shieldBar(50));

        // A numeric setting puts the bar's top at that y even though the water is still there.
        ClientProxy.settings.yPlasmaShield = "30";
        assertEquals(List.of("rect 122,30,167,40 ff0000ff", "rect 167,30,303,40 ffff0000"), shieldBar(50));

        game.client.field_71075_bZ.field_75098_d = true;
        // In creative mode no bar is drawn.
        assertEquals(List.of(), shieldBar(50));
    }

    @Test
    void shieldAtZeroPointsIsAllRed() {
        // Zero points give a blue part of zero width and a red part across the whole bar, from 122
        // to 304.
        assertEquals(List.of("rect 122,190,122,200 ff0000ff", "rect 122,190,304,200 ffff0000"), shieldBar(0));
    }

    @Test
    void ownerSeesEachModuleAndStrangerTheGenericLines() {
        NBTTagCompound chest = wear(2, ModArmMod.ARMOR_CHESTPLATE);
        ItemStack stack = game.client.field_71071_by.field_70460_b.get(2);
        chest.func_74757_a("Jet", true);
        chest.func_74757_a("SingleJet", true);
        chest.func_74757_a("JetActive", true);
        chest.func_74757_a("PlasmaShield", true);
        chest.func_74768_a("MaxPlasmaShieldDurability", 200);
        chest.func_74768_a("DamageBooster", 3);
        chest.func_74757_a("DamageBoosterActive", true);
        chest.func_74768_a("Protection", 4);
        chest.func_74768_a("CurrentDurability", 12);
        chest.func_74768_a("MaxDurability", 30);
        String name = "Armor ChestPlate";

        // Without the owner flag the tooltip shows only the generic lines.
        assertEquals(List.of(name, "A modifiable armor piece.", "Only its owner knows its modules."), stack.func_82840_a(game.client, false));

        chest.func_74757_a(Game.PLAYER_NAME, true);
        // With the owner flag each module gets its own line. Damage booster 3 shows +1.5, half its
        // level, and durability reads current over maximum.
        assertEquals(List.of(name,
                "Single jet (\u00a7aactive)",
                "Plasma shield Mk2 (\u00a7cnot active)",
                "Damage booster: +1.5 (\u00a7aactive)",
                "Protection: 4",
                "Durability: 12 / 30"), stack.func_82840_a(game.client, false));

        ItemStack book = new ItemStack(ModArmMod.MOD_ARM_BOOK);
        // The book's tooltip adds an author line.
        assertEquals(List.of(book.func_82833_r(), "By: Sample Maker"), book.func_82840_a(game.client, false));
    }

    @Test
    void pieceWithNoTagShowsNoHudNoLayerAndTheGenericTooltip() {
        ItemStack stack = new ItemStack(ModArmMod.ARMOR_CHESTPLATE);
        assertEquals(List.of(stack.func_82833_r(), "A modifiable armor piece.", "Only its owner knows its modules."), stack.func_82840_a(game.client, false));
        Item[] pieces = {ModArmMod.ARMOR_SHOES, ModArmMod.ARMOR_LEGS, ModArmMod.ARMOR_CHESTPLATE, ModArmMod.ARMOR_HELMET};
        for (int slot = 0; slot < 4; slot++) {
            // Untagged pieces in all four slots draw nothing at all, neither HUD nor layers.
            game.client.field_71071_by.field_70460_b.set(slot, new ItemStack(pieces[slot]));
        }
        assertEquals(List.of(), game.frame(0, 0));
    }

    @Test
    void elytraLayerBindsTheTextureOnlyWhileElytraActive() {
        NBTTagCompound chest = wear(2, ModArmMod.ARMOR_CHESTPLATE);
        // There is no ElytraActive flag yet, so no layer is drawn.
        assertEquals(List.of(), game.frame(0, 0));

        chest.func_74757_a("ElytraActive", true);
        assertEquals(List.of("color 1.0,1.0,1.0,1.0", "texture minecraft:textures/entity/elytra.png", "model ModelElytra"), game.frame(0, 0));
    }

    @Test
    void plasmaShieldLayerDrawsOnlyWhileActiveWithPointsLeft() {
        NBTTagCompound chest = wear(2, ModArmMod.ARMOR_CHESTPLATE);
        chest.func_74768_a("MaxPlasmaShieldDurability", 200);
        chest.func_74768_a("PlasmaShieldStatus", 100);
        // In creative the HUD draws no bar, so the frame holds the layer alone.
        game.client.field_71075_bZ.field_75098_d = true;
        assertEquals(List.of(), game.frame(0, 0));

        chest.func_74757_a("PlasmaShieldActive", true);
        // Tints the player model translucent blue, then resets the colour to opaque white.
        assertEquals(List.of("color 0.2,0.4,1.0,0.5", "model ModelPlayer", "color 1.0,1.0,1.0,1.0"), game.frame(0, 0));

        chest.func_74768_a("PlasmaShieldStatus", 0);
        // With 0 points the layer is skipped even though the shield is active.
        assertEquals(List.of(), game.frame(0, 0));
    }

    @Test
    void armorTextureFollowsRenderTexture() {
        // For legs, named materials map to the vanilla layer 2 textures, Void maps to the mod's
        // own texture and an empty name falls back to leather. A full resource path is returned
        // unchanged.
        String[][] cases = {
            {"Leather", "textures/models/armor/leather_layer_2.png"},
            {"Chain", "textures/models/armor/chainmail_layer_2.png"},
            {"Gold", "textures/models/armor/gold_layer_2.png"},
            {"Iron", "textures/models/armor/iron_layer_2.png"},
            {"Diamond", "textures/models/armor/diamond_layer_2.png"},
            {"Void", "modifiable_armor:textures/armor/_void_2.png"},
            {"", "textures/models/armor/leather_layer_2.png"},
            {"modifiable_armor:textures/armor/own.png", "modifiable_armor:textures/armor/own.png"},
        };
        for (String[] c : cases) {
            ItemStack legs = new ItemStack(ModArmMod.ARMOR_LEGS);
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74778_a("RenderTexture", c[0]);
            legs.func_77982_d(nbt);
            assertEquals(c[1], ModArmMod.ARMOR_LEGS.getArmorTexture(legs, game.client, EntityEquipmentSlot.LEGS, null));
        }
        ItemStack helmet = new ItemStack(ModArmMod.ARMOR_HELMET);
        // A helmet with no tag falls back to leather, using layer 1 for the head slot.
        assertEquals("textures/models/armor/leather_layer_1.png",
                ModArmMod.ARMOR_HELMET.getArmorTexture(helmet, game.client, EntityEquipmentSlot.HEAD, null));
    }
}
