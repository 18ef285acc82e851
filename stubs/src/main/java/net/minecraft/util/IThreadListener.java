// Stand-in for Minecraft 1.11.2's IThreadListener: not the real interface; only what the mod uses.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {

    // Runs the task on the owner's thread (in the stand-in: at once).
    ListenableFuture<Object> func_152344_a(Runnable task);
}
