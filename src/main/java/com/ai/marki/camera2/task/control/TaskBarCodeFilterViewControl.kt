/*
 * Turns barcode and QR scanning of the camera preview on and off based on the current watermark's
 * filter settings and the camera mode. A listener on the watermark filter manager records whether
 * the active watermark enables scanning and whether it supports both code types, then calls
 * updateFilterState, which applies or removes the scanning filter through the shared view model.
 * Scan results and errors from BarcodeAnalyseProvider update an error counter, and its vibrate
 * callback is only registered between onResume and onPause. onDestroy unregisters every listener
 * added in initViews, initListeners and onResume.
 */
package com.ai.marki.camera2.task.control

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.prirolia.WechatQrCodeDetector
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskBarCodeFilterViewModel
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.venus.api.VenusService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TaskBarCodeFilterViewControl(owner: TaskCameraFragment) : ViewControl(owner),
    BarcodeAnalyseProvider.OnBarcodeListener, BarcodeAnalyseProvider.OnVibrateListener {
    /**
     * Scoped to the owning fragment, so any other control that calls owner.viewModels gets this
     * same instance.
     */
    private val barCodeFilterViewModel by owner.viewModels<TaskBarCodeFilterViewModel>()

    val watermarkViewModel by owner.viewModels<TaskWatermarkViewModel>()

    private val configViewControl by lazy {
        taskViewControls.getSafeControl(TaskConfigViewControl::class.java)
    }

    /**
     * Stays false until a filter event for the current watermark effect reports that scanning is
     * enabled.
     */
    private var analyseEnabled = false
    /**
     * Counts analysis errors since the last successful read; it is reset on success, when it
     * reaches maxAnalyseCount, when the filter is removed, and on destroy.
     */
    private var analyseCount = 0

    private val maxAnalyseCount = 25

    /**
     * A getter that always returns 3; the value is passed to applyBarCodeFilter as the analysis
     * interval.
     */
    private val analyseInterval: Int
        get() = 3

    /**
     * Defaults to true, and falls back to true whenever a filter event carries a null filter.
     */
    private var supportBarcodeAndQrCode = true

    /**
     * Kept so that onDestroy can remove exactly this listener from the filter manager.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null

    private val vibrator by lazy {
        owner.context?.getSystemService(Context.VIBRATOR_SERVICE)
            as Vibrator?
    }

    fun registerFilterListener() {
        Axis.getService(WatermarkService::class.java)?.priroLiaFilterManager?.apply {
            addListener(object : PriroLiaFilterStateListener {
                override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    // Events for other effect ids, or events that arrive while the fragment is
                    // inactive, are ignored; a null filter turns scanning off.
                    if (fragment.isActive && id == watermarkViewModel.watermarkEffectId) {
                        TaggedLog.i(
                            TAG,
                            "onUpdateConfig: id:${id}, ${priroLiaFilter?.barcodeEnable()}"
                        )
                        analyseEnabled = priroLiaFilter?.barcodeEnable() ?: false
                        supportBarcodeAndQrCode =
                            priroLiaFilter?.supportBarcodeAndQRCode() ?: true
                        updateFilterState()
                    }
                }

                // An added filter is handled exactly like a config update, so the state is correct
                // whichever event arrives first.
                override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    if (fragment.isActive && id == watermarkViewModel.watermarkEffectId) {
                        TaggedLog.i(
                            TAG,
                            "onUpdateConfig: id:${id}, ${priroLiaFilter?.barcodeEnable()}"
                        )
                        analyseEnabled = priroLiaFilter?.barcodeEnable() ?: false
                        supportBarcodeAndQrCode =
                            priroLiaFilter?.supportBarcodeAndQRCode() ?: true
                        updateFilterState()
                    }
                }

                // Removal is only logged; analyseEnabled keeps its last value.
                override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                    TaggedLog.i(
                        TAG,
                        "onRemove: id:${id}, ${priroLiaFilter?.pipEnable()}"
                    )
                }
            }.also { filterStateListener = it })
        }
    }

    fun updateFilterState() {
        TaggedLog.i(
            TAG,
            "shouldApplyFilter cameraMode:${cameraMode}, analyseEnable:${analyseEnabled}"
        )
        // In video mode the toast only explains why scanning stops; execution still reaches the
        // branch below, which removes the filter. For example, RECORD_VIDEO with analyseEnabled
        // true shows the toast and then calls applyFilter(false).
        if (cameraMode == CameraMode.RECORD_VIDEO) {
            if(analyseEnabled){
                ToastUtil.showToast(R.string.no_support_bar_code_in_video_mode)
            }
        }
        if ((cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.PUZZLE_CAPTURE)
            && analyseEnabled
        ) {
            applyFilter(true)
        } else {
            applyFilter(false)
        }
    }

    override fun initViews() {
        super.initViews()
        // Filter-state tracking starts before the barcode results listener is added; vibrate
        // registration is left to onResume.
        registerFilterListener()
        BarcodeAnalyseProvider.addBarcodeListener(this)
    }

    override fun initListeners() {
        Sly.subscribe(this)
    }

    /**
     * A configuration change can switch the camera mode, so the apply or remove decision is made
     * again.
     */
    override fun applyConfiguration(configuration: Configuration2) {
        updateFilterState()
    }

    override fun onDestroy() {
        analyseCount = 0
        Sly.unSubscribe(this)
        BarcodeAnalyseProvider.removeBarcodeListener(this)
        BarcodeAnalyseProvider.removeVibrateListener(this)
        // Uses the stored listener reference, because the anonymous object cannot be looked up any
        // other way.
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.priroLiaFilterManager?.removeListener(it)
        }
        filterStateListener = null
    }

    override fun onData(value: String) {
        analyseCount = 0
    }

    override fun onError() {
        analyseCount++
        TaggedLog.i(TAG, "onError: analyseCount:$analyseCount")
        // Example: the 25th consecutive onError call resets the counter to 0, while an onData call
        // at any point resets it earlier.
        if (analyseCount == maxAnalyseCount) {
            analyseCount = 0
        }
    }

    override fun onVibrate() {
        // Returns without doing anything if there is no vibrator service or the device has no
        // vibrator.
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses amplitude 50 when the device supports amplitude control, and otherwise -1,
                // which is VibrationEffect.DEFAULT_AMPLITUDE; both paths vibrate for 100 ms.
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            50
                        ), AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    )
                } else {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            -1
                        ),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    )
                }
            } else {
                // Devices below API 26 have no VibrationEffect, so they use the duration-only
                // vibrate call.
                vibrator.vibrate(100)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "onVibrate error: ${e.message}")
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so vibration feedback only happens while the screen is resumed.
        BarcodeAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        BarcodeAnalyseProvider.addVibrateListener(this)
    }

    fun applyFilter(apply: Boolean) {
        // While the fragment is inactive, calls to apply or remove the filter are skipped
        // entirely.
        if (fragment.isActive.not()) {
            return
        }
        if (apply) {
            // 检查是否支持二维码扫描
            if (supportBarcodeAndQrCode) {
                // The detector loads asynchronously, but the filter is applied below without
                // waiting for that load to finish.
                if (WechatQrCodeDetector.isLoaded().not()) {
                    fragment.lifecycleScope.launch {
                        val configList = Axis.getService(VenusService::class.java)
                            ?.fetchConfig("wechatQrCode")

                        // The detector is only loaded when the fetched config has exactly four
                        // entries; otherwise nothing is loaded.
                        if (configList != null && configList.size == 4) {
                            WechatQrCodeDetector.loadFromFileList(configList)
                        }
                    }
                }
            }
            barCodeFilterViewModel.applyBarCodeFilter(
                fragment.cameraPreviewView,
                supportBarcodeAndQrCode, analyseInterval
            )
        } else {
            // Removing the filter also clears the error count, so a later apply starts from zero.
            analyseCount = 0
            barCodeFilterViewModel.removeFilter(fragment.cameraPreviewView)
        }
    }

    companion object {
        private const val TAG = "[ExoAnalysis] TaskBarCodeFilterViewControl"
    }
}
