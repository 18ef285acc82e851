// Stand-in for Minecraft 1.11.2's Container: not the real class; only what the mod uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import standin.Game;

/**
 * A container base whose slot click handles only pickup and shift-click, and whose change
 * detection copies stacks straight into the client player's container instead of sending them to
 * listeners.
 */
public abstract class Container {

    // Last stacks seen by func_75142_b, one per slot.
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    // Shift click; the base moves nothing.
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // The game's base returns the slot's stack here, not an empty one.
        return ItemStack.field_190927_a;
    }

    // Finds changed slots; when this is the server player's open container, each changed stack is
    // copied into the same slot of the client player's open container (the game's slot packet).
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack current = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), current)) {
                ItemStack copy = current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l();
                field_75153_a.set(i, copy);
                Game game = Game.current;
                if (game != null && game.server != null && game.server.field_71070_bA == this && game.client != null) {
                    Container twin = game.client.field_71070_bA;
                    if (twin != null && twin != this && i < twin.field_75151_b.size()) {
                        twin.func_75141_a(i, copy.func_190926_b() ? ItemStack.field_190927_a : copy.func_77946_l());
                    }
                }
            }
        }
    }

    // Drops what the player holds on the mouse.
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            drop(player, inventory.func_70445_o());
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    private static void drop(EntityPlayer player, ItemStack stack) {
        if (!player.field_70170_p.field_72995_K) {
            // The dropped item spawns without the throw motion and pickup delay that the game's
            // drop gives it.
            player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t,
                    player.field_70163_u + 1.32D, player.field_70161_v, stack));
        }
    }

    // Slot click. PICKUP (dragType 0 left, 1 right) takes, places, merges or swaps with the mouse
    // stack (slot -999: drop it); QUICK_MOVE repeats func_82846_b while it returns a non-empty
    // stack of the slot's item. Other click types do nothing here.
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        InventoryPlayer inventory = player.field_71071_by;
        if (clickType == ClickType.PICKUP && (dragType == 0 || dragType == 1)) {
            if (slotId == -999) {
                ItemStack mouse = inventory.func_70445_o();
                if (!mouse.func_190926_b()) {
                    if (dragType == 0) {
                        drop(player, mouse);
                        inventory.func_70437_b(ItemStack.field_190927_a);
                    } else {
                        drop(player, mouse.func_77979_a(1));
                    }
                }
                return result;
            }
            if (slotId < 0) {
                return result;
            }
            Slot slot = field_75151_b.get(slotId);
            ItemStack slotStack = slot.func_75211_c();
            ItemStack mouse = inventory.func_70445_o();
            if (!slotStack.func_190926_b()) {
                result = slotStack.func_77946_l();
            }
            if (slotStack.func_190926_b()) {
                if (!mouse.func_190926_b() && slot.func_75214_a(mouse)) {
                    int n = dragType == 0 ? mouse.func_190916_E() : 1;
                    n = Math.min(n, slot.func_178170_b(mouse));
                    slot.func_75215_d(mouse.func_77979_a(n));
                }
            } else if (slot.func_82869_a(player)) {
                if (mouse.func_190926_b()) {
                    int n = dragType == 0 ? slotStack.func_190916_E() : (slotStack.func_190916_E() + 1) / 2;
                    inventory.func_70437_b(slot.func_75209_a(n));
                    if (slotStack.func_190926_b()) {
                        slot.func_75215_d(ItemStack.field_190927_a);
                    }
                    slot.func_190901_a(player, inventory.func_70445_o());
                } else if (slot.func_75214_a(mouse)) {
                    if (sameItemAndTag(slotStack, mouse)) {
                        int n = dragType == 0 ? mouse.func_190916_E() : 1;
                        n = Math.min(n, slot.func_178170_b(mouse) - slotStack.func_190916_E());
                        n = Math.min(n, mouse.func_77976_d() - slotStack.func_190916_E());
                        if (n > 0) {
                            mouse.func_190918_g(n);
                            slotStack.func_190917_f(n);
                        }
                    } else if (mouse.func_190916_E() <= slot.func_178170_b(mouse)) {
                        slot.func_75215_d(mouse);
                        inventory.func_70437_b(slotStack);
                    }
                } else if (mouse.func_77976_d() > 1 && sameItemAndTag(slotStack, mouse)) {
                    int n = slotStack.func_190916_E();
                    if (n > 0 && n + mouse.func_190916_E() <= mouse.func_77976_d()) {
                        mouse.func_190917_f(n);
                        ItemStack taken = slot.func_75209_a(n);
                        if (slotStack.func_190926_b()) {
                            slot.func_75215_d(ItemStack.field_190927_a);
                        }
                        slot.func_190901_a(player, taken);
                    }
                }
            }
            if (inventory.func_70445_o().func_190926_b() && inventory.func_70445_o() != ItemStack.field_190927_a) {
                inventory.func_70437_b(ItemStack.field_190927_a);
            }
            slot.func_75218_e();
        } else if (clickType == ClickType.QUICK_MOVE && (dragType == 0 || dragType == 1)) {
            if (slotId < 0) {
                return result;
            }
            Slot slot = field_75151_b.get(slotId);
            if (slot != null && slot.func_82869_a(player)) {
                ItemStack moved = func_82846_b(player, slotId);
                while (!moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved)) {
                    result = moved.func_77946_l();
                    moved = func_82846_b(player, slotId);
                }
            }
        }
        return result;
    }

    private static boolean sameItemAndTag(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
    }
}
