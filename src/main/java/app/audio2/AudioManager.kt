/*
 * Records audio for a capture session by registering with a shared PCM capture source under a
 * per-instance key. Each PCM frame is posted to a private handler thread, where it is stamped with
 * a time relative to the first frame and pushed to the AAC encoder while encoding is enabled.
 * Encoder output, format changes and end-of-stream are each wrapped as audio EncodedSamples and
 * handed to the muxer manager. The Async methods post start, stop, release and pause/resume onto
 * the same thread, so they run in order with queued frames. The recording flag makes register and
 * unregister run at most once per start/stop pair.
 */
package app.audio2

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import app.audio.SharedAudioCapture
import app.sample.EncodedSample
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.capture.audio.IPcmFrameListener
import com.galvolia.camera.encode.SampleType
import com.galvolia.camera.encode.audio.AudioEncodeListener
import com.galvolia.camera.mux.IMediaMuxerManager
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class AudioManager(
    private val mediaMuxerManager: IMediaMuxerManager,
    private val videoCaptureCallback: VideoCaptureCallback
) {

    companion object {
        private const val TAG = "AudioManager"
    }

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * Written from any thread and read on the handler thread for each frame. Frames that arrive
     * while it is false are dropped, not buffered.
     */
    private val encodeEnabled = AtomicBoolean(false)
    /**
     * Key for registerListener and unregisterListener on the shared recorder. The time and hash
     * make keys from different managers differ.
     */
    private val instanceTag = "AudioManager_" + System.currentTimeMillis() + "_" + hashCode()
    private val recording = AtomicBoolean(false)
    private val recorder = SharedAudioCapture.getInstance()

    /**
     * Nanosecond wall-clock time of the first frame. 0 means it is not yet set, and release resets
     * it so the next frame restarts the timeline.
     */
    private var startRecordTime: Long = 0L
    private var audioEncoder: AudioEncoder? = null

    private val audioEncodeListener = object : AudioEncodeListener {
        override fun onEncodeOutputBuffer(buffer: ByteBuffer?, buffInfo: MediaCodec.BufferInfo?, ptsUs: Long, mediaFormat: MediaFormat?) {
            val encodedSample = EncodedSample().apply {
                sampleType = SampleType.AUDIO
                setBuffer(buffer)
                setBufferInfo(buffInfo)
                setMediaFormat(mediaFormat)
                // Skipped when bufferInfo is null. Otherwise ptsUs replaces whatever presentation
                // time the encoder reported.
                bufferInfo?.presentationTimeUs = ptsUs
            }
            mediaMuxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onEncoderFormatChanged(mediaFormat: MediaFormat) {
            Logger2.info(TAG, "RecordLifeCycle audioEncodeListener onEncoderFormatChanged")
            // Carries only the format and no data, so the muxer can learn the audio track format.
            val encodedSample = EncodedSample().apply {
                sampleType = SampleType.AUDIO
                setMediaFormat(mediaFormat)
            }
            mediaMuxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onEndOfInputStream() {
            Logger2.info(TAG, "audioEncodeListener onEndOfInputStream")
            val encodedSample = EncodedSample().apply {
                sampleType = SampleType.AUDIO
                val endOfStreamFlag = 4
                // The flag is ORed in, so other flag bits are kept. The sample carries no buffer.
                this.flags = this.flags or endOfStreamFlag
            }
            mediaMuxerManager.processEncodedMediaSample(encodedSample)
        }

        override fun onError(eid: Int, errMsg: String?) {
            Logger2.error(TAG, "audioEncodeListener error: [$eid], $errMsg")
        }
    }

    private val pcmListener = object : IPcmFrameListener {

        override fun onGetPcmFrame(pcmBuffer: ByteArray?, size: Int, pauseTotalTime: Long) {
            // Runs on the handler thread, not on the capture callback's thread, so startRecordTime
            // and the encoder are touched from a single thread.
            postRunnable {
                if (startRecordTime == 0L) {
                    // Milliseconds times 1,000,000 gives nanoseconds with millisecond precision;
                    // for example, 1500 ms becomes 1,500,000,000.
                    startRecordTime = System.currentTimeMillis() * 1000000
                    Logger2.info(TAG, "RecordLifeCycle onGetFirstPcmFrame, Audio mStartRecordTime:$startRecordTime")
                }
                // 构建待编码的Record采样数据
                val encodedSample = EncodedSample().apply {
                    bytes = pcmBuffer
                    sampleType = SampleType.AUDIO
                    this.size = size
                    // The time is relative to the first frame minus pauseTotalTime. With no
                    // pauses, the first frame gets about 0 and a frame 20 ms later gets
                    // 20,000,000.
                    timestampNanos = System.currentTimeMillis() * 1000000 - pauseTotalTime - startRecordTime
                }
                if (encodeEnabled.get()) {
                    try {
                        // 将待编码PCM数据传递给编码器
                        audioEncoder?.pushToEncoder(encodedSample)
                    } catch (e: Exception) {
                        // The frame is dropped and logged, so one failing push does not stop later
                        // frames.
                        Logger2.exception(TAG, "audio encode pushToEncoder error:$e", e)
                    }
                }
            }

        }
    }

    init {
        Logger2.info(TAG, "init!")
        // The thread starts immediately. All posted work, including frame handling, runs on its
        // looper.
        handlerThread = HandlerThread("Exo_AudioManager").also { it.start() }
        handler = handlerThread?.let { Handler(it.looper) }
        // The listener is attached before any init or start, so the first encoder output already
        // reaches the muxer.
        audioEncoder = AudioEncoder().also { it.setEncodeListener(audioEncodeListener) }
    }

    fun release() {
        Logger2.info(TAG, "release!")
        startRecordTime = 0
        // After the looper quits, later postRunnable calls no longer run, so the Async methods
        // have no effect once release has run.
        handlerThread?.quit()
        if (recording.get()) {
            audioEncoder?.stopAudioRecord()
            audioEncoder?.releaseEncoder()
            recorder.unregisterListener(instanceTag)
            recording.set(false)
        }
        // Runs whether or not recording was active.
        recorder.reset()
    }

    fun startRecord() {
        Logger2.info(TAG, "startRecord!")
        // Runs before registration, so the first frames find an initialized encoder.
        audioEncoder?.init()
        if (!recording.get()) {
            recorder.registerListener(instanceTag, pcmListener, videoCaptureCallback)
            recording.set(true)
        }
    }

    fun stopRecord() {
        Logger2.info(TAG, "stopRecord!")
        // The encoder is stopped and released even if recording was not active. Only unregistering
        // depends on the flag.
        audioEncoder?.stopAudioRecord()
        audioEncoder?.releaseEncoder()
        if (recording.get()) {
            recorder.unregisterListener(instanceTag)
            recording.set(false)
        }
    }

    fun postRunnable(runnable: Runnable) {
        handler?.post(runnable)
    }

    fun pauseRecordingTask() {
        recorder.resumeAudio()
    }

    fun resumeRecordingTask() {
        recorder.pauseAudio()
    }

    fun releaseAsync() {
        postRunnable(Runnable {
            release()
        })
    }

    /**
     * Runs on the handler thread after any frames already queued.
     */
    fun pauseRecording() {
        postRunnable(Runnable {
            resumeRecordingTask()
        })
    }

    fun resumeRecording() {
        postRunnable(Runnable {
            pauseRecordingTask()
        })
    }

    fun setEncodeEnabled(enable: Boolean) {
        // Not posted, so it takes effect from the next frame the handler thread processes.
        encodeEnabled.set(enable)
    }

    fun startRecordAsync() {
        postRunnable(Runnable {
            startRecord()
        })
    }

    fun stopRecordAsync() {
        postRunnable(Runnable {
            stopRecord()
        })
    }
}
