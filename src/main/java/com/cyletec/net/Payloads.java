/*
 * Registers every custom payload as an entry that pairs its type with a stream codec and a
 * handler, split into client-to-server and server-to-client lists. A static block copies each
 * entry's codec into an id-keyed map, and encode() uses that map to serialize any registered
 * payload into a fresh buffer. On receipt, an entry's read() decodes at once and returns a
 * Runnable that runs the handler later, so decoding and handling can happen at different times.
 * Adding an entry to either list is enough to make its payload encodable.
 */
package com.cyletec.net;

import com.cyletec.BuildScreen;
import com.cyletec.BuilderRules;
import com.cyletec.ChangeScreen;
import com.cyletec.ScreenBuilder;
import com.cyletec.ScreenSharing;
import com.cyletec.ServerCheck;
import com.cyletec.ShareRelay;
import com.cyletec.ShareScreen;
import com.cyletec.ShareStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/** Every message we send or handle, plus a codec lookup by channel id. Add a new message by
 *  appending one {@link ToServer} or {@link ToClient} entry; the CODECS map picks it up. */
public final class Payloads {
    /** The handler takes the sending server player. */
    public record ToServer<T extends CustomPacketPayload>(
        CustomPacketPayload.Type<T> type,
        StreamCodec<ByteBuf, T> codec,
        BiConsumer<class_3222, T> handler
    ) {
        /**
         * Decodes from buf right away and returns a Runnable that captures only the sender and the
         * payload. The handler can therefore run later, on whichever thread the caller chooses,
         * without touching buf again.
         */
        public Runnable read(class_3222 sender, class_2540 buf) {
            T payload = codec.decode(buf);
            return () -> handler.accept(sender, payload);
        }
    }

    // `networkThread`: whether the handler runs on the connection's network thread.
    public record ToClient<T extends CustomPacketPayload>(
        CustomPacketPayload.Type<T> type,
        StreamCodec<ByteBuf, T> codec,
        Consumer<T> handler,
        boolean networkThread
    ) {
        /**
         * Splits the work the same way as ToServer.read: decode now, and call the handler when the
         * returned Runnable runs.
         */
        public Runnable read(class_2540 buf) {
            T payload = codec.decode(buf);
            return () -> handler.accept(payload);
        }
    }

    /** All client-to-server messages we listen for, including the ServerCheck probe. */
    public static final List<ToServer<?>> TO_SERVER = List.of(
        new ToServer<>(ServerCheck.TYPE, ServerCheck.STREAM_CODEC, (p, m) -> {}),
        new ToServer<>(BuildScreen.TYPE, BuildScreen.STREAM_CODEC, ScreenBuilder::build),
        new ToServer<>(ChangeScreen.TYPE, ChangeScreen.STREAM_CODEC, ScreenBuilder::change),
        new ToServer<>(ShareScreen.TYPE, ShareScreen.STREAM_CODEC, ScreenSharing::change),
        new ToServer<>(ShareStream.Watch.TYPE, ShareStream.Watch.STREAM_CODEC, ShareRelay::watch),
        new ToServer<>(ShareStream.Chunk.TYPE, ShareStream.Chunk.STREAM_CODEC, ShareRelay::chunk),
        new ToServer<>(ShareStream.Received.TYPE, ShareStream.Received.STREAM_CODEC, ShareRelay::received),
        new ToServer<>(ShareStream.SoundUp.TYPE, ShareStream.SoundUp.STREAM_CODEC, ShareRelay::sound),
        new ToServer<>(ShareStream.EndUp.TYPE, ShareStream.EndUp.STREAM_CODEC, ShareRelay::end)
    );

    /** All server-to-client (S2C) messages we handle. */
    public static final List<ToClient<?>> TO_CLIENT = List.of(
        new ToClient<>(ShareStream.Status.TYPE, ShareStream.Status.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.status(m); }, false),
        new ToClient<>(ShareStream.Taken.TYPE, ShareStream.Taken.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.taken(m); }, false),
        new ToClient<>(ShareStream.Frame.TYPE, ShareStream.Frame.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.frame(m); }, false),
        new ToClient<>(ScreenSharing.Lists.TYPE, ScreenSharing.Lists.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.lists(m); }, false),
        new ToClient<>(ShareStream.Keyframe.TYPE, ShareStream.Keyframe.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.keyframe(m); }, false),
        new ToClient<>(ShareStream.Sound.TYPE, ShareStream.Sound.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.sound(m); }, true),
        new ToClient<>(ShareStream.End.TYPE, ShareStream.End.STREAM_CODEC,
            m -> { if (ShareStream.client != null) ShareStream.client.end(m); }, false),
        new ToClient<>(BuilderRules.TYPE, BuilderRules.STREAM_CODEC,
                BuilderRules::received, false)
    );

    /**
     * Filled once in the static block below and only read afterwards, by encode.
     */
    private static final Map<class_2960, StreamCodec<ByteBuf, ?>> CODECS = new HashMap<>();

    static {
        // Both lists are declared above this block, so they are already built when it runs. A list
        // field moved below it would still be null here. If an id appears in both lists, the
        // TO_CLIENT codec wins, because the second loop's put overwrites the first.
        for (ToServer<?> m : TO_SERVER) {
            CODECS.put(m.type().id(), m.codec());
        }
        for (ToClient<?> m : TO_CLIENT) {
            CODECS.put(m.type().id(), m.codec());
        }
    }

    private Payloads() {}

    /** Encodes a payload with the codec registered for its type id. Unchecked: {@link #CODECS}
     *  is keyed by the payload's own type id, so the codec matches the payload. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2540 encode(CustomPacketPayload payload) {
        // The raw cast is needed because the map's value type is a wildcard. The lookup key is the
        // payload's own type id, which is what ties the codec to this payload.
        StreamCodec<ByteBuf, CustomPacketPayload> codec = (StreamCodec) CODECS.get(payload.type().id());
        // The codec is null when the payload's type id is in neither TO_SERVER nor TO_CLIENT.
        if (codec == null) {
            throw new IllegalArgumentException("Not one of our messages: " + payload.type().id());
        }
        // Each call gets a new unpooled buffer. The caller receives it with the encoded bytes
        // written and the reader index still at zero.
        class_2540 buf = new class_2540(Unpooled.buffer());
        codec.encode(buf, payload);
        return buf;
    }
}
