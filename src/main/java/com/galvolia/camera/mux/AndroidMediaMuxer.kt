/*
 * Writes encoded audio and video samples into a file through the platform MediaMuxer, behind the
 * IMediaMuxer contract. Tracks are added first, then start, writes and stop follow. addTrack tells
 * video from audio by MIME type and keeps each index. Each write is checked against its track's
 * last timestamp, and out-of-order samples are dropped. A failed addTrack or write sets a flag
 * that turns later addTrack and write calls into no-ops.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer

import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.glcore.utils.Logger2

import java.nio.ByteBuffer

/**
 * 调用系统 MediaMuxer 完成 mux
 *
 */
class AndroidMediaMuxer(path: String?, format: Int, callback: VideoCaptureCallback) :
    IMediaMuxer {
    private val muxer: MediaMuxer
    private var videoTrackIndex = -1
    private var audioTrackIndex = -1
    private var lastVideoPts: Long = 0
    private var lastAudioPts: Long = 0
    /**
     * Once set, this flag is never cleared, so the muxer stays unusable for the rest of its life.
     */
    private var failed = false
    private var callback: VideoCaptureCallback?

    init {
        this.callback = callback
        muxer = MediaMuxer(path!!, format)
    }

    override fun addTrack(format: MediaFormat): Int {
        if (failed) {
            return -1
        }
        var index = -1
        try {
            index = muxer.addTrack(format)
            // Only AVC counts as video. Any other MIME type is taken as audio, so a second non-AVC
            // track replaces the stored audio index.
            if (format.getString(MediaFormat.KEY_MIME)
                    .equals(MediaFormat.MIMETYPE_VIDEO_AVC, ignoreCase = true)
            ) {
                videoTrackIndex = index
                Logger2.info("AndroidMediaMuxer", "addTrack video : " + videoTrackIndex)
            } else {
                audioTrackIndex = index
            }
        } catch (e: Exception) {
            Logger2.error("AndroidMediaMuxer", "MediaMuxer addTrack exception: $e", e)
            failed = true
        }
        return index
    }

    override fun release() {
        muxer.release()
    }

    override fun setOrientationHint(orientationHint: Int) {
        muxer.setOrientationHint(orientationHint)
    }

    override fun start() {
        // Start and stop failures are only logged and do not set the failure flag.
        try {
            muxer.start()
        } catch (e: Exception) {
            Logger2.error("AndroidMediaMuxer", "MediaMuxer start exception: $e", e)
        }
    }

    override fun stop() {
        try {
            muxer.stop()
        } catch (e: Exception) {
            Logger2.error("AndroidMediaMuxer", "MediaMuxer stop exception: $e", e)
        }
    }

    override fun isFailed(): Boolean {
        return failed
    }

    override fun writeSampleData(
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo?,
        dtsMs: Long
    ) {
        if (failed) {
            return
        }
        if (trackIndex == videoTrackIndex) {// 视频数据
            bufferInfo!!.apply {
                // Equal timestamps pass: with last 1000, a frame at 1000 is written and one at 999
                // is dropped.
                if (presentationTimeUs < lastVideoPts) {
                    Logger2.warn(
                        "AndroidMediaMuxer",
                        "timestampUs " + bufferInfo.presentationTimeUs + " < mLastVideoPTS " + lastVideoPts + " Drop it!"
                    )
                    return
                }
                lastVideoPts = presentationTimeUs
            }
        } else if (trackIndex == audioTrackIndex) {
            if (shouldDropAudio(bufferInfo!!)) {
                Logger2.warn(
                    "AndroidMediaMuxer",
                    "timestampUs " + bufferInfo.presentationTimeUs + " < mLastAudioPTS " + lastAudioPts + " Drop it!"
                )
                return
            }
            lastAudioPts = bufferInfo.presentationTimeUs
        }

        // Samples whose index matches neither stored track reach this point without any timestamp
        // check.
        try {
            muxer.writeSampleData(trackIndex, byteBuf!!, bufferInfo!!)
        } catch (e: Exception) {
            Logger2.error(
                "AndroidMediaMuxer",
                "[VIDEO:RECORD_ISSUE] MediaMuxer write sample data trackIndex:$trackIndex exception: $e",
                e
            )
            // The callback gets an Error event with code -404 for the video track and -405 for any
            // other track. The failure flag is then set.
            if (trackIndex == videoTrackIndex) {
                Logger2.warn("AndroidMediaMuxer", "[VIDEO:RECORD_ISSUE] 视频写入失败")
                callback?.onCaptureEvent(
                    CaptureEvent.Error.value,
                    CameraException(-404, "video write sample fail", null)
                )
            } else {
                Logger2.warn("AndroidMediaMuxer", "[VIDEO:RECORD_ISSUE] 音频写入失败")
                callback?.onCaptureEvent(
                    CaptureEvent.Error.value,
                    CameraException(-405, "audio write sample fail", null)
                )
            }
            failed = true
        }
    }

    /**
     * Besides going backwards, a nonzero timestamp less than 400 µs after the last kept one is
     * dropped: with last 1000, 1300 is dropped and 1400 is kept. A timestamp of 0 passes only
     * while the last kept one is also 0.
     */
    fun shouldDropAudio(bufferInfo: MediaCodec.BufferInfo): Boolean {
        if (bufferInfo.presentationTimeUs < lastAudioPts) return true
        return bufferInfo.presentationTimeUs != 0L && bufferInfo.presentationTimeUs < lastAudioPts + 400
    }
}
