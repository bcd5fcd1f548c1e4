/*
 * Supplies stream codecs for the primitives that payload codecs are built from: VarInt, VarLong,
 * bounded UTF-8 strings, booleans, bounded byte arrays, int-id mappings and length-prefixed lists.
 * All reading and writing apart from BOOL goes through friendly(). friendly() reuses a class_2540
 * when it is given one and wraps a plain ByteBuf otherwise, so the same codec instances work on
 * both kinds of buffer.
 */
package com.cyletec.net;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import net.minecraft.class_2540;

/** The few primitive streams our codecs need. VarInt and VarLong are written through MC's
 *  friendly-buffer methods, so they are the same bytes it writes. */
public final class ByteBufCodecs {
    private ByteBufCodecs() {}

    public static final StreamCodec<ByteBuf, Integer> VAR_INT =
        StreamCodec.of(
            (buf, v) -> friendly(buf).method_10804(v),
            buf -> friendly(buf).method_10816()
        );

    public static final StreamCodec<ByteBuf, Long> VAR_LONG =
        StreamCodec.of(
            (buf, v) -> friendly(buf).method_10791(v),
            buf -> friendly(buf).method_10792()
        );

    /**
     * The same maxLength is passed to both the write and the read call, so one codec instance
     * applies one limit in both directions.
     */
    public static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        return StreamCodec.of(
            (buf, v) -> friendly(buf).method_10788(v, maxLength),
            buf -> friendly(buf).method_10800(maxLength)
        );
    }

    public static final StreamCodec<ByteBuf, Boolean> BOOL =
        StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    public static StreamCodec<ByteBuf, byte[]> byteArray(int maxLength) {
        return StreamCodec.of(
            (buf, v) -> {
                // The length is checked before anything is written, so an oversized array fails
                // with IllegalArgumentException and leaves the buffer untouched. On read, the
                // limit is handed to the friendly buffer's read call instead.
                if (v.length > maxLength) {
                    throw new IllegalArgumentException("Byte array too long: " + v.length + " > " + maxLength);
                }
                friendly(buf).method_10813(v);
            },
            buf -> friendly(buf).method_10803(maxLength)
        );
    }

    /**
     * The id goes on the wire as a VarInt through the same pair of calls VAR_INT uses. byId
     * receives whatever int was read, so any handling of an unknown id rests with byId.
     */
    public static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) {
        return StreamCodec.of(
            (buf, v) -> friendly(buf).method_10804(toId.applyAsInt(v)),
            buf -> byId.apply(friendly(buf).method_10816())
        );
    }

    /** Length-prefixed list of at most {@code maxSize} elements. */
    public static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int maxSize) {
        // Returns a function that lifts an element codec into a list codec. The count is written
        // as a VarInt, followed by each element in list order.
        return codec -> StreamCodec.of(
            (buf, list) -> {
                if (list.size() > maxSize) {
                    throw new IllegalArgumentException("List too long: " + list.size() + " > " + maxSize);
                }
                friendly(buf).method_10804(list.size());
                for (V v : list) {
                    codec.encode(buf, v);
                }
            },
            buf -> {
                int size = friendly(buf).method_10816();
                // A malformed VarInt can decode as a negative count, so negative values are
                // rejected together with anything over maxSize before any element is read.
                if (size < 0 || size > maxSize) {
                    throw new DecoderException("List too long: " + size + " > " + maxSize);
                }
                // Capacity is capped at 64 so that a claimed size such as 10000 under a maxSize of
                // 20000 does not allocate up front. The list grows only as elements actually
                // decode.
                List<V> list = new ArrayList<>(Math.min(size, 64));
                for (int i = 0; i < size; i++) {
                    list.add(codec.decode(buf));
                }
                return list;
            }
        );
    }

    /** Uses {@code buf} directly if it already is a {@code class_2540}, otherwise wraps it. */
    static class_2540 friendly(ByteBuf buf) {
        return buf instanceof class_2540 fb ? fb : new class_2540(buf);
    }
}
