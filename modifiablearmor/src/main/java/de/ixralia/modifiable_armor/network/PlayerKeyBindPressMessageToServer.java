/*
 * Tells the server which key binding was pressed, sending the enum constant's name as UTF-8 and
 * restoring it with valueOf, so both sides need the same EnumKeyBinding constants.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PlayerKeyBindPressMessageToServer implements IMessage {

    public EnumKeyBinding binding;

    public PlayerKeyBindPressMessageToServer() {
    }

    public PlayerKeyBindPressMessageToServer(EnumKeyBinding keyBinding) {
        this.binding = keyBinding;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        binding = EnumKeyBinding.valueOf(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, binding.name());
    }

    public enum EnumKeyBinding {
        JUMP_BIND
    }
}
