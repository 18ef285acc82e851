// Stand-in for Minecraft 1.11.2's WorldServer: not the real class; only what the mod uses.
package net.minecraft.world;

import java.util.UUID;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.entity.Entity;
import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {

    public WorldServer() {
        super(false);
    }

    // getEntityFromUuid
    public Entity func_175733_a(UUID id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_110124_au().equals(id)) {
                return entity;
            }
        }
        return null;
    }

    // addScheduledTask: single-threaded, so the task runs at once
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
