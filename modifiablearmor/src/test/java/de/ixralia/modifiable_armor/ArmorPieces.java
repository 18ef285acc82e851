package de.ixralia.modifiable_armor;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import standin.Game;

class ArmorPieces {

    // An owned piece past its first tick with the given tags (name, value pairs), as the Armor Table
    // and the armor screen leave it.
    static ItemStack piece(Item item, Object... tags) {
        ItemStack stack = new ItemStack(item);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a(Game.PLAYER_NAME, true);
        nbt.func_74757_a("NotFirstTime", true);
        for (int i = 0; i < tags.length; i += 2) {
            if (tags[i + 1] instanceof Boolean) {
                nbt.func_74757_a((String) tags[i], (Boolean) tags[i + 1]);
            } else {
                nbt.func_74768_a((String) tags[i], (Integer) tags[i + 1]);
            }
        }
        stack.func_77982_d(nbt);
        return stack;
    }
}
