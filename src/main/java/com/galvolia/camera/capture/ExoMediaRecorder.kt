/*
 * Drives a recording built from a VideoManager pipeline and an AudioManager capture. Both write
 * encoded samples into one MediaMuxerManagerImpl through the shared muxerManager adapter. init
 * must run first. Each lifecycle call then flips encode flags on the caller's thread and posts a
 * message to a lazily started HandlerThread. That thread's RecordHandler performs the real start,
 * pause, resume, stop and release in posting order and updates state. Video encoding is gated on
 * audio: the first audio sample enables video encoding and fires the first-audio callback.
 */
package com.galvolia.camera.capture

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.audio2.AudioManager
import app.sample.EncodedSample
import app.videorecord.CaptureConfig
import app.videorecord.VideoManager
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.FirstAudioFrameCallback
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.camera.mux.MediaMuxerManagerImpl
import com.galvolia.glcore.utils.Logger2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class ExoMediaRecorder : IMediaRecorder {
    private var videoPipeline: VideoManager? = null
    private var audioCapture: AudioManager? = null
    private var muxer: MediaMuxerManagerImpl? = null
    private var captureCallback: VideoCaptureCallback? = null
    private var firstAudioFrameCallback: FirstAudioFrameCallback? = null
    // When true, keep audio running after stop() for other recorders
    private var keepAudioAlive: Boolean = false
    
    /**
     * Starts true and is only ever cleared, so the first-audio handling runs once for the life of
     * this object, not again after pause and resume.
     */
    private val firstAudioFramePending = AtomicBoolean(true)
    /**
     * Both pipelines get this adapter as their sink in init, so every audio and video sample
     * reaches the muxer through this one path.
     */
    private val muxerManager: IMediaMuxerManager = object : IMediaMuxerManager {
        /**
         * 若需要视频与音频混合，这里根据类型进行混合处理
         */
        override fun processEncodedMediaSample(encodeMediaSample: EncodedSample) {
            if (encodeMediaSample.type == SampleType.AUDIO && firstAudioFramePending.get()) {
                Logger2.f(TAG, "RecordLifeCycle onFirstAudioFrame")
                firstAudioFramePending.set(false)
                // 收到第一帧音频数据，开启视频编码
                videoPipeline?.setEncodeEnabled(true)
                // 通知第一帧声音采集到了
                firstAudioFrameCallback?.onFirstAudioFrame()
            }
            // Every sample is forwarded after the check, including the first audio one; before
            // init the muxer is null and samples are dropped.
            muxer?.processEncodedMediaSample(encodeMediaSample)
        }
    }

    override fun drawFrameEnd() {
        // state becomes Recording only on the record thread, so frames drawn before START is
        // handled, or while paused or stopped, are skipped.
        if (videoPipeline?.isEncodeEnabled() == true && state == MediaRecordState.Recording) {
            var videoSample = EncodedSample()
            videoSample.type = SampleType.VIDEO
            videoPipeline?.encodeSample(videoSample)
        }
    }

    override fun init(
        file: File,
        config: CaptureConfig,
        surfaceProvider: SurfaceProviderImpl,
        callback: VideoCaptureCallback,
        firstAudioCallback: FirstAudioFrameCallback
    ) {
        Logger2.f(TAG, "RecordLifeCycle init")
        this.captureCallback = callback
        muxer = MediaMuxerManagerImpl()
        // The muxer is created and initialized before the pipelines, because the adapter forwards
        // into it as soon as either pipeline emits a sample.
        muxer!!.init(file.path, 0, callback)

        videoPipeline = VideoManager(surfaceProvider, config, muxerManager, callback)
        audioCapture = AudioManager(muxerManager, callback)
        this.firstAudioFrameCallback = firstAudioCallback
        
        // Without init every pipeline reference stays null, so the later lifecycle calls only log
        // and post messages that do nothing.
        state = MediaRecordState.Initialized
    }

    /**
     * Sets whether audio should be kept alive after stop() for other recorders.
     * When true, stop() will only stop the video pipeline, not the audio.
     */
    fun setKeepAudioAlive(keepAlive: Boolean) {
        // STOP reads this on the record thread, so the value in effect when STOP is handled
        // counts, not the value at the time stop() was called.
        keepAudioAlive = keepAlive
        Logger2.f(TAG, "setKeepAudioAlive: $keepAlive")
    }

    /**
     * lazy keeps a single instance, so once RELEASE quits this thread it is never started again.
     */
    private val recordThread: HandlerThread by lazy {
        HandlerThread("Exo_RecordThread").apply { start() }
    }
    private val mRecordHandler: RecordHandler by lazy {
        RecordHandler(recordThread.looper)
    }

    override fun pause() {
        Logger2.f(TAG, "RecordLifeCycle pause")
        // The flags are cleared on the caller's thread, so encoding stops before the handler gets
        // to PAUSE.
        videoPipeline?.setEncodeEnabled(false)
        audioCapture?.setEncodeEnabled(false)
        mRecordHandler.sendMessage(Message.obtain().also {
            it.what = PAUSE
            it.obj = it.callback
        })
    }

    override fun release() {
        Logger2.f(TAG, "RecordLifeCycle release")
        mRecordHandler.sendMessage(Message.obtain().also {
            it.what = RELEASE
            it.obj = it.callback
        })
    }

    override fun resume() {
        Logger2.f(TAG, "RecordLifeCycle resume")
        // Unlike start(), resume re-enables video directly, because the first audio sample has
        // already been seen.
        videoPipeline?.setEncodeEnabled(true)
        audioCapture?.setEncodeEnabled(true)
        mRecordHandler.sendMessage(Message.obtain().also {
            it.what = RESUME
            it.obj = it.callback
        })
    }

    override fun start() {
        // Only audio encoding is enabled here; video stays off until processEncodedMediaSample
        // sees the first audio sample.
        audioCapture?.setEncodeEnabled(true)

        mRecordHandler.sendMessage(Message.obtain().also {
            it.what = START
            it.obj = it.callback
        })
    }

    override fun stop() {
        Logger2.f(TAG, "RecordLifeCycle stop")
        videoPipeline?.setEncodeEnabled(false)
        audioCapture?.setEncodeEnabled(false)
        mRecordHandler.sendMessage(Message.obtain().also {
            it.what = STOP
            it.obj = it.callback
        })
    }

    /**
     * Only logs; state and pipelines are left as they are.
     */
    override fun reset() {
        Logger2.f(TAG, "RecordLifeCycle reset")
    }

    /**
     * Runs on recordThread, so transitions execute one at a time in posting order; state is
     * written here while drawFrameEnd reads it from the drawing side.
     */
    inner class RecordHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            Logger2.f(TAG, "handleMessage ${msg.what}")
            when (msg.what) {
                START -> {
                    audioCapture?.startRecordAsync()
                    // Started is reported right after audio is asked to start, while video frames
                    // are still skipped until the first audio sample arrives.
                    state = MediaRecordState.Recording
                    captureCallback?.onCaptureEvent(CaptureEvent.Started.value)
                }
                PAUSE -> {
                    audioCapture?.pauseRecording()
                    videoPipeline?.pause()
                    state = MediaRecordState.Paused
                    captureCallback?.onCaptureEvent(CaptureEvent.Paused.value)
                }
                RESUME -> {
                    audioCapture?.resumeRecording()
                    // videoPipeline.start() pairs with videoPipeline.pause() in PAUSE.
                    videoPipeline?.start()
                    state = MediaRecordState.Recording
                    captureCallback?.onCaptureEvent(CaptureEvent.Resumed.value)
                }
                STOP -> {
                    // Only stop audio if not keeping it alive for other recorders
                    if (!keepAudioAlive) {
                        audioCapture?.stopRecordAsync()
                    } else {
                        Logger2.f(TAG, "Keeping audio alive for other recorders")
                    }
                    // No capture event is sent for STOP, and the video pipeline is finished
                    // whether or not audio is kept alive.
                    videoPipeline?.finish()

                    state = MediaRecordState.Stopped
                }
                // RELEASE ignores keepAudioAlive, so audio is released in every case. It then ends
                // the record thread, and messages sent after it are dropped.
                RELEASE -> {
                    // Audio and video are stopped before the muxer is released, so neither
                    // pipeline should still be writing into it.
                    audioCapture?.releaseAsync()
                    videoPipeline?.stop()
                    muxer?.release()

                    state = MediaRecordState.Released
                    recordThread.quitSafely()
                }
            }
        }
    }
    /**
     * Initial lasts until init sets Initialized; every later transition happens only in
     * RecordHandler.
     */
    enum class MediaRecordState {
        Initial, Initialized, Recording, Paused, Stopped, Released
    }
    var state = MediaRecordState.Initial

    companion object {
        private const val TAG = "ExoMediaRecorder"
        /**
         * Message what codes for RecordHandler; they only need to be distinct.
         */
        const val START = 1
        const val PAUSE = 2
        const val RESUME = 3
        const val STOP = 4
        const val RELEASE = 5
    }
}
