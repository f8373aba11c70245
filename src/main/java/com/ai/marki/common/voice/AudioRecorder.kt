/*
 * Shares one microphone AudioRecord among listeners that each want audio at their own interval.
 * addListener records the interval and starts or resumes recording, then schedules one delayed
 * message per listener on a private HandlerThread. When a message fires, RecordHandler reads one
 * buffer and hands it to that listener on that thread. It then hops to the main thread to schedule
 * the listener again, but only if the listener is still registered. Removing the last listener
 * clears every pending message and stops recording.
 */
package com.ai.marki.common.voice

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.ai.marki.common.voice.AudioRecordProvider.OnAudioRecordListener
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

class AudioRecorder(
    private val audioSource: Int = MediaRecorder.AudioSource.MIC,
    private val sampleRateInHz: Int = 44100,
    private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    private val bufferSizeInBytes: Int = AudioFormat.ENCODING_PCM_16BIT,
) {

    companion object {
        private const val TAG = "AudioRecorder"
    }

    private var minBufferSize = 0

    private var audioRecord: AudioRecord? = null

    /**
     * The set and the interval map are kept in step by addListener and removeListener.
     */
    private val listeners = HashSet<OnAudioRecordListener>()
    private val listenerIntervals = HashMap<OnAudioRecordListener, Long>()

    private val handlerThread = HandlerThread("AudioRecorder")

    /**
     * The first access to handler starts the thread. That access can come from removeListener as
     * well as from addListener.
     */
    private val handler by lazy {
        handlerThread.start()
        RecordHandler(this, handlerThread.looper)
    }

    /**
     * The message code comes from the interval, e.g. 100 ms gives 101. Listeners with the same
     * interval share a code, and their messages are told apart by the listener they carry.
     */
    private val postListener: (listener: OnAudioRecordListener) -> Unit = { listener ->
        val timeDelay = listenerIntervals[listener] ?: 0L
        val what = timeDelay.toInt() + 1
        handler.removeMessages(what, listener)
        handler.sendMessageDelayed(
            Message.obtain().apply {
                this.what = what
                this.obj = listener
            },
            timeDelay
        )
    }

    private val postAllListeners: () -> Unit = {
        for (listener in listeners) {
            postListener(listener)
        }
    }

    private val postListenerIfRegistered: (listener: OnAudioRecordListener) -> Unit = { listener ->
        if (listeners.contains(listener)) {
            postListener(listener)
        }
    }

    fun addListener(intervalTime: Long, onAudioRecordListener: OnAudioRecordListener): Int {
        // Adding the same listener twice keeps one entry, and the later interval replaces the
        // earlier one.
        listeners.add(onAudioRecordListener)
        listenerIntervals[onAudioRecordListener] = intervalTime
        TaggedLog.warn(TAG, "registerAudioRecordListener ${listeners.size} ${listenerIntervals.size}")
        // startRecord2 reposts every listener, so each registration also restarts the timers of
        // listeners already registered.
        return startRecord2()
    }

    /**
     * Returns -1 without permission, 0 when recording is running, otherwise the record's state, or
     * -2 when there is none or it could not be initialized.
     */
    private fun startRecord2(): Int {
        if (ContextCompat.checkSelfPermission(RuntimeInfo.getAppContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return -1
        }
        // The AudioRecord is kept once it initializes, so after stopRecord2 a later call restarts it
        // through the STOPPED branch.
        if (audioRecord == null) {
            // The record is built from the constructor arguments, with bufferSizeInBytes passed in
            // the encoding slot and the minimum buffer size as the capacity.
            minBufferSize =
                AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, bufferSizeInBytes)
            audioRecord = AudioRecord(audioSource,
                sampleRateInHz,
                AudioFormat.CHANNEL_IN_MONO,
                bufferSizeInBytes,
                minBufferSize)
        }
        return when {
            audioRecord?.state == AudioRecord.STATE_INITIALIZED
                    && audioRecord?.recordingState == AudioRecord.RECORDSTATE_STOPPED -> {
                try {
                    audioRecord?.startRecording()
                    // The result is 0 whether or not startRecording throws; a failure only appears
                    // in the log.
                    postAllListeners()
                    TaggedLog.info(TAG, "startRecord()")
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "打开麦克风失败,%s", e.message)
                }
                return 0
            }

            audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING -> {
                postAllListeners()
                TaggedLog.info(TAG, "startRecord(), post runnable")
                return 0
            }

            else -> {
                TaggedLog.warn(TAG,
                    "startRecord failed, 没有权限或状态错误state=${audioRecord?.state}, recordingState=${audioRecord?.recordingState}")
                // Dropping an uninitialized record lets the next call try construction again, and
                // this call then returns -2 because audioRecord is null.
                if (audioRecord?.state == AudioRecord.STATE_UNINITIALIZED) {
                    audioRecord?.release()
                    audioRecord = null
                }
                return audioRecord?.state ?: -2
            }
        }
    }

    private fun stopRecord2() {
        when {
            // Only a recording instance is stopped; the AudioRecord itself is kept, not released.
            audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING -> {
                try {
                    audioRecord?.stop()
                    TaggedLog.info(TAG, "stopRecord()")
                } catch (e: Exception) {
                    TaggedLog.e(TAG, "关闭麦克风失败,%s", e.message)
                }
            }
            else -> TaggedLog.warn(TAG, "stopRecord failed, 没有权限或状态错误")
        }
    }

    fun removeListener(onAudioRecordListener: OnAudioRecordListener) {
        // The interval must be read before the map entry is removed. After removal the lookup
        // would give 0 and the code 1, so the pending message would survive.
        val timeDelay = listenerIntervals[onAudioRecordListener] ?: 0L
        handler.removeMessages(timeDelay.toInt() + 1, onAudioRecordListener)
        listeners.remove(onAudioRecordListener)
        listenerIntervals.remove(onAudioRecordListener)
        TaggedLog.warn(TAG, "unRegisterAudioRecordListener ${listeners.size} ${listenerIntervals.size}")
        // With no listeners left, every queued message is cleared and capture stops. The handler
        // thread keeps running for a later addListener.
        if (listeners.size <= 0) {
            handler.removeCallbacksAndMessages(null)
            stopRecord2()
        }
    }

    /**
     * Runs on the recorder's HandlerThread looper, so reading and onData happen off the main
     * thread. Rescheduling is posted through mainHandler.
     */
    internal class RecordHandler(
        private val audioRecorder: AudioRecorder,
        looper: Looper
    ) :
        Handler(looper) {
        private val mainHandler = Handler(Looper.getMainLooper())

        private val processAudioData: (intervalTime: Long, listener: OnAudioRecordListener) -> Unit =
            { intervalTime, listener ->
                val audioRecord = audioRecorder.audioRecord
                TaggedLog.warn(TAG, "processAudioData $intervalTime listener: $listener")
                if (audioRecord?.state == AudioRecord.STATE_INITIALIZED
                    && audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING
                ) {
                    // read blocks until data arrives. Its return value, negative on an AudioRecord
                    // error, reaches onData unchanged.
                    val buffer = ShortArray(audioRecorder.minBufferSize)
                    val numSamples =
                        audioRecord.read(buffer, 0, audioRecorder.minBufferSize)
                    TaggedLog.warn(TAG, "processAudioData numSamples $numSamples")
                    listener.onData(buffer, numSamples)
                    // Rescheduling happens on the main thread, where postListenerIfRegistered
                    // checks the set. A listener removed in the meantime is therefore not queued
                    // again.
                    mainHandler.post { postListenerCallback(this, listener) }
                } else {
                    // Nothing is rescheduled on this path. The listener's loop stays idle until
                    // the next addListener reposts all listeners.
                    TaggedLog.warn(
                        TAG,
                        "calcRunnable failed, 状态错误  state: ${audioRecord?.state}  recordingState: ${audioRecord?.recordingState} "
                    )
                }
            }

        /**
         * Messages that carry no listener are ignored.
         */
        override fun dispatchMessage(msg: Message) {
            // The base dispatch runs any posted Runnable or handleMessage, which is not overridden
            // here, before the listener handling below.
            super.dispatchMessage(msg)
            TaggedLog.warn(TAG, "dispatchMessage ${msg.what}")
            val listener = msg.obj as? OnAudioRecordListener ?: return
            // The interval is recovered from the message code, so code 101 gives 100 ms.
            val intervalTime = (msg.what - 1).toLong()
            processAudioData(intervalTime, listener)
        }

        private fun postListenerCallback(
            recordHandler: RecordHandler,
            listener: OnAudioRecordListener
        ) {
            recordHandler.audioRecorder.postListenerIfRegistered(listener)
        }
    }
}
