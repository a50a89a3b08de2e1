/*
 * Formats the current moment as two-digit month-day and 24-hour time, pattern "MM-dd HH:mm", in
 * the device's default time zone and locale.
 */
package com.jalvaza.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CurrentTimeUtils {
	public static String formatCurrentTime(){
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		Calendar calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		return sdf.format(date);
	}
}
