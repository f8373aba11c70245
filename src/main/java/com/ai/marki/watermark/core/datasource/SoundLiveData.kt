/*
 * Turns microphone samples into a LiveData stream of SoundData, using AudioRecordProvider
 * callbacks every 500 ms. Recording starts when observers become active and RECORD_AUDIO is
 * granted. It stops when they go inactive and restarts from Sly app-state events while in the
 * foreground. onData reduces each buffer to an integer decibel level, and postDecibel posts only
 * when that level changes.
 */
package com.ai.marki.watermark.core.datasource

import android.Manifest
import androidx.core.content.PermissionChecker
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.voice.AudioRecordProvider
import com.ai.marki.watermark.core.bean.SoundData
import com.dralavo.log.TaggedLog
import kotlin.math.log10
import kotlin.math.pow
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 【声音数据】
 */
class SoundLiveData
    : MutableLiveData<SoundData>()
    , AudioRecordProvider.OnAudioRecordListener {

    companion object {
        private const val TAG = "SoundDataSource"
    }

    private var appState: AppState = AppState.FOREGROUND

    private val intervalMs: Long = 500

    private var active: Boolean = true

    // Prevents a second Sly subscription when onActive runs again before onInactive.
    private var subscribed = false

    // Tracks the last posted level; its decibel is changed in place, while observers always
    // receive a new SoundData.
    private var soundData = SoundData(0, 0)

    override fun onActive() {
        TaggedLog.info(TAG, "onActive()")
        active = true
        if (!subscribed) {
            Sly.subscribe(this)
            subscribed = true
        }
        val perMission = PermissionChecker.checkSelfPermission(
            RuntimeInfo.sAppContext, Manifest.permission.RECORD_AUDIO
        ) == PermissionChecker.PERMISSION_GRANTED

        hasPermission = perMission
        if (perMission) {
            TaggedLog.info(TAG, "onActive 有权限")
            startRecording()
        } else {
            TaggedLog.info(TAG, "onActive 没有权限")
            stopRecording()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: AppStateChangeEvent) {
        appState = event.appState
        startIfForeground()
    }

    var hasPermission: Boolean = false //有无声音录制权限

    override fun onInactive() {
        TaggedLog.info(TAG, "onInactive()")
        active = false
        Sly.unSubscribe(this)
        subscribed = false
        stopRecording()
    }

    private fun startRecording() {
        // A nonzero result from registerListener counts as failure, and the listener is removed
        // again.
        if (AudioRecordProvider.registerListener(intervalMs, this) != 0) {
            AudioRecordProvider.unregisterListener(this)
        }
    }

    private fun stopRecording() {
        AudioRecordProvider.unregisterListener(this)
    }

    fun startIfForeground() {
        // Without observers a foreground event does not restart recording.
        if (!hasObservers()) {
            return
        }

        if (appState == AppState.FOREGROUND) {
            hasPermission = PermissionChecker.checkSelfPermission(
                RuntimeInfo.sAppContext, Manifest.permission.RECORD_AUDIO
            ) == PermissionChecker.PERMISSION_GRANTED
            TaggedLog.info(TAG, "enter FOREGROUND")
            startRecording()
        }
    }

    private fun postDecibel(decibel: Double) {
        val db = decibel.toInt()
        if (soundData.decibel != db) {
            soundData.decibel = db
            // The second value is 1 with permission and 0 without; a permission change alone never
            // triggers a post.
            postValue(SoundData(db, if (hasPermission) 1 else 0))
        }
    }

    override fun onData(buffer: ShortArray, numSamples: Int) {
        // 获取音量
        var sum: Long = 0
        for (i in buffer.indices) {
            // Squares each sample: all samples at 100 give a mean of 10000, and 10 * log10(10000)
            // = 40 dB.
            sum += (buffer[i] * 1.0).pow(2.0)
                .toLong()
        }
        // Silent or empty buffers post 0, which is dropped when the last level was already 0, as
        // it is at start.
        if (sum != 0L && numSamples != 0) {
            postDecibel(10 * log10(sum.toDouble() / numSamples))
        } else {
            postDecibel(0.0)
            TaggedLog.warn(TAG, "calcRunnable 读取数据为空")
        }

    }
}
