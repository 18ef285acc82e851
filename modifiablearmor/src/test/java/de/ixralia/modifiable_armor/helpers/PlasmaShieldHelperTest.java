/*
 * Checks PlasmaShieldHelper's conversion between damage and shield points at level 1, in both
 * directions, and its regeneration wait per level.
 */
package de.ixralia.modifiable_armor.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;

class PlasmaShieldHelperTest {

    @Test
    void fireAndWitherCostFivePointsADamageAndOthersTwentyFive() {
        // These three sources cost 5 points per damage: 2 × 5 = 10.
        assertEquals(10, PlasmaShieldHelper.getShieldReductionByDamage(2F, 1, DamageSource.field_76372_a));
        assertEquals(10, PlasmaShieldHelper.getShieldReductionByDamage(2F, 1, DamageSource.field_76370_b));
        assertEquals(10, PlasmaShieldHelper.getShieldReductionByDamage(2F, 1, DamageSource.field_82727_n));
        // field_76379_h costs 25 points per damage: 2.5 × 25 = 62.5, and the expected 62 shows the
        // fraction is dropped.
        assertEquals(62, PlasmaShieldHelper.getShieldReductionByDamage(2.5F, 1, DamageSource.field_76379_h));
        // Converting back at the same rate: 30 points / 25 = 1.2 damage.
        assertEquals(1.2F, PlasmaShieldHelper.getDamagePreventedByShieldReduction(30, 1, DamageSource.field_76379_h));
    }

    @Test
    void regenerationWaitsByLevel() {
        assertEquals(500, PlasmaShieldHelper.getTicksForRegeneration(1));
        assertEquals(250, PlasmaShieldHelper.getTicksForRegeneration(2));
        assertEquals(100, PlasmaShieldHelper.getTicksForRegeneration(3));
    }
}
