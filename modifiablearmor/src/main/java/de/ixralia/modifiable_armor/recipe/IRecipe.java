/*
 * Recipe checked against slots, filling output slots and reacting to removals.
 */
package de.ixralia.modifiable_armor.recipe;

import net.minecraft.inventory.Slot;

public interface IRecipe {

    void updateRecipe(Slot[] slots);

    void setMatchingOutPutSlots(Slot[] slots);

    void onItemRemoved(Slot[] slots, int takenID);
}
