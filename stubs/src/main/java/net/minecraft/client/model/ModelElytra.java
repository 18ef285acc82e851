// Stand-in for Minecraft 1.11.2's ModelElytra: not the real class; the elytra wing model (records on render).
package net.minecraft.client.model;

public class ModelElytra extends ModelBase {
}
