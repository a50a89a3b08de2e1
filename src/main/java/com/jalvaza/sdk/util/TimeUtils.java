/*
 * Formats a Unix timestamp given in seconds with a caller-supplied pattern, multiplying by 1000
 * because Date takes milliseconds, e.g. 60 becomes 60000.
 */
package com.jalvaza.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

	public static String formatTimestamp(long timestamp, String formatMode) {
		Date date = new Date(timestamp * 1000);
		// Locale.CHINA only affects localized names such as months and weekdays; the time zone is
		// still the device default.
		SimpleDateFormat format = new SimpleDateFormat(formatMode, Locale.CHINA);
		return format.format(date);
	}

}
