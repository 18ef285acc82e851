/*
 * Callbacks for armor that reacts to being put into or taken out of an armor slot, given the
 * world, stack, player and slot.
 */
package de.ixralia.modifiable_armor.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ISpecialSlotArmor {

    void onPutInArmorSlot(World world, ItemStack stack, EntityPlayer player, EntityEquipmentSlot slot);

    void takenOutOfArmorSlot(World world, ItemStack stack, EntityPlayer player, EntityEquipmentSlot slot);
}
