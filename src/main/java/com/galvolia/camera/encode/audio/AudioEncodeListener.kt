/*
 * Receives an audio encoder's results: encoded output buffers with their timing and format, format
 * changes, end of input, and errors.
 */
package com.galvolia.camera.encode.audio

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface AudioEncodeListener {
    fun onEncodeOutputBuffer(buffer:ByteBuffer?,buffInfo: MediaCodec.BufferInfo?,ptsUs:Long,mediaFormat: MediaFormat?)

    fun onEncoderFormatChanged(mediaFormat: MediaFormat)

    fun onEndOfInputStream()

    fun onError(eid: Int, errMsg: String?)
}
