/*
 * Converts between incoming damage and shield points, and gives the regeneration interval in ticks
 * for a shield level. Three specific damage sources cost 5 points per damage and all others cost
 * 25, and the reverse conversion divides by that same rate.
 */
package de.ixralia.modifiable_armor.helpers;

import net.minecraft.util.DamageSource;

public class PlasmaShieldHelper {

    public static int getShieldReductionByDamage(float damage, int shieldLevel, DamageSource source) {
        // The result truncates toward zero: 2.5 damage from another source gives 62.5, which
        // becomes 62.
        if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b || source == DamageSource.field_82727_n)
            return (int) (5F * damage);
        else
            return (int) (25F * damage);
    }

    public static float getDamagePreventedByShieldReduction(int reduction, int shieldLevel, DamageSource source) {
        // For example, 30 points at 25 per damage gives 1.2. The divisor is always 5 or 25, never
        // zero.
        return ((float) reduction / getShieldReductionByDamage(1F, shieldLevel, source));
    }

    public static int getTicksForRegeneration(int shieldLevel) {
        // Every level other than 1 or 2, including 0 and negatives, falls to the 100-tick default.
        switch (shieldLevel) {
            case 1:
                return 20 * 25;
            case 2:
                return 250;
            default:
                return 20 * 5;
        }
    }

}
