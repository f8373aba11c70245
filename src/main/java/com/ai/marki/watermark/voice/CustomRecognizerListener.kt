/*
 * Callbacks that a dictation session delivers to its owner: input volume, speech start,
 * accumulated text with the caller's starting context, and error text.
 */
package com.ai.marki.watermark.voice

interface CustomRecognizerListener {
    fun onVolumeChanged(volume: Int, data: ByteArray)
    fun onBeginOfSpeech()
    fun onResult(
        resultString: String,
        initString: String,
        initSelectionStart: Int,
        isUserStop: Boolean,
        isLast: Boolean
    )

    fun onError(errMsg: String)
}
