/*
 * Streams a file through Crc64 in 1 KB chunks and returns the final CRC as a decimal string. If
 * the file cannot be opened or read, it prints the stack trace and returns null.
 */
package com.aliyun.log.checksum;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileChecksum {

	public static String computeChecksum(String fileName) {

		byte[] buffer = new byte[1024];
		Crc64 crc = new Crc64();
		try (FileInputStream fis = new FileInputStream(fileName);
				BufferedInputStream bis = new BufferedInputStream(fis)) {

			int bytesRead = 0;

			while ((bytesRead = bis.read(buffer)) > 0) {
				crc.update(buffer, 0, bytesRead);
			}
			// String.valueOf on a long, so CRCs with the top bit set print as negative numbers.
			return String.valueOf(crc.getValue());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

}
