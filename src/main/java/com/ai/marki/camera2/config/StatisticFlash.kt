/*
 * Flash mode report strings: open is "1", close is "2" and torch is "3".
 */
package com.ai.marki.camera2.config

enum class StatisticFlash(val value: String) {
    OPEN("1"),
    CLOSE("2"),
    Torch("3"),
}
