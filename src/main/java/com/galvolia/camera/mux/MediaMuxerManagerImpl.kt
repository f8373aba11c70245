/*
 * Receives encoded audio and video samples, registers their formats as tracks on an ExoRecordMuxer
 * and writes their data into the file given to init. Samples arrive through
 * processEncodedMediaSample, which routes them by type to a per-track handler. A format-only
 * sample goes to setOutputFormat, an end-of-stream sample to stopMuxer, and any other data sample
 * to writeSampleData. Until the muxer has started, writeSampleData copies sample bytes into one
 * shared cache buffer and records their sizes and timestamps in cachedSamples, and startMuxer
 * replays them in arrival order. The AtomicBoolean flags carry the lifecycle between these steps,
 * and init must run before any sample is accepted.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import app.sample.EncodedSample

/**
 * description:  MediaMuxerManager
 */

class MediaMuxerManagerImpl : IMediaMuxerManager {

    companion object {
        private const val TAG = "MediaMuxerManager"
    }

    /**
     * Created by init and set to null once stopMuxer has stopped or released it; every later call
     * on it goes through a safe call and does nothing.
     */
    private var muxer: ExoRecordMuxer? = null

    /**
     * Both indices stay 0 until setOutputFormat assigns the value returned by addTrack, and 0 is
     * also used when muxer is null.
     */
    private var mAudioTrackIndex = 0
    private var mVideoTrackIndex = 0

    private var mVideoFormat: MediaFormat? = null
    private var mAudioFormat: MediaFormat? = null

    private var callback: VideoCaptureCallback? = null

    // 在 muxer 写入之前, 在这里进行缓存
    private var cacheBuffer: ByteBuffer? = null

    private var initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set when the audio format arrives before the video track exists, so the audio track is added
     * right after the video track.
     */
    private var needAddAudioTrack: AtomicBoolean = AtomicBoolean(false)
    private var videoTrackAdded: AtomicBoolean = AtomicBoolean(false)
    private var muxerStarted: AtomicBoolean = AtomicBoolean(false)
    /**
     * Each end-of-stream flag is set once by its own handler; stopMuxer finishes the recording
     * only when both are set, and data for a track after its flag is set is dropped.
     */
    private var videoEndOfStream: AtomicBoolean = AtomicBoolean(false)
    private var audioEndOfStream: AtomicBoolean = AtomicBoolean(false)

    private val cacheCapacity = 1572864   // 1.5 MB

    /**
     * Keeps the Interrupt event to one report per instance, however many writes follow a muxer
     * failure.
     */
    private var interruptReported: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds what is needed to replay one cached sample: its own copy of the timestamp and flags
     * instead of the BufferInfo object, plus its byte count; its place in the cache is not stored
     * but rebuilt from the running offset in startMuxer.
     */
    private class CachedSample(
        val type: SampleType,
        val size: Int,
        bufferInfo: MediaCodec.BufferInfo,
        dtsMs: Long
    ) {
        val presentationTimeUs = bufferInfo.presentationTimeUs
        val flags = bufferInfo.flags
        val dts: Long = dtsMs

        fun fillBufferInfo(bufferInfo: MediaCodec.BufferInfo, offset: Int) {
            bufferInfo.set(offset, size, presentationTimeUs, flags)
        }
    }

    private val cachedSamples = mutableListOf<CachedSample>()

    /**
     * Maps a cached sample's type to the index assigned in setOutputFormat; any type other than
     * video or audio throws AssertionError.
     */
    private fun getTrackIndex(sampleType: SampleType): Int {
        return when (sampleType) {
            SampleType.VIDEO -> mVideoTrackIndex
            SampleType.AUDIO -> mAudioTrackIndex
            else -> {
                throw java.lang.AssertionError()
            }
        }
    }

