// Stand-in for Minecraft 1.11.2's BlockPos: not the real class; only what the mod uses.
package net.minecraft.util.math;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.entity.Entity;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    // The block the entity stands in.
    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /**
     * With a zero offset this returns the position itself, so a MutableBlockPos comes back still
     * mutable; Minecraft's MutableBlockPos overrides it to return an immutable copy instead.
     */
    public BlockPos func_177963_a(double dx, double dy, double dz) {
        if (dx == 0.0D && dy == 0.0D && dz == 0.0D) {
            return this;
        }
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177984_a() {
        return new BlockPos(func_177958_n(), func_177956_o() + 1, func_177952_p());
    }

    public BlockPos func_185334_h() {
        return this;
    }

    // Every position of the box (x fastest, then y, then z), all through one reused mutable position.
    public static Iterable<MutableBlockPos> func_177975_b(BlockPos from, BlockPos to) {
        int minX = Math.min(from.func_177958_n(), to.func_177958_n());
        int minY = Math.min(from.func_177956_o(), to.func_177956_o());
        int minZ = Math.min(from.func_177952_p(), to.func_177952_p());
        int maxX = Math.max(from.func_177958_n(), to.func_177958_n());
        int maxY = Math.max(from.func_177956_o(), to.func_177956_o());
        int maxZ = Math.max(from.func_177952_p(), to.func_177952_p());
        return () -> new Iterator<MutableBlockPos>() {
            private MutableBlockPos pos;

            @Override
            public boolean hasNext() {
                return pos == null || pos.x != maxX || pos.y != maxY || pos.z != maxZ;
            }

            @Override
            public MutableBlockPos next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                if (pos == null) {
                    pos = new MutableBlockPos(minX, minY, minZ);
                } else if (pos.x < maxX) {
                    pos.x++;
                } else if (pos.y < maxY) {
                    pos.x = minX;
                    pos.y++;
                } else {
                    pos.x = minX;
                    pos.y = minY;
                    pos.z++;
                }
                return pos;
            }
        };
    }

    public static class MutableBlockPos extends BlockPos {

        protected int x;
        protected int y;
        protected int z;

        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(0, 0, 0);
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public int func_177958_n() {
            return x;
        }

        @Override
        public int func_177956_o() {
            return y;
        }

        @Override
        public int func_177952_p() {
            return z;
        }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(x, y, z);
        }
    }
}
