/*
 * Runs one shared microphone capture for several consumers. The first new id passed to
 * registerListener starts a CaptureThread, which opens an AudioRecord and reads fixed-size PCM
 * frames. Each complete frame, optionally amplified by the gain from AudioRecordFactory, is copied
 * once per listener and delivered with the accumulated paused time. Unregistering the last id
 * stops the thread, which stops and releases the recorder itself. Pause and resume only gate
 * delivery, and stopAudio or reset clear the pause bookkeeping before the next start.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Process
import androidx.core.util.Pools
import com.galvolia.camera.CameraException
import com.galvolia.camera.CaptureEvent
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.capture.audio.IPcmFrameListener
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class SharedAudioCapture {
    private var audioRecord: AudioRecord? = null
    private var captureThread: CaptureThread? = null
    private var minBufferSize: Int = 0
    private var frameSize: Int = 0
    private var frameCount: Int = 0
    
    // Millisecond-level precision pause and resume support
    private var pausedDurationNanos: Long = 0 // Total paused time in nanoseconds
    private var pauseStartNanos: Long = 0 // When pause started
    private var resumeTimeNanos: Long = 0 // When resume started
    
    /**
     * Fixed at construction: a channel count of 1 selects mono, any other value stereo.
     */
    private val channelConfig: Int = if (AudioConfig.helper.getChannelCount() == 1) {
        AudioFormat.CHANNEL_IN_MONO
    } else {
        AudioFormat.CHANNEL_IN_STEREO
    }
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
    
    /**
     * Atomic flags because the caller's thread writes them and the capture thread reads them.
     */
    private val paused = AtomicBoolean(false)
    private val running = AtomicBoolean(false)
    /**
     * Counts distinct registered ids, not register calls. It starts capture on reaching 1 and
     * stops it on reaching 0.
     */
    private val referenceCount = AtomicInteger(0)
    
    /**
     * Keyed by listener id, so the same id can replace its listener without a second count.
     * Concurrent maps let the capture thread iterate while ids are added or removed.
     */
    private val audioDataListeners = ConcurrentHashMap<String, IPcmFrameListener>()
    private val errorCallbacks = ConcurrentHashMap<String, VideoCaptureCallback>()
    
    // Buffer pool for audio data - using Pools.SynchronizedPool for thread safety
    private val bufferPool = Pools.SynchronizedPool<ByteArray>(10)
    
    companion object {
        @Volatile
        private var instance: SharedAudioCapture? = null
        
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock keeps two racing first callers from building two
        // instances.
        fun getInstance(): SharedAudioCapture {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SharedAudioCapture()
                    }
                }
            }
            return instance!!
        }
    }
    
    fun registerListener(id: String, listener: IPcmFrameListener, errorCallback: VideoCaptureCallback) {
        // put returns the previous listener, so a repeat id only swaps its listener and error
        // callback and returns before the count changes.
        val isNew = audioDataListeners.put(id, listener) == null
        errorCallbacks[id] = errorCallback
        if (!isNew) return
        val count = referenceCount.incrementAndGet()
        Logger2.info("SharedAudioCapture", "registerListener: $id, referenceCount: $count")
        
        // Only the transition from 0 to 1 starts capture; later listeners join the running thread.
        if (count == 1) {
            startAudio()
        }
    }
    
    fun unregisterListener(id: String) {
        // Only decrement if the listener was actually registered
        val wasRegistered = audioDataListeners.containsKey(id)
        audioDataListeners.remove(id)
        errorCallbacks.remove(id)
        
        if (wasRegistered) {
            // Use decrementAndGet to atomically decrement
            val count = referenceCount.decrementAndGet()
            Logger2.info("SharedAudioCapture", "unregisterListener: $id, referenceCount: $count")
            
            if (count == 0) {
                stopAudio()
            } else if (count < 0) {
                // Safety check: if count goes negative, reset to 0
                Logger2.warn("SharedAudioCapture", "Reference count went negative, resetting to 0")
                referenceCount.set(0)
                stopAudio()
            }
        } else {
            Logger2.warn("SharedAudioCapture", "Attempted to unregister listener that was not registered: $id")
        }
    }
    
    fun startAudio() {
        Logger2.debug("SharedAudioCapture", "RecordLifeCycle startAudio")
        // A thread is started only when not running and none is held, so repeated calls while
        // capturing do nothing.
        if (!running.get()) {
            running.set(true)
            if (captureThread == null) {
                captureThread = CaptureThread()
                captureThread?.start()
            }
        }
    }
    
    fun stopAudio() {
        Logger2.debug("SharedAudioCapture", "stopAudio")
        // Clearing running ends both read loops in CaptureThread, which then stops and releases
        // the recorder in its own finally block.
        running.set(false)
        
        captureThread?.let { thread ->
            try {
                if (thread.isAlive) {
                    // Waits at most one second. The thread reference is dropped afterwards whether
                    // or not it has finished.
                    thread.join(1000) // Wait up to 1 second for thread to finish
                    Logger2.info("SharedAudioCapture", "Audio thread stopped successfully")
                }
            } catch (e: InterruptedException) {
                Logger2.warn("SharedAudioCapture", "Interrupted while waiting for audio thread to stop")
            }
        }
        
        // Reset all state to ensure clean restart
        captureThread = null
        paused.set(false)
        pausedDurationNanos = 0 // Reset paused time
        pauseStartNanos = 0
        resumeTimeNanos = 0
        frameCount = 0 // Reset frame count
    }
    
    fun pauseAudio() {
        Logger2.debug("SharedAudioCapture", "pauseAudio")
        // Wall-clock milliseconds scaled to nanoseconds, so the pause length keeps millisecond
        // resolution.
        pauseStartNanos = System.currentTimeMillis() * 1000000 // Convert to nanoseconds
        paused.set(true)
    }
    
    fun resumeAudio() {
        Logger2.debug("SharedAudioCapture", "resumeAudio")
        // Ignored unless capture is running and paused, so a resume without a pause adds nothing.
        // Example: a pause at 1000 ms and a resume at 1500 ms add 500,000,000 ns to the total.
        if (running.get() && paused.get()) {
            resumeTimeNanos = System.currentTimeMillis() * 1000000 // Convert to nanoseconds
            val pauseDurationNanos: Long = resumeTimeNanos - pauseStartNanos
            pausedDurationNanos += pauseDurationNanos // Accumulate paused time
            paused.set(false)
        }
    }
    
    /**
     * Reset the audio capture instance to ensure clean restart
     */
    fun reset() {
        Logger2.debug("SharedAudioCapture", "reset")
        
        // Stop audio capture safely
        if (running.get()) {
            // The thread is stopped only when running; the fields below are cleared either way.
            stopAudio()
        }
        
        // Reset all state variables
        running.set(false)
        paused.set(false)
        pausedDurationNanos = 0
        pauseStartNanos = 0
        resumeTimeNanos = 0
        frameCount = 0
        frameSize = 0
        
        // Reset audio record and capture thread
        audioRecord?.release()
        audioRecord = null
        captureThread = null
        
        // Clear buffer pool
        try {
            // Drains the pool by acquiring until it returns null. The acquired arrays are dropped,
            // so later frames allocate new ones.
            var buffer = bufferPool.acquire()
            while (buffer != null) {
                buffer = bufferPool.acquire()
            }
        } catch (e: Exception) {
            Logger2.warn("SharedAudioCapture", "Error clearing buffer pool during reset: ${e.message}")
        }
        
        Logger2.info("SharedAudioCapture", "Audio capture reset completed")
    }
    
    private inner class CaptureThread : Thread() {
        override fun run() {
            // Raised to the platform's urgent audio priority so reads keep up with the recorder.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            
            // On failure, every registered error callback gets a CaptureEvent.Error with code
            // -402. Each callback runs in its own try, so one that throws does not stop the rest,
            // and the thread then exits.
            if (!createAudioRecord()) {
                Logger2.error("SharedAudioCapture", "[VIDEO:RECORD_ISSUE] 创建音频采集器失败")
                
                // Notify all listeners of error
                try {
                    val iterator = errorCallbacks.values.iterator()
                    while (iterator.hasNext()) {
                        val callback = iterator.next()
                        try {
                            callback.onCaptureEvent(
                                CaptureEvent.Error.value,
                                CameraException(-402, "create AudioRecord fail", null)
                            )
                        } catch (e: Exception) {
                            Logger2.exception("SharedAudioCapture", "Error delivering error callback: ${e.message}", e)
                        }
                    }
                    audioRecord?.release()
                } catch (e: Exception) {
                    Logger2.exception("SharedAudioCapture", "[audio] RecordLifeCycle releaseAudioRecord error: ${e.message}", e)
                }
                return
            }
            
            try {
                Logger2.debug("SharedAudioCapture", "startRecording")
                
                // One frame in bytes is samples per frame × 2 bytes per sample × channels, e.g.
                // 1024 × 2 × 1 = 2048 for mono or 4096 for stereo.
                val bufferSize = AudioConfig.helper.getSamplesPerFrame() * 2 * AudioConfig.helper.getChannelCount()
                
                while (running.get()) {
                    var pos = 0
                    val buffer = obtainBuffer(bufferSize)
                    // Phase 1: Buffer completion
                    while (running.get() && pos < buffer.size) {
                        val read = audioRecord?.read(buffer, pos, buffer.size - pos) ?: 0
                        if (read > 0) {
                            pos += read
                            if (pos == buffer.size) break
                        }
                    }
                    // A partial frame means running was cleared mid-read, so the loop exits
                    // without delivering it.
                    if (pos < buffer.size) break
                    // Phase 2: Pause check and distribution
                    if (!paused.get()) {
                        val factory = AudioRecordFactory
                        // Gain is applied only when positive. On any conversion error the
                        // unamplified frame is used instead.
                        val processedBuffer = if (factory.getGain() > 0) {
                            try {
                                val audioData = bytesToShorts(buffer)
                                val amplifiedAudio = applyGain(audioData, factory.getGain())
                                shortsToBytes(amplifiedAudio)
                            } catch (e: Exception) {
                                Logger2.warn("SharedAudioCapture", "Audio gain processing failed, using original frame: ${e.message}")
                                buffer
                            }
                        } else {
                            buffer
                        }
                        val iterator = audioDataListeners.values.iterator()
                        while (iterator.hasNext()) {
                            val listener = iterator.next()
                            try {
                                // Each listener gets its own copy, so it may keep the array after
                                // the call while the source buffer returns to the pool.
                                val frameCopy = ByteArray(processedBuffer.size)
                                System.arraycopy(processedBuffer, 0, frameCopy, 0, processedBuffer.size)
                                // The third argument is the total paused time so far, in
                                // nanoseconds.
                                listener.onGetPcmFrame(frameCopy, bufferSize, pausedDurationNanos)
                            } catch (e: Exception) {
                                Logger2.exception("SharedAudioCapture", "Error delivering audio frame to listener: ${e.message}", e)
                            }
                        }
                        releaseBuffer(buffer)
                    }
                }
                Logger2.info("SharedAudioCapture", "RecordLifeCycle before audioRecord stop recordingState:${audioRecord?.recordingState}")
                // Reached once running is cleared. The release in finally still runs if stop
                // throws.
                audioRecord?.stop()
            } catch (e: Exception) {
                Logger2.exception("SharedAudioCapture", "[audio] RecordLifeCycle AudioCaptureThread error: ${e.message}", e)
            } finally {
                Logger2.info("SharedAudioCapture", "[audio] RecordLifeCycle AudioRecord release")
                try {
                    audioRecord?.release()
                } catch (e: Exception) {
                    Logger2.exception("SharedAudioCapture", "[audio] RecordLifeCycle releaseAudioRecord error: ${e.message}", e)
                }
            }
        }
        
        private fun createAudioRecord(): Boolean {
            Logger2.debug("SharedAudioCapture", "RecordLifeCycle createAudioRecord start")
            // Sizes the recorder buffer from the platform minimum and the frame size. Example for
            // mono: frameSize is 2048 and bufferSize is 2048 × 25 = 51200. A minimum of 1000 is
            // raised to 4096, still below 51200, so 51200 is used. A minimum of 60000 instead
            // gives (60000 / 2048 + 1) × 2048 × 2 = 122880.
            minBufferSize = AudioRecord.getMinBufferSize(AudioConfig.helper.getSampleRate(), channelConfig, audioFormat)
            // -2 is AudioRecord.ERROR_BAD_VALUE, returned when the rate, channel and encoding
            // combination is not supported.
            if (minBufferSize == -2) {
                Logger2.error("SharedAudioCapture", "[audio] createAudioRecord AUDIO_ERROR_GET_MIN_BUFFER_SIZE_NOT_SUPPORT")
                return false
            } else {
                frameSize = AudioConfig.helper.getSamplesPerFrame() * AudioConfig.helper.getChannelCount() * 2
                var bufferSize = frameSize * AudioConfig.helper.getFrameRate()
                if (frameSize >= minBufferSize) {
                    minBufferSize = frameSize * 2
                }
                if (bufferSize < minBufferSize) {
                    bufferSize = (minBufferSize / frameSize + 1) * frameSize * 2
                }
                Logger2.info("SharedAudioCapture", "[audio] mSampleRate: ${AudioConfig.helper.getSampleRate()}, minBufferSize: $minBufferSize, mFrameSize[$frameSize], buffer_size[$bufferSize]")
                audioRecord = AudioRecordFactory.create(AudioConfig.helper.getSampleRate(), channelConfig, bufferSize)
                if (audioRecord == null) {
                    Logger2.error("SharedAudioCapture", "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed")
                    return false
                } else {
                    audioRecord!!.startRecording()
                    // 3 is AudioRecord.RECORDSTATE_RECORDING; any other state after startRecording
                    // counts as failure.
                    if (audioRecord!!.recordingState != 3) {
                        Logger2.error("SharedAudioCapture", "[VIDEO:RECORD_ISSUE] RecordLifeCycle createAudio failed recordingState:${audioRecord!!.recordingState}")
                        return false
                    }
                    Logger2.info("SharedAudioCapture", "RecordLifeCycle createAudio end")
                    return true
                }
            }
        }
    }
    
    /**
     * Obtain a buffer from the pool or create a new one
     */
    fun obtainBuffer(size: Int): ByteArray {
        val buffer: ByteArray? = bufferPool.acquire()
        // A pooled array is reused only if its length matches; otherwise a new one is allocated.
        return if (buffer != null && buffer.size == size) {
            buffer
        } else {
            ByteArray(size)
        }
    }
    
    /**
     * Release a buffer back to the pool
     */
    fun releaseBuffer(buffer: ByteArray?) {
        if (buffer != null) {
            try {
                // SynchronizedPool.release throws if the same array is already pooled, and returns
                // false when the pool is full.
                bufferPool.release(buffer)
            } catch (e: Exception) {
                Logger2.exception("SharedAudioCapture", "[audio] RecordLifeCycle releaseBuffer error: ${e.message}", e)
            }
        }
    }
    
    private fun applyGain(audioData: ShortArray, gainDb: Float): ShortArray {
        // Converts decibels to a linear factor, 10^(dB/20). For example, 6 dB gives about 1.995,
        // so a sample of 20000 becomes about 39905 and is clamped to 32767.
        val gainLinear = Math.pow(10.0, (gainDb / 20).toDouble()).toFloat()
        val size = audioData.size
        for (i in 0 until size) {
            val value = audioData[i] * gainLinear
            // Modifies the array in place and clamps to the 16-bit range, so loud samples saturate
            // instead of wrapping.
            audioData[i] = value.coerceIn(-32768.0f, 32767.0f).toInt().toShort()
        }
        return audioData
    }
    
    private fun bytesToShorts(byteArray: ByteArray): ShortArray {
        val shortArray = ShortArray(byteArray.size / 2)
        val size = shortArray.size
        for (i in 0 until size) {
            // Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign. So
            // bytes 0x34, 0x12 give 0x1234, and bytes 0x00, 0xFF give -256.
            shortArray[i] = ((byteArray[i * 2].toInt() and 0xFF) or ((byteArray[i * 2 + 1].toInt() shl 8))).toShort()
        }
        return shortArray
    }
    
    private fun shortsToBytes(shortArray: ShortArray): ByteArray {
        val byteArray = ByteArray(shortArray.size * 2)
        val size = shortArray.size
        for (i in 0 until size) {
            byteArray[i * 2] = (shortArray[i].toInt() and 0xFF).toByte()
            // The inverse of bytesToShorts: masking with 0xFF00 before the shift leaves only bits
            // 8 to 15 as the high byte.
            byteArray[i * 2 + 1] = ((shortArray[i].toInt() and 0xFF00) shr 8).toByte()
        }
        return byteArray
    }
}
