// Stand-in for Forge's Event: not the real class; only what the mod uses.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
