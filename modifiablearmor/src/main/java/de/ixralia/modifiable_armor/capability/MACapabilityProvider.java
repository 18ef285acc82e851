/*
 * Holds one player's saved mod state and acts as both the capability instance and its own
 * provider. The state is research progress, a tick counter since the last attack, the last opened
 * book page, an in-air jump count and a first-join flag. hasCapability and getCapability answer
 * only for ModArmMod.MA_CAP, returning this object cast through it. serializeNBT and
 * deserializeNBT hand the work to that capability's storage, so both need MA_CAP to be non-null.
 */
package de.ixralia.modifiable_armor.capability;

import de.ixralia.modifiable_armor.ModArmMod;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

public class MACapabilityProvider implements ICapabilityProvider, IMACapability, INBTSerializable<NBTBase> {

    int researchState;
    int ticksSinceLastAttack;
    int lastOpenedPage;
    int jumpedInAir;
    float motionMultiplier;

    /**
     * Starts true, so a newly created instance counts as a first join until a saved value is read
     * back through deserializeNBT.
     */
    boolean firstJoin = true;

    ItemStack[] prevArmorInSlots = new ItemStack[4];

    @Override
    public int getResearchState() {
        return researchState;
    }

    @Override
    public void setResearchState(int research) {
        this.researchState = research;
    }

    @Override
    public void addResearchState(int amt) {
        researchState += amt;
    }

    @Override
    public void resetLastAttackedTicks() {
        this.ticksSinceLastAttack = 0;
    }

    @Override
    public void increaseLastAttackedTicks(int amt) {
        ticksSinceLastAttack += amt;
    }

    @Override
    public int getLastAttackedTicks() {
        return ticksSinceLastAttack;
    }

    @Override
    public int getLastOpenedPage() {
        return lastOpenedPage;
    }

    @Override
    public void setLastOpenedPage(int page) {
        this.lastOpenedPage = page;
    }

    @Override
    public int timesJumpedInAir() {
        return jumpedInAir;
    }

    @Override
    public void setTimesJumpedInAir(int times) {
        jumpedInAir = times;
    }

    @Override
    public void increaseTimesJumpedInAir(int amt) {
        jumpedInAir += amt;
    }

    @Override
    public boolean firstJoin() {
        return firstJoin;
    }

    @Override
    public void setFirstJoin(boolean flag) {
        firstJoin = flag;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // The null check makes the provider report no capability before MA_CAP is set, instead of
        // matching a null argument against a null field.
        return ModArmMod.MA_CAP != null && capability == ModArmMod.MA_CAP;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Any other capability, or a null MA_CAP, yields null.
        return (ModArmMod.MA_CAP != null && capability == ModArmMod.MA_CAP) ? ModArmMod.MA_CAP.<T>cast(this) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        // A null side is passed; writeNBT in MACapabilityStorage never reads it.
        return ModArmMod.MA_CAP.getStorage().writeNBT(ModArmMod.MA_CAP, this, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        ModArmMod.MA_CAP.getStorage().readNBT(ModArmMod.MA_CAP, this, null, nbt);
    }
}
