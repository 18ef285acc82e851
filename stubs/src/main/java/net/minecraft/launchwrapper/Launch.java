// Stand-in for LaunchWrapper's Launch: not the real class; only what the mod uses.
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch {

    // The stand-in runs on SRG names, as the game does outside a development environment.
    public static Map<String, Object> blackboard = new HashMap<>();

    static {
        blackboard.put("fml.deobfuscatedEnvironment", false);
    }
}
