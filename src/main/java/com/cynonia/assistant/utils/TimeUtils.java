/*
 * Formats a duration in milliseconds as a clock string for playback displays.
 */
package com.cynonia.assistant.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * A length in ms as mm:ss, or HH:mm:ss from one hour on: 75500 gives "01:15".
     */
    public static String formatTimeIntervalHourMinSec2(long mills) {
        long seconds = mills / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // For example, 3725000 ms gives 3725 s and one hour, so "01:02:05". Locale.US keeps
            // the digits ASCII.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
