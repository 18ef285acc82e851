// Stand-in for Forge's PlaySoundAtEntityEvent: not the real class; cancelable, only what the mod and host use.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PlaySoundAtEntityEvent extends EntityEvent {

    private final SoundEvent sound;
    private final SoundCategory category;
    private final float volume;
    private final float pitch;

    public PlaySoundAtEntityEvent(Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        super(entity);
        this.sound = sound;
        this.category = category;
        this.volume = volume;
        this.pitch = pitch;
    }

    public SoundEvent getSound() {
        return sound;
    }

    public SoundCategory getCategory() {
        return category;
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }
}
