// Stand-in for Minecraft 1.11.2's Vec3i: not the real class; only what the mod uses.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {

    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    // Squared distance from the block centre to the point.
    public double func_177957_d(double px, double py, double pz) {
        double dx = func_177958_n() + 0.5D - px;
        double dy = func_177956_o() + 0.5D - py;
        double dz = func_177952_p() + 0.5D - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vec3i)) {
            return false;
        }
        Vec3i v = (Vec3i) other;
        return func_177958_n() == v.func_177958_n() && func_177956_o() == v.func_177956_o() && func_177952_p() == v.func_177952_p();
    }

    @Override
    public int hashCode() {
        return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n();
    }

    @Override
    public int compareTo(Vec3i other) {
        if (func_177956_o() != other.func_177956_o()) {
            return Integer.compare(func_177956_o(), other.func_177956_o());
        }
        if (func_177952_p() != other.func_177952_p()) {
            return Integer.compare(func_177952_p(), other.func_177952_p());
        }
        return Integer.compare(func_177958_n(), other.func_177958_n());
    }

    /**
     * Gives "x,y,z" text, unlike Minecraft, whose text names the class and each axis, as in
     * BlockPos{x=1, y=2, z=3}.
     */
    @Override
    public String toString() {
        return func_177958_n() + "," + func_177956_o() + "," + func_177952_p();
    }
}
