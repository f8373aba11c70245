/*
 * Formats a duration in seconds as mm:ss, or as hh:mm:ss from one hour on.
 */
package com.ai.marki.common.util;

import java.util.Locale;

/**
 * 时长格式化
 */
public class TimeFormatUtils {

    /**
     * 将时长格式化成 mm:ss / hh:mm:ss
     */
    public static String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        } else if (duration < 60) {
            return String.format(Locale.getDefault(), "00:%02d", duration % 60);
        } else if (duration < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
        } else {
            // Hours are not wrapped: 3725 gives 01:02:05 and 360000 gives 100:00:00.
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / 3600, (duration % 3600) / 60, (duration % 60));
        }
    }
}
