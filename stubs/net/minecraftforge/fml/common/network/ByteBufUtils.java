// Stand-in: see README.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public final class ByteBufUtils {
	private static final int STRING_COUNT_BYTES = 2;
	private ByteBufUtils() {}
	public static void writeVarInt(ByteBuf to, int value, int maxSize) {
		for (int i = 1; i < maxSize && value >>> 7 != 0; i++, value >>>= 7) to.writeByte(value & 0x7F | 0x80);
		// Bytes already written stay in the buffer when this throws; Forge checks the size before
		// writing any.
		if (value >>> 7 != 0) throw new IllegalArgumentException("more than " + maxSize + " varint bytes");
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
		return from.readCharSequence(readVarInt(from, STRING_COUNT_BYTES), StandardCharsets.UTF_8).toString();
	}
}
