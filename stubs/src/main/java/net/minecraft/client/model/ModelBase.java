// Stand-in for Minecraft 1.11.2's ModelBase: not the real class; render records `model NAME`.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import standin.Records;

public abstract class ModelBase {

    // render
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        Records.add("model " + getClass().getSimpleName());
    }

    // setRotationAngles
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale, Entity entity) {
    }
}
