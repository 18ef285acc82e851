// Stand-in for Minecraft 1.11.2's Material: not the real class; only what the mod uses.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(false); // AIR
    public static final Material field_151575_d = new Material(false); // WOOD
    public static final Material field_151576_e = new Material(false); // ROCK
    public static final Material field_151573_f = new Material(false); // IRON
    public static final Material field_151586_h = new Material(true);  // WATER
    public static final Material field_151580_n = new Material(false); // CLOTH
    public static final Material field_151592_s = new Material(false); // GLASS
    public static final Material field_151588_w = new Material(false); // ICE
    public static final Material field_151598_x = new Material(false); // PACKED_ICE
    public static final Material field_151596_z = new Material(false); // CRAFTED_SNOW

    private final boolean liquid;

    protected Material(boolean liquid) {
        this.liquid = liquid;
    }

    public boolean func_76224_d() {
        return liquid;
    }
}
