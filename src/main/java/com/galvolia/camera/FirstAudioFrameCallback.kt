package com.galvolia.camera

/** Told when a recording's first audio sample reached the muxer, so video encoding may start. */
interface FirstAudioFrameCallback {
    fun onFirstAudioFrame()
}
