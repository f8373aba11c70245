/*
 * Audio encoder contract covering setup, sample pushing, recording stop and release; init and
 * pushToEncoder may throw.
 */
package com.galvolia.camera.encode.audio

import app.sample.EncodedSample

interface IAudioEncode {
    @Throws(Exception::class)
    fun init()

    @Throws(Exception::class)
    fun pushToEncoder(sample: EncodedSample):Int

    fun stopAudioRecord()

    fun releaseEncoder()

    fun setEncodeListener(listener: AudioEncodeListener)
}
