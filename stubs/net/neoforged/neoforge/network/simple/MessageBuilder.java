// Stand-in for NeoForge's MessageBuilder (stubs/, not the loader): one message type of a SimpleChannel.
package net.neoforged.neoforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.NetworkEvent;

/**
 * Collects the encoder, decoder and handler of one message type; add registers it with the
 * channel, which later decodes each packet and calls handle.
 */
public class MessageBuilder<M> {
    private final SimpleChannel channel;
    final Class<M> type;
    final int index;
    BiConsumer<M, FriendlyByteBuf> encoder;
    private Function<FriendlyByteBuf, M> decoder;
    private BiConsumer<M, NetworkEvent.Context> consumer;

    MessageBuilder(SimpleChannel channel, Class<M> type, int index) {
        this.channel = channel;
        this.type = type;
        this.index = index;
    }

    public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
        this.encoder = encoder;
        return this;
    }

    public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
        this.decoder = decoder;
        return this;
    }

    // The handler runs on the receiving side's main thread, and the packet counts as handled
    public MessageBuilder<M> consumerMainThread(BiConsumer<M, NetworkEvent.Context> handler) {
        this.consumer = (message, context) -> {
            context.enqueueWork(() -> handler.accept(message, context));
            context.setPacketHandled(true);
        };
        return this;
    }

    public void add() {
        channel.add(this);
    }

    void handle(FriendlyByteBuf buf, NetworkEvent.Context context) {
        consumer.accept(decoder.apply(buf), context);
    }
}
