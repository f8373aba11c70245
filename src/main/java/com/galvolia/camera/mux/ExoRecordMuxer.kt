/*
 * Builds an MPEG-4 muxer on top of AndroidMediaMuxer, with the given rotation as its orientation
 * hint. It then forwards each IMediaMuxer call to that muxer and logs lifecycle calls under its
 * own tag.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer

import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.glcore.utils.Logger2

import java.nio.ByteBuffer

class ExoRecordMuxer(path: String, rotation: Int, callback: VideoCaptureCallback) :
    IMediaMuxer {
    /**
     * The delegate mediaMuxer used.
     */
    private var delegate: IMediaMuxer?

    init {
        // Rotation is applied right after construction, before any track is added or start is
        // called.
        delegate = AndroidMediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, callback)
        delegate?.setOrientationHint(rotation)
    }

    override fun addTrack(format: MediaFormat): Int {
        Logger2.info(TAG, "addTrack")
        // Without a delegate, addTrack reports track 0 rather than the -1 that AndroidMediaMuxer
        // returns after a failure.
        return delegate?.addTrack(format) ?: 0
    }

    override fun release() {
        Logger2.info(TAG, "release")
        delegate?.release()
    }

    override fun setOrientationHint(orientationHint: Int) {
        Logger2.info(TAG, "setOrientationHint:$orientationHint")
        delegate?.setOrientationHint(orientationHint)
    }

    override fun start() {
        Logger2.info(TAG, "start")
        delegate?.start()
    }

    override fun stop() {
        Logger2.info(TAG, "stop")
        delegate?.stop()
    }

    override fun isFailed(): Boolean {
        // With no delegate, the muxer reports that it has not failed.
        return delegate?.isFailed() ?: false
    }

    override fun writeSampleData(
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo?,
        dtsMs: Long
    ) {
        delegate?.writeSampleData(trackIndex, byteBuf, bufferInfo, dtsMs)
    }

    companion object {
        private const val TAG = "ExoRecordMuxer"
    }
}
