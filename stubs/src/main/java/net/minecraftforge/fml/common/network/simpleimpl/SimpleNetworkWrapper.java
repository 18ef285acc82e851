// Stand-in for FML's SimpleNetworkWrapper: not the real class; delivers messages between the two sides when the host reads the network.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

    private static final Deque<Runnable> PENDING = new ArrayDeque<>();

    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new HashMap<>();
    private int count;

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    // side = where the handler runs; one handler instance per registration.
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        Integer known = discriminators.get(requestMessageType);
        if (known == null && discriminators.containsValue(discriminator)) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " already used on channel " + name);
        }
        if (known != null && known != discriminator) {
            throw new IllegalArgumentException(requestMessageType + " already has discriminator " + known);
        }
        discriminators.put(requestMessageType, discriminator);
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) newInstance(messageHandler));
        count++;
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    // Host: how many messages were registered.
    public int messageCount() {
        return count;
    }

    // Host: runs the handlers of all that was sent, and of what they send in turn, as each side's
    // next read of the network does; a sender never sees its message handled within its own call.
    public static void deliverPending() {
        for (Runnable receive; (receive = PENDING.poll()) != null; ) {
            receive.run();
        }
    }

    // Encodes now; the receiving side decodes into a new instance and runs its handler when the
    // network is read; a reply goes back.
    private void deliver(IMessage message, Side to) {
        if (!discriminators.containsKey(message.getClass())) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        PENDING.add(() -> receive(message.getClass(), buf, to));
    }

    private void receive(Class<? extends IMessage> type, ByteBuf buf, Side to) {
        IMessage received = newInstance(type);
        received.fromBytes(buf);
        IMessageHandler<IMessage, IMessage> handler = handlers.get(to).get(type);
        if (handler == null) {
            return;
        }
        IMessage reply = handler.onMessage(received, new MessageContext(to));
        if (reply != null) {
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make " + type.getName(), e);
        }
    }
}
