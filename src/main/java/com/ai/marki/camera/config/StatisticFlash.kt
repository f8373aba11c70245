/*
 * Report codes for flash state: OPEN sends "1" and CLOSE sends "2".
 */
package com.ai.marki.camera.config

enum class StatisticFlash(val value: String) {
    OPEN("1"),
    CLOSE("2");
}
