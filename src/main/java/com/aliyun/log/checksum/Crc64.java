/*
 * Computes a table-driven, bit-reflected 64-bit CRC: a 256-entry table is built once per class,
 * update folds bytes in, and getValue returns the inverted register.
 */
package com.aliyun.log.checksum;

public class Crc64 {

	private static final long[] TABLE = new long[256];

	private long crc = 0xFFFFFFFFFFFFFFFFL;

	static {
		for (int i = 0; i < TABLE.length; i++) {
			long b = i;
			for (int j = 0; j < 8; j++) {
				if ((b & 1L) == 1L) {
					b = (b >>> 1) ^ 0xC96C5795D7870F42L;
				} else {
					b = b >>> 1;
				}
			}
			TABLE[i] = b;
		}
	}

	public void update(byte[] b, int off, int len) {
		int end = off + len;
		for (int i = off; i < end; i++) {
			// The low byte of the register, XORed with the input byte, indexes the table.
			crc = TABLE[((byte) crc ^ b[i]) & 0xFF] ^ (crc >>> 8);
		}
	}

	public long getValue() {
		return ~crc;
	}

}
