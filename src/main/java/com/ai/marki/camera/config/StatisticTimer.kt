/*
 * Report codes for the timer: TIMER_5S sends "1" and TIMER_NONE sends "2".
 */
package com.ai.marki.camera.config

enum class StatisticTimer(val value: String) {
    TIMER_NONE("2"),
    TIMER_5S("1");
}
