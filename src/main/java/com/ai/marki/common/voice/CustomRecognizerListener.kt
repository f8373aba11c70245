/*
 * Callbacks for speech recognition: speech start, volume with raw bytes, results flagged as last
 * or user-stopped, and errors.
 */
package com.ai.marki.common.voice

interface CustomRecognizerListener {

    fun onBeginOfSpeech()

    fun onVolumeChanged(volume: Int, data: ByteArray)

    fun onResult(
        resultString: String,
        initString: String,
        initSelectionStart: Int,
        isUserStop: Boolean,
        isLast: Boolean
    )

    fun onError(errMsg: String)
}
