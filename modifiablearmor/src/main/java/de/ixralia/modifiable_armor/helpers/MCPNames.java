package de.ixralia.modifiable_armor.helpers;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.launchwrapper.Launch;

/**
 * Run-time member names: the game runs on SRG names, a development environment on MCP names.
 */
public class MCPNames {

    private static final Map<String, String> METHODS = ImmutableMap.of(
            SRGConstants.M_ADD_SLOT_TO_CONTAINER, "addSlotToContainer");

    public static String method(String srg) {
        boolean deobfuscated = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
        return deobfuscated ? METHODS.getOrDefault(srg, srg) : srg;
    }

    private MCPNames() {
    }
}
