/*
 * Capture delay choices, each holding its wait in seconds, where zero means no delay.
 */
package com.ai.marki.camera.config

enum class Delay(val sec: Int) {
    NONE(0),
    DELAY_5S(5)
}
