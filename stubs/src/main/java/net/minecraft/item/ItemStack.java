// Stand-in for Minecraft 1.11.2's ItemStack: not the real class; only what the mod uses.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    // The one empty stack: count 0, item air.
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item == null ? Items.field_190931_a : item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        this.stackSize = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(stackSize + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    // Splits off up to amount items into a new stack.
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        item.setDamage(this, meta);
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m()
                && (stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return func_77984_f() && itemDamage > 0;
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    // Wears a damageable stack (not for creative players); past its max damage it loses one item.
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike the game, this stub ignores the Unbreaking enchantment and shows no break
        // animation or stat when the stack breaks.
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        if (!func_77984_f()) {
            return;
        }
        long damage = (long) itemDamage + amount;
        if (damage > func_77958_k()) {
            func_190918_g(1);
            itemDamage = 0;
        } else {
            itemDamage = (int) Math.max(0, damage);
        }
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.stackTagCompound = tag;
    }

    /**
     * The game also requires the "ench" entry to be a list tag; here an entry of any type under
     * that key counts.
     */
    public boolean func_77948_v() {
        return stackTagCompound != null && stackTagCompound.func_74764_b("ench");
    }

    // Deep copy, tag included.
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public String func_82833_r() {
        return item.func_77653_i(this);
    }

    // Tooltip: the name line, then the item's own lines.
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        // The game's tooltip also adds enchantment, attribute-modifier and advanced lines and
        // fires Forge's tooltip event; this one gives only the name and the item's own lines.
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        item.func_77624_a(this, player, lines, advanced);
        return lines;
    }

    // Same count, item, damage and tag (two empty stacks are equal).
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }

    // Same item and damage, both non-empty.
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && a.itemDamage == b.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    /**
     * The game's form prints the raw count and the unlocalized name instead of the registry name.
     */
    @Override
    public String toString() {
        return func_190916_E() + "x" + item.getRegistryName() + "@" + itemDamage;
    }
}
