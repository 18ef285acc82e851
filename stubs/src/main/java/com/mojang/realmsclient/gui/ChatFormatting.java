// Stand-in for Realms' ChatFormatting: not the real enum; only what the mod uses.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    GREEN('a'),
    RED('c'),
    YELLOW('e'),
    BOLD('l'),
    RESET('r');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    // The formatting code: the section sign and the code character.
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
