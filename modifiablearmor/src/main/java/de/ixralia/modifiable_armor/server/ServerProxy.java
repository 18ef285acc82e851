/*
 * Server-side proxy whose preInit and init steps do nothing.
 */
package de.ixralia.modifiable_armor.server;

public class ServerProxy {

    public void preInit() {

    }

    public void init() {

    }
}
