// Stand-in for Minecraft 1.11.2's PotionEffect: not the real class; only what the mod uses.
package net.minecraft.potion;

public class PotionEffect {

    private final Potion potion;
    private final int duration;
    private final int amplifier;

    public PotionEffect(Potion potion) {
        this(potion, 0, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76458_c() {
        return amplifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PotionEffect)) {
            return false;
        }
        PotionEffect e = (PotionEffect) other;
        return potion == e.potion && duration == e.duration && amplifier == e.amplifier;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(potion) * 31 + duration) * 31 + amplifier;
    }

    /**
     * The game leaves out " x n" at amplifier 0 and names the effect by its translation key.
     */
    @Override
    public String toString() {
        return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
