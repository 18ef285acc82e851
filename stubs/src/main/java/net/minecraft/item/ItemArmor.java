// Stand-in for Minecraft 1.11.2's ItemArmor: not the real class; only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemArmor extends Item {

    // Durability per armor slot, feet .. head, times the material factor.
    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial material;

    /**
     * Unlike the game's ItemArmor constructor, this one sets no creative tab and registers no
     * dispenser behaviour.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        func_77656_e(material.func_78046_a(slot));
        this.field_77777_bU = 1;
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    // Puts the held piece on when its armor slot is empty.
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        ItemStack worn = player.func_184582_a(field_77881_a);
        if (worn.func_190926_b()) {
            player.field_71071_by.field_70460_b.set(field_77881_a.func_188454_b(), stack.func_77946_l());
            stack.func_190920_e(0);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    /**
     * Only leather is defined here, without the enchantability, equip sound and toughness the
     * game's materials carry; the game also has chain, iron, gold and diamond.
     */
    public enum ArmorMaterial {
        LEATHER("leather", 5, new int[]{1, 2, 3, 1});

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;

        ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return damageReductionAmountArray[slot.func_188454_b()];
        }

        public String func_179242_c() {
            return name;
        }

    }
}
