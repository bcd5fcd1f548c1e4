// Stand-in for the game: see README.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public final class ByteBufUtils {
	private static final int STRING_COUNT_BYTES = 2;
	private ByteBufUtils() {}
	public static void writeVarInt(ByteBuf to, int value, int maxSize) {
		int size = 1;
		while (size < 5 && value >>> 7 * size != 0) size++;
		if (size > maxSize) throw new IllegalArgumentException(value + " needs " + size + " bytes, more than " + maxSize);
		for (int i = 1; i < size; i++, value >>>= 7) to.writeByte(value & 0x7F | 0x80);
		to.writeByte(value);
	}
	public static int readVarInt(ByteBuf from, int maxSize) {
		int value = 0;
		for (int i = 0; i < maxSize; i++) {
			int b = from.readByte();
			value |= (b & 0x7F) << 7 * i;
			if ((b & 0x80) == 0) return value;
		}
		throw new IllegalArgumentException("varint longer than " + maxSize + " bytes");
	}
	public static void writeUTF8String(ByteBuf to, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length, STRING_COUNT_BYTES);
		to.writeBytes(bytes);
	}
	public static String readUTF8String(ByteBuf from) {
		int count = readVarInt(from, STRING_COUNT_BYTES);
		String text = from.toString(from.readerIndex(), count, StandardCharsets.UTF_8);
		from.skipBytes(count);
		return text;
	}
}
