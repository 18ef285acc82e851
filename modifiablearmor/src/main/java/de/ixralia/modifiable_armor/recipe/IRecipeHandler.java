/*
 * Owns a list of recipes, the slots they read, and the single recipe currently matching, which
 * recipes set or clear.
 */
package de.ixralia.modifiable_armor.recipe;

import java.util.List;

import net.minecraft.inventory.Slot;

public interface IRecipeHandler {

    void updateRecipeHandler();

    void addRecipe(IRecipe recipe);

    List<IRecipe> getRecipes();

    void setSlots(Slot[] slots);

    Slot[] getSlots();

    void setMatchingRecipe(IRecipe recipe);

    IRecipe getMatchingRecipe();

    void slotTakeOut(Slot[] slots, int slotID);
}
