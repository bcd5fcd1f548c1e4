/*
 * Writes one value of each kind into a single buffer and reads them back in the same order. It
 * then checks that the readers throw IllegalArgumentException for counts, lengths and strings over
 * the limits they are given, and for data cut short.
 */
package com.cyletec;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.*;

import java.util.*;

import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class BytesTest {

	@Test
	void whatIsWrittenReadsBack() {
		ByteBuf buf = Unpooled.buffer();
		List<UUID> ids = Arrays.asList(UUID.randomUUID(), UUID.randomUUID());
		List<String> texts = Arrays.asList("Bildschirm", "\u00fc\u2192\u2713");
		Bytes.writeVarInt(buf, -1);
		Bytes.writeVarInt(buf, 300);
		// Large coordinates of both signs and a negative y.
		Bytes.writePos(buf, new BlockPos(-30000000, -5, 29999999));
		Bytes.writeUuids(buf, ids);
		Bytes.writeStrings(buf, texts);
		Bytes.writeBytes(buf, new byte[] {1, 2, 3});

		assertEquals(-1, Bytes.readVarInt(buf));
		assertEquals(300, Bytes.readVarInt(buf));
		assertEquals(new BlockPos(-30000000, -5, 29999999), Bytes.readPos(buf));
		assertEquals(ids, Bytes.readUuids(buf, 2));
		assertEquals(texts, Bytes.readStrings(buf, 2, 10));
		assertArrayEquals(new byte[] {1, 2, 3}, Bytes.readBytes(buf, 3));
		// Nothing is left, so each reader took exactly what its writer put.
		assertEquals(0, buf.readableBytes());
	}

	@Test
	void refusesCountsStringsAndArraysPastTheirLimits() {
		ByteBuf overLimit = Unpooled.buffer();
		Bytes.writeUuids(overLimit, Arrays.asList(UUID.randomUUID(), UUID.randomUUID()));
		assertThrows(IllegalArgumentException.class, () -> Bytes.readUuids(overLimit, 1));

		ByteBuf negative = Unpooled.buffer();
		Bytes.writeVarInt(negative, -1);
		// A length of -1 is refused even though it is below the limit.
		assertThrows(IllegalArgumentException.class, () -> Bytes.readBytes(negative, 10));

		ByteBuf longText = Unpooled.buffer();
		Bytes.writeString(longText, "abcdef");
		assertThrows(IllegalArgumentException.class, () -> Bytes.readString(longText, 5));

		ByteBuf cutShort = Unpooled.buffer();
		Bytes.writeVarInt(cutShort, 5);
		cutShort.writeBytes(new byte[] {1, 2});
		// Five bytes are promised but only two follow.
		assertThrows(IllegalArgumentException.class, () -> Bytes.readBytes(cutShort, 10));
	}
}
