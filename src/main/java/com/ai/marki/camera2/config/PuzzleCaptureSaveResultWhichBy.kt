/*
 * How a puzzle result was saved: automatically is "0" and by button click is "1".
 */
package com.ai.marki.camera2.config

enum class PuzzleCaptureSaveResultWhichBy(val value: String) {
    AUTO("0"),
    CLICK_BTN("1"),
}
