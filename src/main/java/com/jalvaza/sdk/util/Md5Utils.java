/*
 * Hashes a string with MD5 and renders the 16 digest bytes as 32 lowercase hexadecimal characters
 * through a digit lookup table.
 */
package com.jalvaza.sdk.util;

import java.security.MessageDigest;

public class Md5Utils {
	private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	/**
	 * @param bt
	 */
	public static String toHex(byte[] bt) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bt.length; i++) {
			sb.append(byteToHex(bt[i]));
		}
		return sb.toString();
	}

	private static String byteToHex(byte b) {
		int n = b;
		// Adding 256 maps negative bytes to 128..255, e.g. -1 becomes 255 and prints "ff".
		if (n < 0) {
			n += 256;
		}
		// High nibble, then low nibble: 10 gives 0 and 10, printed "0a".
		int b1 = n / 16;
		int b2 = n % 16;
		return HEX_DIGITS[b1] + HEX_DIGITS[b2];
	}

	public static String md5(String param) {
		String result = null;
		try {
			String str = new String(param);
			result = str;
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the default charset; if hashing throws, result still holds the input,
			// so the plain text comes back instead of a digest.
			result = toHex(md.digest(str.getBytes()));
		} catch (Exception ex) {
		}
		return result;
	}
}
