/*
 * Advances a player's research by one step when the client asks. On the server thread it needs the
 * capability, a requested state exactly one past the current one and no higher than 23, and either
 * enough field_71068_ca for ResearchHelper's requirement or the creative flag. It then deducts the
 * cost, stores the new state and sends it back.
 */
package de.ixralia.modifiable_armor.network;

import de.ixralia.modifiable_armor.ModArmMod;
import de.ixralia.modifiable_armor.capability.IMACapability;
import de.ixralia.modifiable_armor.helpers.ResearchHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ResearchStateMessageToServerHandler implements IMessageHandler<ResearchStateMessageToServer, ResearchStateMessageToClient> {

    @Override
    public ResearchStateMessageToClient onMessage(ResearchStateMessageToServer message, MessageContext ctx) {
        WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
        world.func_152344_a(() -> {
            EntityPlayer player = ctx.getServerHandler().field_147369_b;

            if (player != null) {
                if (player.hasCapability(ModArmMod.MA_CAP, null)) {
                    IMACapability cap = player.getCapability(ModArmMod.MA_CAP, null);
                    // Only the next state, up to the book's last state of 23, is taken from the client.
                    if (message.research == cap.getResearchState() + 1 && message.research <= 23
                            && (ResearchHelper.getLevelReqForResearch(cap.getResearchState()) <= player.field_71068_ca || player.field_71075_bZ.field_75098_d)) {
                        // The cost comes from the state being left, not the one entered: at state
                        // 4, asking for 5 deducts getLevelReqForResearch(4).
                        player.func_82242_a(-ResearchHelper.getLevelReqForResearch(cap.getResearchState()));
                        cap.setResearchState(message.research);
                        ModArmMod.network.sendTo(new ResearchStateMessageToClient(cap.getResearchState()), ctx.getServerHandler().field_147369_b);
                    }
                }
            }
        });
        return null;
    }
}
