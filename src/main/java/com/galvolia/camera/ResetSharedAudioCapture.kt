/*
 * Suspends for 100 ms, then resets the shared audio capture instance. Any exception is logged with
 * its message and not rethrown, so callers never see the failure.
 */
package com.galvolia.camera

import app.audio.SharedAudioCapture
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.delay

internal suspend fun resetSharedAudioCapture() {
    delay(100)
    try {
        SharedAudioCapture.getInstance().reset()
        Logger2.info(
            "ExoCamera",
            "SharedAudioCapture reset completed after recording stopped"
        )
    } catch (e: Exception) {
        Logger2.error(
            "ExoCamera",
            "Failed to reset SharedAudioCapture: ${e.message}"
        )
    }
}
