/*
 * Common contract for muxers: addTrack returns the index to pass to writeSampleData, and isFailed
 * lets callers check for an earlier failure.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat

import java.nio.ByteBuffer

interface IMediaMuxer {
    fun addTrack(format: MediaFormat): Int
    fun release()
    fun setOrientationHint(orientationHint: Int)
    fun start()
    fun stop()
    fun isFailed(): Boolean
    fun writeSampleData(
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo?,
        dtsMs: Long
    )
}
