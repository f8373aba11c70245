/*
 * Plays platform camera sounds for capture, focus and recording events, each allowed or blocked by
 * its own enabled flag. The MediaActionSound player is created lazily on the first permitted
 * playSound. release drops the player, and the next playSound creates a fresh one.
 */
package com.galvolia.camera.util

import android.media.MediaActionSound

class ShutterSoundManager {
    /**
     * Actions that were never set are absent from the map and count as disabled in both playSound
     * and isActionEnabled.
     */
    private val enabledActions = mutableMapOf<MediaAction, Boolean>()

    private var shutterSound: MediaActionSound? = null

    fun updateActionStates(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean
    ) {
        setActionEnabled(MediaAction.TakePicture, takePicture)
        setActionEnabled(MediaAction.Snapshot, snapshot)
        setActionEnabled(MediaAction.FocusComplete, focus)
        setActionEnabled(MediaAction.StarVideoRecording, videoRecord)
        // One flag drives both the start and the stop recording sounds.
        setActionEnabled(MediaAction.StopVideoRecording, videoRecord)
    }

    fun playSound(action: MediaAction) {
        if (enabledActions[action] != true) {
            return
        }
        if (shutterSound == null) {
            shutterSound = MediaActionSound()
        }
        // This when has no else branch, so every MediaAction value must be listed here.
        // TakePicture and Snapshot share the shutter click.
        val soundId = when(action) {
            MediaAction.TakePicture -> MediaActionSound.SHUTTER_CLICK
            MediaAction.Snapshot -> MediaActionSound.SHUTTER_CLICK
            MediaAction.StarVideoRecording -> MediaActionSound.START_VIDEO_RECORDING
            MediaAction.StopVideoRecording -> MediaActionSound.STOP_VIDEO_RECORDING
            MediaAction.FocusComplete -> MediaActionSound.FOCUS_COMPLETE
        }
        shutterSound?.play(soundId)
    }

    fun release() {
        shutterSound?.release()
        shutterSound = null
    }

    fun setActionEnabled(action: MediaAction, enable: Boolean) {
        enabledActions[action] = enable
    }

    fun isActionEnabled(action: MediaAction): Boolean {
        return enabledActions[action]?: false
    }
}

/** The name ExoCamera imports this sound manager by. */
typealias MediaActionController = ShutterSoundManager
