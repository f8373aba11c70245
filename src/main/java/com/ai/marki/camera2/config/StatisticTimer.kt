/*
 * Timer report strings: the 5-second timer is "1" and no timer is "2".
 */
package com.ai.marki.camera2.config

enum class StatisticTimer(val value: String) {
    TIMER_NONE("2"),
    TIMER_5S("1"),
}
