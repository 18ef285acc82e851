// Stand-in for Minecraft 1.11.2's ITextComponent: not the real interface; only what the mod uses.
package net.minecraft.util.text;

public interface ITextComponent {

    // Text without formatting codes added by styles.
    String func_150260_c();

    // Text with formatting codes.
    String func_150254_d();
}
