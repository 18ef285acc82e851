// Stand-in for Minecraft 1.11.2's SharedMonsterAttributes: not the real class; only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {

    public static final IAttribute field_111263_d = () -> "generic.movementSpeed";
}
