// Stand-in for Minecraft 1.11.2's IAttribute: not the real interface; only what the mod uses.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    // getName
    String func_111108_a();
}
