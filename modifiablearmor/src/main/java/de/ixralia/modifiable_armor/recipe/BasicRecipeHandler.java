/*
 * Keeps a list of IRecipe objects and the current Slot array. Each update passes the slots to
 * every recipe and then lets the recipe set as matching fill its output slots. setSlots must be
 * called first, or the recipes receive a null array.
 */
package de.ixralia.modifiable_armor.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Slot;

public class BasicRecipeHandler implements IRecipeHandler {

    List<IRecipe> recipes = new ArrayList<>();

    Slot[] slots;
    IRecipe matching;

    @Override
    public void updateRecipeHandler() {
        for (IRecipe recipe : recipes) {
            recipe.updateRecipe(slots);
        }
        // Runs only after every recipe has seen the slots, and is skipped until setMatchingRecipe
        // stores a non-null recipe.
        if (matching != null) matching.setMatchingOutPutSlots(slots);
    }

    @Override
    public void addRecipe(IRecipe recipe) {
        recipes.add(recipe);
    }

    @Override
    public List<IRecipe> getRecipes() {
        return recipes;
    }

    @Override
    public void setSlots(Slot[] slots) {
        this.slots = slots;
    }

    @Override
    public Slot[] getSlots() {
        return slots;
    }

    @Override
    public void setMatchingRecipe(IRecipe recipe) {
        this.matching = recipe;
    }

    @Override
    public IRecipe getMatchingRecipe() {
        return matching;
    }

    @Override
    public void slotTakeOut(Slot[] slots, int slotTakenID) {
        // Forwards the slots given as an argument, not the stored field.
        if (matching != null) matching.onItemRemoved(slots, slotTakenID);
    }
}
