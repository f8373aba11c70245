/*
 * Levels of time accuracy stored as integers, where fromValue maps any unknown value to LOW.
 */
package com.ai.marki.common.util

enum class TimeAccuracy(val value: Int) {
    LOW(0), MEDIUM(1), HIGH(2);

    companion object {
        fun fromValue(value: Int): TimeAccuracy {
            return values().firstOrNull { it.value == value } ?: LOW
        }
    }
}
