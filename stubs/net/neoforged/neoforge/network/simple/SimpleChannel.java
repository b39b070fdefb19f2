// Stand-in for NeoForge's SimpleChannel (stubs/, not the loader): messages as bytes behind a one-byte discriminator.
package net.neoforged.neoforge.network.simple;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.NetworkEvent;
import net.neoforged.neoforge.network.PlayNetworkDirection;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> byType = new HashMap<>();
    private final Map<Integer, MessageBuilder<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * The direction argument is ignored in this stub, while NeoForge drops a message that arrives
     * in a direction other than the one it was registered for.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, PlayNetworkDirection direction) {
        return new MessageBuilder<>(this, type, index);
    }

    void add(MessageBuilder<?> message) {
        byType.put(message.type, message);
        byIndex.put(message.index, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, PlayNetworkDirection direction) {
        MessageBuilder<M> registered = (MessageBuilder<M>) byType.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(registered.index);
        registered.encoder.accept(message, buf);
        connection.send(name, direction, buf.toByteArray());
    }

    // On the receiving side: the discriminator picks the message, whose decoder and consumer take the rest
    public void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
        byIndex.get((int) buf.readByte()).handle(buf, context);
        if(!context.getPacketHandled())
            System.err.println("Unhandled packet on channel " + name);
    }
}
