// Stand-in for Minecraft 1.11.2's ModelPlayer: not the real class; the player body a layer draws over.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBase {
}
