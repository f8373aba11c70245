/*
 * Takes a photo when the microphone picks up a sudden loud sound while the camera is in
 * take-picture mode. Audio buffers arrive through AudioRecordProvider in onData and are turned
 * into a decibel value. processDecibelData compares that value with the average of the six
 * readings before it and starts a capture through CaptureViewControl when the jump exceeds a
 * remotely configured threshold. startMonitorIfNeeded is the single gate for starting, and it
 * needs the setting on, microphone permission, no Flutter page or team sync dialog showing,
 * take-picture mode and a resumed fragment. The lifecycle callbacks, mode changes and bus events
 * flip those flags and call either it or stopDecibelMonitor.
 */
package com.ai.marki.camera2.audio

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.audio.widget.VolumeSVGAImageVIew
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.event.TeamSyncDialogShowEvent
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.voice.AudioRecordProvider
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CaptureMediaView.CaptureViewTheme
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.SoundControlTakePictureStateChangeEvent
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import kotlin.math.log10
import kotlin.math.pow

class VoiceControl(owner: CameraFragment) : CameraViewControl(owner),
    CaptureMediaView.OnCaptureViewThemeListener, AudioRecordProvider.OnAudioRecordListener {

    companion object {
        private const val TAG = "VoiceController"
    }

    /**
     * True only between a successful registerListener call and the next stopDecibelMonitor; it
     * makes repeated starts and stops no-ops.
     */
    private var monitoring = false
    private var showingFlutterPage = false
    private var showingTeamSyncDialog = false
    /**
     * Starts true, so the resumed gate in startMonitorIfNeeded is open before the first onPause.
     */
    private var resumed = true
    /**
     * Sliding window of the most recent decibel readings, capped at six. It is not cleared when
     * monitoring stops, so readings from an earlier session still count toward the average after a
     * restart.
     */
    private val decibels = mutableListOf<Double>()

    /**
     * Only THEME_WHITE changes anything here: it selects the white variant of the volume
     * animation.
     */
    private var captureViewTheme: CaptureViewTheme = CaptureViewTheme.THEME_BLUE

    init {
        // Registers this instance with Sly so the @MessageBinding methods below receive the four
        // bus events.
        Sly.subscribe(this)
    }

    override fun onSetup() {
        super.onSetup()
        fragment.view?.findViewById<TextView>(R.id.tv_sound_control_take_picture_tips)?.apply {
            setOnClickListener { dismissTips() }
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        (fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn))?.apply {
            setCaptureViewThemeChangeListener(this@VoiceControl)
        }
        startMonitorIfNeeded()
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        super.onConfigurationChanged(configuration)
        // Leaving take-picture mode stops listening, while returning to it re-runs the full gate
        // check rather than starting directly.
        if(fragment.cameraMode == CameraMode.TAKE_PICTURE){
            startMonitorIfNeeded()
        } else {
            stopDecibelMonitor()
        }
    }

    override fun onCaptureViewThemeChange(mode: CaptureViewTheme) {
        captureViewTheme = mode
        TaggedLog.info(TAG, "onCaptureViewThemeChange: $mode")
        // Restarts the running animation so the new theme takes effect at once; when idle, the
        // theme is picked up by the next start.
        if (monitoring) {
            startVolumeAnimation()
        }
    }

    override fun onData(buffer: ShortArray, numSamples: Int) {
        TaggedLog.info(TAG, "onData numSamples："+numSamples)
        // Sums the squared samples in a Long. One square is at most 32768² (about 1.07e9), so a
        // buffer would need billions of samples to overflow the sum.
        val square = buffer.fold(0L) { acc: Long, s: Short ->
            acc + (s * 1.0).pow(2).toLong()
        }
        // An all-zero buffer or a zero sample count would give an infinite decibel value, so those
        // buffers are skipped. Example: every sample 100 with numSamples equal to the buffer size
        // gives mean 10000, and 10·log10(10000) = 40 dB.
        if (square != 0L && numSamples != 0) {
            // Find the average
            val mean = square / numSamples.toDouble()
            // Calculate the decibels
            val decibel = 10 * log10(mean)
            processDecibelData(decibel)
        } else {
            TaggedLog.warn(TAG, "calcRunnable 读取数据为空")
        }
    }

    private fun processDecibelData(decibel:Double){
        // The average is taken before the new value is added, so it covers only earlier readings.
        val average = if (decibels.size > 0) {
            decibels.average()
        } else {
            0.0
        }
        TaggedLog.info(TAG, "processDecibelData decibel: $decibel  average："+average)
        decibels.add(decibel)
        // The first six readings only fill the window. From the seventh on, the oldest reading is
        // dropped and the check runs against the average of the previous six. Example: a window
        // average of 40 dB and a new reading of 65 dB give a jump of 25, which is above the
        // fallback threshold of 20, so a picture is taken.
        if (decibels.size> 6){
            decibels.removeAt(0)
        } else {
            return
        }

        // The threshold is read from AppConfigCenter on every qualifying reading, with 20 as the
        // fallback, on Dispatchers.IO.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val decibelDiff = AppConfigCenter.getIntAsync("capture_voice_decibel_diff", 20)
            TaggedLog.info(TAG, "processDecibelData decibelDiff: $decibelDiff")
            if (decibel - average > decibelDiff) {
                takePicture()
            }
        }
    }

    private fun takePicture(){
        TaggedLog.info(TAG, "doTakePicture")
        // Does nothing if the fragment has no CaptureViewControl registered.
        fragment.viewControls.getControl(CaptureViewControl::class.java)?.startCaptureWithDefaults(true)
    }

    private fun saveVoiceControlTipsPref(isShow: Boolean) {
        PreferenceUtil.putBoolean(
            fragment.getResources().getString(R.string.camera_sp_show_voice_control_tips),
            isShow
        )
    }


    private fun showTipsIfNeeded() {
        // Tips are shown only once: the preference read here defaults to true and is written false
        // as soon as the tips appear.
        if (isShowVoiceControlTips()) {
            fragment.view?.findViewById<Group>(R.id.group_sound_control_take_picture_tips)?.apply {
                visibility = View.VISIBLE
            }
            saveVoiceControlTipsPref(false)
        }

    }

    private fun startDecibelMonitor(){
        TaggedLog.info(TAG, "startDecibelMonitor: $monitoring")
        AudioRecordProvider.apply {
            // A non-zero result means recording did not start. The listener is removed again and
            // monitoring stays false, so a later startMonitorIfNeeded can try again.
            val res = registerListener(50, this@VoiceControl)
            if (res != 0) {
                TaggedLog.info(TAG, "audioRecorder.startRecord error " + res)
                unregisterListener(this@VoiceControl)
                return
            }
            monitoring = true
            startVolumeAnimation()
            showTipsIfNeeded()
        }

    }

    private fun stopDecibelMonitor(){
        TaggedLog.info(TAG, "stopDecibelMonitor")
        // Because of this guard, the tips and the animation are hidden only when monitoring was
        // actually running.
        if (!monitoring) return
        monitoring = false
        hideTips()
        stopVolumeAnimation()
        AudioRecordProvider.unregisterListener(this@VoiceControl)
    }


    private fun hideTips() {
        fragment.view?.findViewById<Group>(R.id.group_sound_control_take_picture_tips)?.apply {
            visibility = View.GONE
        }
    }

    private fun isShowVoiceControlTips(): Boolean {
        return PreferenceUtil.getBoolean(R.string.camera_sp_show_voice_control_tips, true)
    }


    private fun dismissTips() {
        hideTips()
    }

    private fun startVolumeAnimation(){
        fragment.view?.findViewById<VolumeSVGAImageVIew>(R.id.volumeImage)
            ?.startVolumeAnimation(captureViewTheme == CaptureViewTheme.THEME_WHITE)
    }

    private fun stopVolumeAnimation(){
        fragment.view?.findViewById<VolumeSVGAImageVIew>(R.id.volumeImage)?.stopVolumeAnimation()
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent){
        showingFlutterPage = true
        stopDecibelMonitor()
        TaggedLog.info(TAG, "onFlutterPageShowEvent: $showingFlutterPage")
    }

    @MessageBinding(scheduler = 0)
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent){
        showingFlutterPage = false
        startMonitorIfNeeded()
        TaggedLog.info(TAG, "onHideFlutterPageEvent: $showingFlutterPage")
    }

    @MessageBinding(scheduler = 0)
    fun onSoundControlTakePictureStateChangeEvent(event: SoundControlTakePictureStateChangeEvent){
        TaggedLog.info(TAG, "onSoundControlTakePictureStateChangeEvent: ${event.isOn} isResume: $resumed")
        if (event.isOn) {
            // An "on" event still goes through startMonitorIfNeeded, which reads the setting again
            // from SettingService.
            startMonitorIfNeeded()
        } else {
            stopDecibelMonitor()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onTeamSyncDialogShowEvent(event: TeamSyncDialogShowEvent){
        // The flag is stored so that startMonitorIfNeeded calls triggered by other events stay
        // blocked while the dialog is open.
        showingTeamSyncDialog = event.isShow
        if (event.isShow) {
            stopDecibelMonitor()
        } else {
            startMonitorIfNeeded()
        }
        TaggedLog.info(TAG, "onTeamSyncDialogShowEvent: $showingTeamSyncDialog")
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.info(TAG, "onPause")
        // Clearing resumed blocks restarts from bus events that arrive while the fragment is
        // paused.
        resumed = false
        stopDecibelMonitor()
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.info(TAG, "onResume")
        resumed = true
        startMonitorIfNeeded()
    }

    private fun startMonitorIfNeeded(){
        // Runs as a coroutine on the fragment's lifecycleScope. The flags are read when the
        // coroutine runs, not when the caller invoked it, and the check is cancelled once that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val canSoundControlTakePicture =
                Axis.getService(SettingService::class.java)?.soundControlTakePicture ?: false
            TaggedLog.info(TAG, "checkStartDecibelMonitorIfNeed canSoundControlTakePicture："+canSoundControlTakePicture)
            if (!canSoundControlTakePicture) {
                return@launch
            }
            // An already running monitor returns here, before the permission check.
            if (monitoring) return@launch
            val isHas = ContextCompat.checkSelfPermission(
                RuntimeInfo.getAppContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            TaggedLog.info(TAG, "checkStartDecibelMonitorIfNeed isHas："+isHas)
            if (isHas) {
                TaggedLog.info(TAG, "checkStartDecibelMonitorIfNeed isShowTeamSyncDialog："+showingTeamSyncDialog + " isShowFlutterPage: "+showingFlutterPage)
                if (showingTeamSyncDialog || showingFlutterPage) {
                    return@launch
                }
                val cameraMode = fragment.cameraMode
                TaggedLog.info(TAG, "checkStartDecibelMonitorIfNeed cameraMode："+cameraMode)
                if (cameraMode != CameraMode.TAKE_PICTURE){
                    return@launch
                }
                TaggedLog.info(TAG, "checkStartDecibelMonitorIfNeed isResume："+resumed)
                if (!resumed) {
                    return@launch
                }
                startDecibelMonitor()
            }
            else {
                // Without microphone permission the setting itself is switched off, so later calls
                // stop at the first gate.
                Axis.getService(SettingService::class.java)?.canSoundControlTakePicture(false)
            }
        }
    }
}
