/*
 * Returns a random version-4 UUID string in upper case.
 */
package com.aliyun.log.checksum;

import java.util.UUID;

public class UuidGenerator {

	public static final String generateUuid() {
		return UUID.randomUUID().toString().toUpperCase();
	}

}
