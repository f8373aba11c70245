/*
 * Video encoder contract configured from a CaptureConfig, with an optional input Surface,
 * sync-frame requests and draining into an EncodedSample.
 */
package com.galvolia.camera.encode.video

import android.view.Surface
import app.videorecord.CaptureConfig
import app.sample.EncodedSample

interface IVideoEncode {
    fun init(config:CaptureConfig):Boolean

    fun getInputSurface():Surface?

    fun requestSyncFrame()

    fun drainEncoder(endOfStream: Boolean, sample: EncodedSample)

    fun deInit()
}
