// Stand-in for Minecraft 1.11.2's Blocks: not the real class; only the blocks the mod names (and water for the host).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/**
 * Blocks are built on the spot with only a name, registry name and material, and the flagged ones
 * get a plain ItemBlock in the block-to-item map, where the game looks every block up in its
 * registry.
 */
public class Blocks {

    public static final Block field_150350_a = block("air", new Block(Material.field_151579_a), false);
    public static final Block field_150462_ai = block("crafting_table", new Block(Material.field_151575_d), true);
    public static final Block field_150484_ah = block("diamond_block", new Block(Material.field_151573_f), true);
    public static final Block field_185778_de = block("frosted_ice", new Block(Material.field_151588_w), false);
    public static final Block field_150359_w = block("glass", new Block(Material.field_151592_s), true);
    public static final Block field_150340_R = block("gold_block", new Block(Material.field_151573_f), true);
    public static final Block field_150432_aD = block("ice", new Block(Material.field_151588_w), true);
    public static final Block field_150339_S = block("iron_block", new Block(Material.field_151573_f), true);
    public static final Block field_150364_r = block("log", new Block(Material.field_151575_d), true);
    public static final Block field_150403_cj = block("packed_ice", new Block(Material.field_151598_x), true);
    public static final Block field_150344_f = block("planks", new Block(Material.field_151575_d), true);
    public static final Block field_150370_cb = block("quartz_stairs", new Block(Material.field_151576_e), true);
    public static final Block field_150433_aE = block("snow", new Block(Material.field_151596_z), true);
    public static final Block field_150325_L = block("wool", new Block(Material.field_151580_n), true);
    // Host: still water (level 0 source by default), for isInWater / isInsideOfMaterial.
    public static final Block field_150355_j = block("water", new BlockLiquid(Material.field_151586_h) {
    }, false);

    private static Block block(String name, Block block, boolean withItem) {
        block.func_149663_c(name);
        block.setRegistryName(new ResourceLocation("minecraft", name));
        if (withItem) {
            Item item = new ItemBlock(block).setRegistryName(block.getRegistryName());
            Item.field_179220_a.put(block, item);
        }
        return block;
    }
}
