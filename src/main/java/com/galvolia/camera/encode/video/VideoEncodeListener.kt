package com.galvolia.camera.encode.video

import android.media.MediaCodec
import android.media.MediaFormat
import app.sample.EncodedSample
import java.nio.ByteBuffer

/** Receives what a video encoder puts out: encoded buffers, its output format, its end, errors. */
interface VideoEncodeListener {
    fun onEncodeOutputBuffer(
        buffer: ByteBuffer?, buffInfo: MediaCodec.BufferInfo?,
        dtsMs: Long, ptsMs: Long, mediaFormat: MediaFormat?,
        sample: EncodedSample?
    )

    fun onEncoderFormatChanged(mediaFormat: MediaFormat)

    fun onEndOfInputStream()

    fun onError(eid: Long, errMsg: String?)
}
