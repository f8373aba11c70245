/*
 * Passes an average amplitude unchanged to the callback's volume hook.
 */
package com.galvolia.camera

internal fun notifyVolume(callback: VideoCaptureCallback, avgAmplitude: Int) {
    callback.onVolume(avgAmplitude)
}
