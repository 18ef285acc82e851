package de.ixralia.modifiable_armor.client;

import java.io.Serializable;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Saves the different options the player can select in the mod armor mod settings
 */
@SideOnly(Side.CLIENT)
public class MASettings implements Serializable {

    /**
     * Kept fixed so an existing Settings.modarm still deserializes; otherwise the client falls
     * back to defaults.
     */
    private static final long serialVersionUID = -307161952906980080L;

    public int yPosIngameGuiText;

    public String yPlasmaShield;

    public MASettings() {
        yPlasmaShield = "Dynamic";
    }
}
