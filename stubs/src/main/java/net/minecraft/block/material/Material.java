// Stand-in for Minecraft 1.11.2's Material: not the real class; only what the mod uses.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151575_d = new Material(); // WOOD
    public static final Material field_151576_e = new Material(); // ROCK
    public static final Material field_151573_f = new Material(); // IRON
    public static final Material field_151586_h = new Material(); // WATER
    public static final Material field_151580_n = new Material(); // CLOTH
    public static final Material field_151592_s = new Material(); // GLASS
    public static final Material field_151588_w = new Material(); // ICE
    public static final Material field_151598_x = new Material(); // PACKED_ICE
    public static final Material field_151596_z = new Material(); // CRAFTED_SNOW

    protected Material() {
    }
}
