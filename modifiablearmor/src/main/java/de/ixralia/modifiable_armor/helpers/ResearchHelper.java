package de.ixralia.modifiable_armor.helpers;

public class ResearchHelper {

    /**
     * Each research costs one level more than the state it starts from.
     */
    public static int getLevelReqForResearch(int researchState) {
        return researchState + 1;
    }

    private ResearchHelper() {
    }
}
