/*
 * Carries a client request to set one tag on an item stack: a slot index, an inventory selector, a
 * tag key and a Boolean, String or Integer value. toBytes writes the two ints, then the key, then
 * a type name, then the value. fromBytes reads them back in that same order and uses the type name
 * to choose the reader.
 */
package de.ixralia.modifiable_armor.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ChangeNBTDataMessageToServer implements IMessage {

    public int slotID;

    public int invType;

    public String key;

    /**
     * Holds a Boolean, String or Integer; the type name written ahead of it decides how fromBytes
     * decodes it.
     */
    public Object newData;

    /**
     * Empty constructor for the network layer, which builds the message before fromBytes fills it.
     */
    public ChangeNBTDataMessageToServer() {
    }

    public ChangeNBTDataMessageToServer(int slotID, int invType, String key, Object newData) {
        this.slotID = slotID;
        this.invType = invType;

        this.key = key;
        this.newData = newData;
    }


    @Override
    public void fromBytes(ByteBuf buf) {
        slotID = buf.readInt();
        invType = buf.readInt();

        key = ByteBufUtils.readUTF8String(buf);
        String type = ByteBufUtils.readUTF8String(buf);
        switch (type) {
            case "boolean":
                newData = buf.readBoolean();
                break;
            case "string":
                newData = ByteBufUtils.readUTF8String(buf);
                break;
            case "int":
                newData = buf.readInt();
                break;
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slotID);
        buf.writeInt(invType);

        ByteBufUtils.writeUTF8String(buf, key);
        if (newData instanceof Boolean) {
            ByteBufUtils.writeUTF8String(buf, "boolean");
            buf.writeBoolean((Boolean) newData);
        }
        if (newData instanceof String) {
            ByteBufUtils.writeUTF8String(buf, "string");
            ByteBufUtils.writeUTF8String(buf, (String) newData);
        }
        if (newData instanceof Integer) {
            ByteBufUtils.writeUTF8String(buf, "int");
            buf.writeInt((Integer) newData);
        }
    }
}
