// Stand-in for Forge's PlaySoundAtEntityEvent: not the real class; cancelable, only what the mod and host use.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PlaySoundAtEntityEvent extends EntityEvent {

    private final SoundEvent sound;

    public PlaySoundAtEntityEvent(Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        super(entity);
        this.sound = sound;
    }

    public SoundEvent getSound() {
        return sound;
    }
}
