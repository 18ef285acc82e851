// Stand-in for Minecraft 1.11.2's Items: not the real class; only the items the mod names.
package net.minecraft.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;

/**
 * Items are built here instead of being looked up in the game's registry, and each is a plain Item
 * or ItemArmor, so items such as dye, skull, elytra, flint and steel, snowball, splash potion and
 * water bucket lack their game classes' behavior.
 */
public class Items {

    public static final Item field_190931_a = item("air", new Item());
    public static final Item field_151122_aG = item("book", new Item());
    public static final Item field_151045_i = item("diamond", new Item());
    public static final Item field_151100_aR = item("dye", new Item().func_77627_a(true));
    public static final Item field_185160_cR = item("elytra", new Item().func_77625_d(1).func_77656_e(432));
    public static final Item field_151008_G = item("feather", new Item());
    public static final Item field_151033_d = item("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151114_aO = item("glowstone_dust", new Item());
    public static final Item field_151043_k = item("gold_ingot", new Item());
    public static final Item field_151042_j = item("iron_ingot", new Item());
    public static final Item field_151024_Q = item("leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD));
    public static final Item field_151027_R = item("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST));
    public static final Item field_151026_S = item("leather_leggings", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.LEGS));
    public static final Item field_151021_T = item("leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.FEET));
    public static final Item field_151156_bN = item("nether_star", new Item());
    public static final Item field_151137_ax = item("redstone", new Item());
    public static final Item field_151144_bL = item("skull", new Item().func_77627_a(true));
    public static final Item field_151123_aH = item("slime_ball", new Item());
    public static final Item field_151126_ay = item("snowball", new Item().func_77625_d(16));
    public static final Item field_185155_bH = item("splash_potion", new Item().func_77625_d(1));
    public static final Item field_151055_y = item("stick", new Item());
    public static final Item field_151007_F = item("string", new Item());
    public static final Item field_151131_as = item("water_bucket", new Item().func_77625_d(1));

    private static Item item(String name, Item item) {
        item.func_77655_b(name);
        return item.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
