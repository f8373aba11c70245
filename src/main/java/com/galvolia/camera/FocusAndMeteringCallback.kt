package com.galvolia.camera

/** Told when a tap-to-focus starts (whether its point maps onto the sensor) and when it ends. */
interface FocusAndMeteringCallback {
    fun onFocusAndMeteringStart(success: Boolean)

    fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean)
}
