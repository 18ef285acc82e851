/*
 * Diamond hammer item that stacks to one and passes 10 to func_77656_e.
 */
package de.ixralia.modifiable_armor.item;

public class DiamondHammer extends BasicItem {
    public DiamondHammer() {
        super("Diamond Hammer", 1);
        func_77656_e(10);
    }
}
