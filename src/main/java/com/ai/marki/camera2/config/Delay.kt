/*
 * Lists the delay options, each with its length in whole seconds: none or five.
 */
package com.ai.marki.camera2.config

enum class Delay(val sec:Int) {
    NONE(0),
    DELAY_5S(5),
}
