/*
 * Drives one H.264 encoder of hardware type. The encoder's input surface goes to a surface
 * provider, and each encoded output goes to a muxer manager. Construction starts a dedicated
 * handler thread, initialises the encoder and registers its surface. encodeSample, finish and stop
 * post their work to that thread, so encoder calls run one at a time in posting order. Frames are
 * encoded only while encodeEnabled is set. finish must be posted before stop, because stop quits
 * the looper.
 */
package app.videorecord

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.encode.video.VideoEncodeListener
import com.galvolia.camera.encode.video.VideoEncoderType
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.glcore.utils.Logger2
import app.sample.EncodedSample
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Video Encoder Manager
 *
 * One Video Manager represents one video encoder.
 *
 */
class VideoManager constructor(
    surfaceProviderImpl: SurfaceProviderImpl,
    private val captureConfig: CaptureConfig,
    mediaMuxerManager: IMediaMuxerManager,
    videoCaptureCallback: VideoCaptureCallback
) {

    private var encoder: VideoEncoder? = null

    private val encodeListener: VideoEncodeListener = MuxerEncodeListener(mediaMuxerManager)

    private val surfaceProvider: SurfaceProviderImpl = surfaceProviderImpl

    private var inputSurface: Surface? = null

    /**
     * Atomic because it may be toggled from any thread while processFrame reads it on the handler
     * thread.
     */
    private var encodeEnabled = AtomicBoolean(false)

    private var handlerThread: HandlerThread? = null

    private var handler: Handler? = null

    /**
     * Counts enabled frames since the last stop and spaces out the sync-frame requests.
     */
    private var frameCount = 0

    init {
        handlerThread = HandlerThread("Exo_VideoManager")
        handlerThread!!.start()
        handler = Handler(handlerThread!!.looper)

        // create encoder
        encoder = VideoEncoder(VideoEncoderType.HARD_ENCODER_H264, encodeListener, videoCaptureCallback)

        // On failure inputSurface stays null, so no surface is registered here or destroyed later
        // in releaseResources.
        if (!encoder!!.init(captureConfig)) {
            Logger2.error(TAG, "RecordLifeCycle init Video Encoder error")
        } else {
            // 创建编码器的input surface -> gles output surface
            inputSurface = encoder?.getInputSurface()
            surfaceProvider.onSurfaceCreated(
                inputSurface!!, captureConfig.width, captureConfig.height
            )
        }
    }

    fun start() {
    }

    /**
     * stop recording
     */
    fun stop() {
        post {
            releaseResources()
        }
    }

    fun pause() {
    }

    /**
     * finish recording
     */
    fun finish() {
        post {
            drainAndDeinit()
        }
    }

    /**
     * Runs on the handler thread: drains with the true flag and a fresh EncodedSample, so the
     * drain always comes before deInit.
     */
    private fun drainAndDeinit(){
        encoder?.drainEncoder(true,EncodedSample())
        encoder?.deInit()
    }

    /**
     * should be on handlerThread
     */
    private fun releaseResources() {
        frameCount = 0
        // quit drops messages that are still queued, so anything posted after stop, including
        // finish, never runs.
        handlerThread?.quit()
        inputSurface?.let { surfaceProvider.onSurfaceDestroyed(it) }
    }

    /**
     * Returns false for a null task, or when posting fails or throws; the exception is logged, not
     * rethrown.
     */
    fun post(task: Runnable?): Boolean {
        var posted = false
        if (task != null) {
            try {
                posted = handler!!.post(task)
            } catch (e: Throwable) {
                Logger2.error(TAG, "[exception] VideoManager PostRunnable exception:" + e)
            }
        }
        return posted
    }


    fun setEncodeEnabled(enableEncode: Boolean) {
        encodeEnabled.set(enableEncode)
    }

    fun isEncodeEnabled()=encodeEnabled.get()

    fun encodeSample(encodedSample: EncodedSample) {
        post {
            processFrame(encodedSample)
        }
    }

    private fun processFrame(encodedSample: EncodedSample) {
        if (encodeEnabled.get()) {
            // For example, with syncFrameInterval 30, frameCount values 30, 60 and 90 trigger
            // requestSyncFrame before the drain.
            frameCount++
            // an interval of 0 requests a sync frame for every frame
            if (captureConfig.syncFrameInterval == 0 ||
                (captureConfig.syncFrameInterval != 0 && frameCount % captureConfig.syncFrameInterval == 0)
            ) {
                encoder?.requestSyncFrame()
            }
            encoder?.drainEncoder(false, encodedSample)
        }
    }

    private class MuxerEncodeListener(private val muxerManager: IMediaMuxerManager) :
        VideoEncodeListener {
        override fun onEncodeOutputBuffer(
            buffer: ByteBuffer?, buffInfo: MediaCodec.BufferInfo?,
            dtsMs: Long, ptsMs: Long, mediaFormat: MediaFormat?,
            sample: EncodedSample?
        ) {
            // Reuses the caller's sample when one is given, otherwise allocates a new one, then
            // overwrites all of its buffer fields.
            var encodedSample = sample
            if (encodedSample == null) {
                encodedSample = EncodedSample()
            }
            encodedSample.sampleType = SampleType.VIDEO
            encodedSample.buffer = buffer
            encodedSample.bufferInfo = buffInfo
            encodedSample.flags = buffInfo!!.flags
            encodedSample.offset = buffInfo.offset
            encodedSample.size = buffInfo.size
            // Positions the buffer at the encoder's offset so the muxer reads from the start of
            // the payload.
            encodedSample.buffer?.position(encodedSample.offset)
            // The muxer timestamp comes from the decode time dtsMs; ptsMs is not copied.
            encodedSample.timestampMs = dtsMs
            encodedSample.mediaFormat = mediaFormat

            muxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onEncoderFormatChanged(mediaFormat: MediaFormat) {
            Logger2.info(
                TAG,
                "RecordLifeCycle videoEncodeListener onEncoderFormatChanged: $mediaFormat"
            )
            // Passes the muxer a video sample that carries only the new format and no buffer.
            val encodedSample = EncodedSample()
            encodedSample.sampleType = SampleType.VIDEO
            encodedSample.mediaFormat = mediaFormat
            muxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onEndOfInputStream() {
            Logger2.info(TAG, "RecordLifeCycle videoEncodeListener onEndOfInputStream")
            // Marks the end for the muxer with a bare video sample that has no buffer or format
            // set.
            val encodedSample = EncodedSample()
            encodedSample.sampleType = SampleType.VIDEO
            muxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onError(eid: Long, errMsg: String?) {
            Logger2.error(TAG, "RecordLifeCycle videoEncodeListener error: [$eid], $errMsg")
        }

    }

    companion object {
        private const val TAG = "VideoManager"
    }

}
