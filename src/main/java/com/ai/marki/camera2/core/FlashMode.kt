/*
 * Flash modes, each mapped one-to-one onto a FlashModeExt value.
 */
package com.ai.marki.camera2.core

import com.ai.marki.camera2.sdkapi.kit.FlashModeExt

enum class FlashMode {
    OFF,
    ON,
    AUTO,
    TORCH,
    NIGHT;

    /**
     * Exhaustive when: a new constant won't compile without a mapping.
     */
    fun to()= when(this) {
        ON -> FlashModeExt.FlashOn
        OFF -> FlashModeExt.FlashOff
        TORCH -> FlashModeExt.FlashTorch
        AUTO -> FlashModeExt.FlashAuto
        NIGHT -> FlashModeExt.NIGHT
    }
}