    /**
     * Creates the muxer and marks the instance ready; samples received before this are dropped.
     * The callback is kept for progress and lifecycle events.
     */
    fun init(path: String, rotation: Int, callback: VideoCaptureCallback) {
        Logger2.info(TAG, "RecordLifeCycle init")
        muxer = ExoRecordMuxer(path, rotation, callback)
        initialized.set(true)
        this.callback = callback
    }

    override fun processEncodedMediaSample(encodeMediaSample: EncodedSample) {
        if (initialized.get().not()) {
            Logger2.debug(TAG, "Should init first !")
            return
        }
        // Samples of any other type are ignored without logging.
        if (encodeMediaSample.type == SampleType.AUDIO) {
            processAudioSample(encodeMediaSample)
        } else if (encodeMediaSample.type == SampleType.VIDEO) {
            processVideoSample(encodeMediaSample)
        }
    }

    private fun processAudioSample(sample: EncodedSample) {
        if (audioEndOfStream.get()) {
            Logger2.debug(TAG, "processAudioSample, " +
                    "audio end of stream, but receive a sample again")
        }
        if (!initialized.get()) {
            Logger2.debug(TAG, "should init first.")
            return
        }
        val outputFormat = sample.format
        val byteBuf = sample.buffer
        // A sample carrying a format but no buffer only announces the track's format and is not
        // written.
        if (outputFormat != null && byteBuf == null) {
            setOutputFormat(sample.type, outputFormat)
        } else {
            // Only the first end-of-stream sample is acted on; a later one falls to the branch
            // below and is dropped because the flag is already set.
            if (sample.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0 && !audioEndOfStream.get()) {
                // audio end of stream
                Logger2.info(TAG, "audio end of stream")
                audioEndOfStream.set(true)
                stopMuxer(sample.type)
            } else {
                // Codec-config samples and samples without a buffer are skipped.
                val isCodecConfig = (sample.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                if (isCodecConfig.not() && byteBuf != null) {
                    if (!audioEndOfStream.get()) {
                        writeSampleData(
                            sample.type,
                            mAudioTrackIndex,
                            byteBuf,
                            sample.bufferInfo,
                            sample.dtsMs
                        )
                    }
                }
            }
        }
    }

    private fun processVideoSample(sample: EncodedSample) {
        if (initialized.get().not()) {
            Logger2.debug(TAG,
                    "processVideoSample inited false return "
            )
            return
        }
        val outputFormat = sample.format
        val byteBuf = sample.buffer
        if (outputFormat != null && byteBuf == null) {
            setOutputFormat(sample.type, outputFormat)
        } else {
            // Mirrors the audio path: the first end-of-stream sample ends the video track, and
            // later data is dropped.
            if (sample.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0 && !videoEndOfStream.get()) {
                Logger2.info(TAG, "video end of stream")
                videoEndOfStream.set(true)
                stopMuxer(sample.type)
            } else {
                val isCodecConfig = (sample.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                if (isCodecConfig.not() && byteBuf != null) {
                    if (!videoEndOfStream.get()) {
                        writeSampleData(
                            sample.type,
                            mVideoTrackIndex,
                            byteBuf,
                            sample.bufferInfo,
                            sample.dtsMs
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the video track before the audio track in either arrival order, and starts the muxer
     * once both are added. Example: an audio format first sets needAddAudioTrack and returns; the
     * video format later adds video, then audio, then starts. With video first, the later audio
     * format adds its track and reaches startMuxer at the end.
     */
    @Synchronized
    private fun setOutputFormat(sampleType: SampleType, format: MediaFormat) {
        Logger2.info(
            TAG,
            "RecordLifeCycle setOutputFormat sampleType:$sampleType"
        )
        if (sampleType == SampleType.AUDIO) {
            mAudioFormat = format
            if (!videoTrackAdded.get()) {
                needAddAudioTrack.set(true)
                return
            } else {
                mAudioTrackIndex = muxer?.addTrack(mAudioFormat!!) ?: 0
                Logger2.info(
                    TAG,
                    "RecordLifeCycle setOutputFormat addAudioTrack:$mAudioTrackIndex"
                )
            }
        } else if (sampleType == SampleType.VIDEO) {
            mVideoFormat = format
            mVideoTrackIndex = muxer?.addTrack(mVideoFormat!!) ?: 0
            Logger2.info(
                TAG,
                "RecordLifeCycle setOutputFormat addVideoTrack:$mVideoTrackIndex, mNeedAddAudioTrackFlag:${needAddAudioTrack.get()}"
            )
            videoTrackAdded.set(true)
            if (needAddAudioTrack.get()) {
                mAudioTrackIndex = muxer?.addTrack(mAudioFormat!!) ?: 0
                Logger2.info(
                    TAG,
                    "RecordLifeCycle setOutputFormat addAudioTrack after video:$mAudioTrackIndex"
                )
                startMuxer()
            }
            return
        }
        startMuxer()
    }

    /**
     * Starts the muxer and replays the cache. flip makes the cache readable from byte 0 up to the
     * last byte written; each sample's offset is the sum of the sizes before it, so samples of 300
     * and 500 bytes are written at offsets 0 and 300. Without a cache an empty buffer is used.
     */
    private fun startMuxer() {
        Logger2.info(TAG, "RecordLifeCycle startMuxer")
        muxer?.start()
        muxerStarted.set(true)

        var offset = 0
        val sharedBuf = cacheBuffer ?: ByteBuffer.allocate(0)
        sharedBuf.flip()
        val bufferInfo = MediaCodec.BufferInfo()
        Logger2.info(
            TAG,
            "startMuxer with cache sample info:" + cachedSamples.size
        )
        // Cached samples lie one after another in the shared buffer
        for (sample in cachedSamples) {
            sample.fillBufferInfo(bufferInfo, offset)
            val trackIndex = getTrackIndex(sample.type)
            muxer?.writeSampleData(trackIndex, sharedBuf, bufferInfo, sample.dts)
            offset += sample.size
        }

        // Later samples go straight to the muxer because muxerStarted is now set.
        cachedSamples.clear()
        cacheBuffer = null
    }

    /**
     * Returns true only when both tracks have ended and a started muxer was stopped; the first
     * end-of-stream call returns false and changes nothing.
     */
    @Synchronized
    private fun stopMuxer(type: SampleType): Boolean {
        Logger2.info(
            TAG,
            "RecordLifeCycle stopMuxer mIsMuxerStarted: " + muxerStarted.get()
        )
        if (videoEndOfStream.get() && audioEndOfStream.get()) {
            // A muxer that reported a failed write turns the Stopped event into one carrying error
            // -401.
            val exception: CameraException? =
                if (muxer?.isFailed() == true)
                    CameraException(
                        -401,
                        "write sample exception",
                        null
                    )
                else null
            if (muxerStarted.get()) {
                // stop and release sit in separate try blocks so release still runs after stop
                // throws; each failure also sends an Error event with -406.
                try {
                    Logger2.info(TAG, "RecordLifeCycle stopMuxer type:$type")
                    muxer?.stop()
                } catch (e: Exception) {
                    Logger2.error(
                        TAG,
                        "[VIDEO:RECORD_ISSUE] 停止录制失败 stopMuxer:$e",
                        e)
                    callback?.onCaptureEvent(
                        CaptureEvent.Error.value,
                        CameraException(-406, "stop video error", null)
                    )
                }
                try {
                    muxer?.release()
                } catch (e: Exception) {
                    Logger2.error(
                        TAG,
                        "[VIDEO:RECORD_ISSUE] 释放Muxer失败 releaseMuxer:$e",
                        e)
                    callback?.onCaptureEvent(
                        CaptureEvent.Error.value,
                        CameraException(-406, "stop video error", null)
                    )
                }
                muxer = null
                muxerStarted.set(false)
                Logger2.info(
                    TAG, "muxer stop set mIsMuxerStarted:" + muxerStarted.get()
                )

                // Stopped is sent last and the callback cleared, so no further events reach it.
                callback?.onCaptureEvent(CaptureEvent.Stopped.value, exception)
                callback = null
                return true
            } else {
                // A muxer that never started is only released, with no Error event if that fails;
                // Stopped is still sent.
                try {
                    muxer?.release()
                } catch (e: Exception) {
                    Logger2.error(
                        TAG,
                        "[VIDEO:RECORD_ISSUE] 释放Muxer失败 releaseMuxer:$e",
                        e)
                }
                muxer = null
                callback?.onCaptureEvent(CaptureEvent.Stopped.value, exception)
                callback = null
                return false
            }
        }
        return false
    }

    /**
     * Writes straight to the muxer once started and copies the sample into the cache before that.
     * It also reports progress for the video index and a muxer failure after any write.
     */
    @Synchronized
    private fun writeSampleData(
        sampleType: SampleType,
        trackIndex: Int,
        byteBuf: ByteBuffer?,
        bufferInfo: MediaCodec.BufferInfo?,
        dtsMs: Long
    ) {
        if (muxerStarted.get()) {
            muxer?.writeSampleData(trackIndex, byteBuf, bufferInfo, dtsMs)
        } else {
            // Narrowing the caller's buffer to offset through offset plus size makes put copy
            // exactly this sample's bytes; put also moves that buffer's position to its limit.
            byteBuf!!.limit(bufferInfo!!.offset + bufferInfo.size)
            byteBuf.position(bufferInfo.offset)

            if (cacheBuffer == null) {
                // One direct buffer, first sized 1.5 MB (1572864 bytes), holds every sample of
                // both tracks written before the muxer starts.
                cacheBuffer =
                    ByteBuffer.allocateDirect(cacheCapacity).order(ByteOrder.nativeOrder())
            }

            val capacity = cacheBuffer!!.capacity() - cacheBuffer!!.position()
            // A sample larger than the remaining room is logged, and the cache is grown to fit it.
            if (bufferInfo.size > capacity) {
                Logger2.debug(
                    TAG, "write sample data to queue before " +
                        "muxer start!!!, but cache is not enough, sampleSize: " + bufferInfo.size +
                        ", cache_capacity: " + capacity
                )
                // The new buffer is exactly as large as the bytes already cached plus this sample.
                // Example: 1,500,000 bytes cached leaves 72,864 free; a 100,000-byte sample grows
                // the cache to 1,600,000, so it is then full and the next sample grows it again.
                val grown = ByteBuffer.allocateDirect(cacheBuffer!!.position() + bufferInfo.size)
                    .order(ByteOrder.nativeOrder())
                cacheBuffer!!.flip()
                grown.put(cacheBuffer!!)
                cacheBuffer = grown
            }
            cacheBuffer!!.put(byteBuf)
            cachedSamples.add(CachedSample(sampleType, bufferInfo.size, bufferInfo, dtsMs))
        }

        // Progress is reported for cached video samples as well as written ones.
        if (trackIndex == mVideoTrackIndex) {
            // The log shows whole seconds: 2,500,000 us becomes 2 by integer division, then 2.0,
            // while the callback gets milliseconds, 2500.
            Logger2.info(
                TAG,
                "writeSampleData: onCaptureProgressChange=" + (bufferInfo!!.presentationTimeUs / 1000 / 1000).toFloat()
            )
            callback?.onCaptureProgressChange(bufferInfo.presentationTimeUs / 1000)
        }

        // Checked after every write, so a failure is reported as Interrupt at most once.
        if (muxer?.isFailed() == true && !interruptReported.get()) {
            interruptReported.set(true)
            callback?.onCaptureEvent(CaptureEvent.Interrupt.value)
        }
    }

    /**
     * Only logs; the muxer is stopped and released in stopMuxer.
     */
    fun release() {
        Logger2.info(TAG, "RecordLifeCycle release")
    }
}
