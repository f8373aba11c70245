/*
 * Aspect ratio report strings: 4:3 is "1" and 16:9 is "2".
 */
package com.ai.marki.camera2.config

enum class StatisticRatio(val value: String) {
    RATIO_4_3("1"),
    RATIO_16_9("2"),
}
