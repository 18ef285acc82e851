/*
 * Converts an IMACapability to and from one compound tag with one key per saved value. The
 * capability and side arguments are ignored, so any caller may pass null for them.
 */
package de.ixralia.modifiable_armor.capability;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Reading and writing the data to and from the nbt data
 */
public class MACapabilityStorage implements Capability.IStorage<IMACapability> {

    @Override
    public NBTBase writeNBT(Capability<IMACapability> capability, IMACapability instance, EnumFacing side) {
        NBTTagCompound nbt = new NBTTagCompound();
        // Only these five values are written, and each key string must match the one read back in
        // readNBT exactly.
        nbt.func_74768_a("ResearchState", instance.getResearchState());
        nbt.func_74768_a("TicksAttack", instance.getLastAttackedTicks());
        nbt.func_74768_a("LastOpenedPage", instance.getLastOpenedPage());
        nbt.func_74768_a("TimesJumpedInAir", instance.timesJumpedInAir());
        nbt.func_74757_a("FirstJoin", instance.firstJoin());
        return nbt;
    }

    @Override
    public void readNBT(Capability<IMACapability> capability, IMACapability instance, EnumFacing side, NBTBase nbt) {
        // Anything other than a compound tag, including null, is ignored and leaves the instance
        // unchanged.
        if (nbt instanceof NBTTagCompound) {
            NBTTagCompound nbtTag = (NBTTagCompound) nbt;
            instance.setResearchState(nbtTag.func_74762_e("ResearchState"));
            instance.increaseLastAttackedTicks(nbtTag.func_74762_e("TicksAttack"));
            instance.setLastOpenedPage(nbtTag.func_74762_e("LastOpenedPage"));
            instance.setTimesJumpedInAir(nbtTag.func_74762_e("TimesJumpedInAir"));
            instance.setFirstJoin(nbtTag.func_74767_n("FirstJoin"));

        }
    }
}
