/*
 * Holds a timestamp and an is-current-time flag, and prints the timestamp as a date string down to
 * milliseconds.
 */
package com.ai.marki.team.flutter.videoeditor

import java.text.SimpleDateFormat

class DisplayTimeInfo {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")

    /**
     * 时间
     */
    var displayTime = 0L

    var isCurrTime = false
    override fun toString(): String {
        return "displayTime = ${
            dateFormat.format(displayTime)
        },isCurrTime = $isCurrTime"
    }
}
