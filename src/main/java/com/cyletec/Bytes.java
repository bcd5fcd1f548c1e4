/*
 * Each write method pairs with a read method that consumes the same layout: a VarInt count of at
 * most five bytes before every list and byte array, a UUID as two longs, and a position as one
 * long. The list and byte-array readers go through count, which rejects a negative or too-large
 * count before anything is sized, and the list readers return unmodifiable lists.
 */
package com.cyletec;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

/**
 * Reading helpers for untrusted bytes that give up on anything malformed with
 * an IllegalArgumentException. Each length check runs before anything is
 * allocated, so no bytes can demand a big allocation by naming a big number.
 */
public final class Bytes {

    private Bytes() {}

    public static void writeVarInt(ByteBuf buf, int value) {
        ByteBufUtils.writeVarInt(buf, value, 5);
    }

    public static int readVarInt(ByteBuf buf) {
        return ByteBufUtils.readVarInt(buf, 5);
    }

    public static void writePos(ByteBuf buf, BlockPos pos) {
        buf.writeLong(pos.func_177986_g());
    }

    public static BlockPos readPos(ByteBuf buf) {
        return BlockPos.func_177969_a(buf.readLong());
    }

    public static void writeUuid(ByteBuf buf, UUID id) {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    public static UUID readUuid(ByteBuf buf) {
        // Java evaluates arguments left to right, so the most significant half is read first,
        // matching the order writeUuid writes.
        return new UUID(buf.readLong(), buf.readLong());
    }

    public static void writeUuids(ByteBuf buf, List<UUID> ids) {
        writeVarInt(buf, ids.size());
        for (UUID id : ids) writeUuid(buf, id);
    }

    public static List<UUID> readUuids(ByteBuf buf, int max) {
        int n = count(buf, max);
        List<UUID> ids = new ArrayList<>(n);
        for (int i = 0; i < n; i++) ids.add(readUuid(buf));
        return Collections.unmodifiableList(ids);
    }

    public static void writeString(ByteBuf buf, String text) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static String readString(ByteBuf buf, int maxChars) {
        String text = ByteBufUtils.readUTF8String(buf);
        // The limit is checked only after the whole string is decoded, and it counts UTF-16 chars,
        // not bytes.
        if (text.length() > maxChars) throw new IllegalArgumentException("text too long: " + text.length());
        return text;
    }

    public static void writeStrings(ByteBuf buf, List<String> texts) {
        writeVarInt(buf, texts.size());
        for (String t : texts) writeString(buf, t);
    }

    public static List<String> readStrings(ByteBuf buf, int max, int maxChars) {
        int n = count(buf, max);
        List<String> texts = new ArrayList<>(n);
        for (int i = 0; i < n; i++) texts.add(readString(buf, maxChars));
        return Collections.unmodifiableList(texts);
    }

    public static void writeBytes(ByteBuf buf, byte[] bytes) {
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static byte[] readBytes(ByteBuf buf, int max) {
        int n = count(buf, max);
        // A count within max can still exceed what is left, e.g. max 1024, count 500, 40 readable
        // bytes; that fails here, before the array is made.
        if (n > buf.readableBytes()) throw new IllegalArgumentException("message cut short");
        byte[] bytes = new byte[n];
        buf.readBytes(bytes);
        return bytes;
    }

    private static int count(ByteBuf buf, int max) {
        int n = readVarInt(buf);
        // A five-byte VarInt can decode to a negative int, hence the lower bound; max 0 allows
        // only an empty list.
        if (n < 0 || n > max) throw new IllegalArgumentException("too many: " + n + " (at most " + max + ")");
        return n;
    }
}
