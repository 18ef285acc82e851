package de.ixralia.modifiable_armor.capability;

/**
 * Represents a Modifiable Armor Capability. This will include every data, which needs to be saved for a player
 */
public interface IMACapability {

    int getResearchState();

    void setResearchState(int research);

    void addResearchState(int amt);

    void resetLastAttackedTicks();

    void increaseLastAttackedTicks(int amt);

    int getLastAttackedTicks();

    int getLastOpenedPage();

    void setLastOpenedPage(int page);

    /**
     * Jumps made while in the air; the client sets this from each jump message the server sends.
     */
    int timesJumpedInAir();

    void setTimesJumpedInAir(int times);

    void increaseTimesJumpedInAir(int amt);

    boolean firstJoin();

    void setFirstJoin(boolean flag);
}
