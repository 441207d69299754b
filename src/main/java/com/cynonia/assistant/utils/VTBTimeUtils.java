/*
 * Gives the current time and formats millisecond times with SimpleDateFormat patterns.
 * getCurrentDate combines the two to produce today's key string.
 */
package com.cynonia.assistant.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * The current time in ms; also names files, so two calls in one ms give the same name.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * As "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDateTime(long mills) {
        return formatDateTime(mills, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDateTime(long mills, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. The default locale
        // and time zone decide the result, so the same mills can print differently on other
        // devices.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(mills));
    }

    /**
     * Today as "yyyy-MM-dd", the form records are listed by.
     */
    public static String getCurrentDate() {
        return formatDateTime(currentDateParserLong(), "yyyy-MM-dd");
    }
}
