/*
 * Holds one process-wide AudioRecorder. Registering a listener starts or joins microphone capture
 * at the given interval in milliseconds and returns the start status. Removing the last listener
 * stops capture.
 */
package com.ai.marki.common.voice

object AudioRecordProvider {

    private val audioRecorder = AudioRecorder()


    fun registerListener(intervalTime: Long, onAudioRecordListener: OnAudioRecordListener): Int {
        return audioRecorder.addListener(intervalTime, onAudioRecordListener)
    }

    fun unregisterListener(onAudioRecordListener: OnAudioRecordListener) {
        audioRecorder.removeListener(onAudioRecordListener)
    }

    interface OnAudioRecordListener {
        fun onData(buffer: ShortArray, numSamples: Int)
    }
}
