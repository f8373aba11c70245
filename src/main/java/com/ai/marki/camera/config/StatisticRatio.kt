/*
 * Report codes for aspect ratio: 4:3 sends "1" and 16:9 sends "2".
 */
package com.ai.marki.camera.config

enum class StatisticRatio(val value: String) {
    RATIO_4_3("1"),
    RATIO_16_9("2");
}
