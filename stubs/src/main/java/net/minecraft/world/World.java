// Stand-in for Minecraft 1.11.2's World: not the real class; only what the mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import standin.Records;

public abstract class World {

    public final boolean field_72995_K;
    // loadedEntityList
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<Key, IBlockState> blocks = new HashMap<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // getBlockState: air where nothing was set
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(new Key(pos));
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    // setBlockState
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        // Always returns true, at any height and without notifying neighbours, unlike Minecraft,
        // which returns false outside the build height.
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(new Key(pos));
        } else {
            blocks.put(new Key(pos), state);
        }
        return true;
    }

    // getTileEntity: there are no tile entities here
    public TileEntity func_175625_s(BlockPos pos) {
        return null;
    }

    // mayPlace: the place holds air or water
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity placer) {
        // Side, placer and skipCollision are ignored; Minecraft accepts any replaceable block the
        // new block can be placed on and checks colliding entities unless skipCollision is set.
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c() == Blocks.field_150350_a || state.func_185904_a() == Material.field_151586_h;
    }

    // scheduleUpdate: blocks are not ticked here
    public void func_175684_a(BlockPos pos, Block block, int delay) {
    }

    // spawnEntity
    public boolean func_72838_d(Entity entity) {
        // Always added; Forge first posts EntityJoinWorldEvent, which can cancel the spawn.
        field_72996_f.add(entity);
        return true;
    }

    // playSound: posts PlaySoundAtEntityEvent with the player and records the sound unless cancelled
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        PlaySoundAtEntityEvent event = new PlaySoundAtEntityEvent(player, sound, category, volume, pitch);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getSound() != null) {
            Records.add("sound " + event.getSound().func_187503_a());
        }
    }

    // spawnParticle: shown on the client only
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        if (field_72995_K) {
            Records.add("particle " + type.name() + " " + x + "," + y + "," + z);
        }
    }

    private record Key(int x, int y, int z) {
        Key(BlockPos pos) {
            this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
    }
}
