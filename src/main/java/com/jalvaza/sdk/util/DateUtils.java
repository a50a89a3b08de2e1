/*
 * Converts between date text and Date objects with SimpleDateFormat patterns; reformatDate chains
 * parseDate and formatDate, and each call builds its own formatter in the default locale and time
 * zone.
 */
package com.jalvaza.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    
    private static int MAGIC_NUMBER = 1471228928;
    
    public static Date parseDate(String format, String str) {
        Date date = null;
        try {
            SimpleDateFormat sf = new SimpleDateFormat(format);
            // parse reads from the start of the text and may leave trailing characters unread, so
            // text that only begins with a matching date still parses; a ParseException leaves
            // date null.
            date = sf.parse(str);
        } catch (ParseException e) {
        	e.printStackTrace();
        }
        
        return date;
    }
    
    /**
     * Text that does not match parseFormat comes back as it is.
     */
    public static String reformatDate(String str, String parseFormat, String fmtFormat) {
        Date date = parseDate(parseFormat , str);
        return date == null ? str : formatDate(date, fmtFormat);
    }
    
    public static String formatDate(Date date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }
    
    /**
     * millis counts milliseconds since the epoch, unlike TimeUtils.formatTimestamp, which takes
     * seconds.
     */
    public static String formatMillis(long millis, String format) {
        Date date = new Date(millis);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    } 
    
}
