// Stand-in for Minecraft 1.11.2's AttributeModifier: not the real class; only what the mod uses.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {

    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    // getOperation
    public int func_111169_c() {
        return operation;
    }

    // getAmount
    public double func_111164_d() {
        return amount;
    }
}
