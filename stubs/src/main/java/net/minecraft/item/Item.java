// Stand-in for Minecraft 1.11.2's Item: not the real class; only what the mod uses.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    // Item form of each block (filled for vanilla blocks and by GameRegistry.register of an ItemBlock).
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int maxDamage;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1);
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    // Display name: the translated "<unlocalized name>.name".
    public String func_77653_i(ItemStack stack) {
        return I18n.func_135052_a(func_77667_c(stack) + ".name").trim();
    }

    // Right click in the air; the base does nothing.
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    // Ticked while the stack is in an entity's inventory.
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    }

    // Called when the stack is crafted.
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    // Tooltip lines below the name.
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    // Forge: ticked each tick while worn.
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    // Forge: armor texture path, null for the default.
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }

    // Forge: attribute modifiers of the stack in that slot.
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return HashMultimap.create();
    }

    // Forge: sets the stack's damage (never below 0).
    public void setDamage(ItemStack stack, int damage) {
        stack.itemDamage = Math.max(0, damage);
    }

    @Override
    public String toString() {
        return "Item{" + getRegistryName() + "}";
    }
}
