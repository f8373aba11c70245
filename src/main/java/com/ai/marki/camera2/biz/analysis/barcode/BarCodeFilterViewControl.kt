/*
 * Turns the barcode/QR detection filter on the camera preview on or off, based on the current
 * watermark filter and the camera mode. A listener on the watermark filter manager copies the
 * barcode flags of the current watermark's filter into analyseEnable and supportBarcodeAndQRCode.
 * shouldApplyFilter then applies or removes the filter. Leaving the confirm page and configuration
 * changes rerun the same decision, while entering the confirm page always removes the filter.
 * Registrations made in onBind, onSetup and onResume are all undone in onDestroy, and the vibrate
 * listener is only registered while the control is resumed.
 */
package com.ai.marki.camera2.biz.analysis.barcode

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.ai.prirolia.WechatQrCodeDetector
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.venus.api.VenusService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.WatermarkEnterCameraConfirmPageEvent
import com.ai.marki.watermark.api.event.WatermarkExitCaptureConfirmPageEvent
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class BarCodeFilterViewControl constructor(
    owner: CameraFragment,
) :
    CameraViewControl(owner), BarcodeAnalyseProvider.OnBarcodeListener,
    BarcodeAnalyseProvider.OnVibrateListener {
    /**
     * Created from the fragment's viewModelStore, so this is the fragment-scoped instance shared
     * with anything else using that store.
     */
    private val barCodeViewModel by owner.createViewModelLazy(
        BarCodeFilterViewModel::class,
        { owner.viewModelStore },
        null
    )

    val watermarkViewModel by owner.createViewModelLazy(
        WatermarkViewModel::class,
        { owner.viewModelStore },
        null
    )

    val configViewControl = lazy {
        viewControls.getControl(ConfigViewControl::class.java)
    }

    private val analyseThreshold = 25
    /**
     * Set from the current watermark filter's barcodeEnable() and read by shouldApplyFilter; it
     * becomes false when the reported filter is null.
     */
    var analyseEnable = false
    var analyseCount = 0

    //是否支持条形码和二维码识别
    var supportBarcodeAndQRCode = true

    private val retryCount: Int = 3
    private var filterStateListener: PriroLiaFilterStateListener? = null
    /**
     * The lazy delegate caches its first result, so a null from a fragment without a context at
     * first access stays null and onVibrate then does nothing.
     */
    private val vibrator by lazy {
        owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    /**
     * A delivered result clears the error count that onError builds up.
     */
    override fun onData(value: String) {
        analyseCount = 0
    }

    /**
     * Does nothing while the fragment is inactive; removing the filter also clears the error
     * count.
     */
    fun applyBarCodeFilter(apply: Boolean) {
        if (!fragment.isActive()) {
            return
        }
        if (apply) {
            // The detector model is only loaded when both code kinds are supported and it is not
            // loaded yet.
            if (supportBarcodeAndQRCode && !WechatQrCodeDetector.isLoaded()) {
                // The load runs in the fragment's lifecycleScope, so it is cancelled with the
                // fragment's lifecycle; any exception from getModelFiles is swallowed by
                // runCatching and simply skips the load.
                fragment.lifecycleScope.launch {
                    runCatching { Axis.getService(VenusService::class.java)?.getModelFiles(
                        "wechatQrCode",
                    ) }.getOrNull()?.let {
                        // Only a list of exactly four model files is loaded; any other size is
                        // silently ignored.
                        if (it.size == 4) {
                            WechatQrCodeDetector.loadFromFileList(it)
                        }
                    }
                }
            }
            // Runs right away, without waiting for the model load launched above to finish.
            barCodeViewModel.applyBarCodeFilter(
                fragment.previewView,
                supportBarcodeAndQRCode,
                retryCount
            )
        } else {
            analyseCount = 0
            barCodeViewModel.removeFilter(fragment.previewView)
        }
    }

    /**
     * 添加filter change监听器
     */
    private fun addFilterStateListener() {
        // With the safe calls, a missing service or manager skips the whole call, including the
        // also block, so filterStateListener stays null.
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(object :
            PriroLiaFilterStateListener {
            override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (!fragment.isActive()) {
                    return
                }
                // Reports for any effect other than the current watermark's are ignored.
                if (id == watermarkViewModel.watermarkEffectId) {
                    TaggedLog.i(TAG, "onUpdateConfig: id:$id, ${priroLiaFilter?.barcodeEnable()}")
                    analyseEnable = priroLiaFilter?.barcodeEnable() ?: false
                    // A null filter gives analyseEnable false and supportBarcodeAndQRCode true.
                    supportBarcodeAndQRCode = priroLiaFilter?.supportBarcodeAndQRCode() ?: true
                    shouldApplyFilter()
                }
            }

            // Handled exactly like onAdd, so a config change on the current watermark re-evaluates
            // the filter.
            override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (!fragment.isActive()) {
                    return
                }
                if (id == watermarkViewModel.watermarkEffectId) {
                    TaggedLog.i(TAG, "onUpdateConfig: id:$id, ${priroLiaFilter?.barcodeEnable()}")
                    analyseEnable = priroLiaFilter?.barcodeEnable() ?: false
                    supportBarcodeAndQRCode = priroLiaFilter?.supportBarcodeAndQRCode() ?: true
                    shouldApplyFilter()
                }
            }

            // Removal is only logged; analyseEnable keeps its last value.
            override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                TaggedLog.i(TAG, "onRemove: id:$id, ${priroLiaFilter?.pipEnable()}")
            }

        }.also { filterStateListener = it })
    }

    /**
     * Example: in RECORD_VIDEO with analyseEnable true, the toast is shown and the filter is
     * removed. In TAKE_PICTURE, PUZZLE_CAPTURE or CUSTOMER_VISIT with analyseEnable true, the
     * filter is applied. Any other combination removes it.
     */
    private fun shouldApplyFilter() {
        TaggedLog.i(TAG, "shouldApplyFilter cameraMode:$cameraMode, analyseEnable:$analyseEnable")

        //拍摄模式不支持条形码的时候进行toast
        if (cameraMode == CameraMode.RECORD_VIDEO && analyseEnable) {
            ToastUtil.showToastRes(com.ai.marki.camera2.R.string.no_support_bar_code_in_video_mode)
        }

        if ((cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.PUZZLE_CAPTURE || cameraMode == CameraMode.CUSTOMER_VISIT) && analyseEnable) {
            applyBarCodeFilter(true)
        } else {
            applyBarCodeFilter(false)
        }
    }

    override fun onBind() {
        // Subscribing lets the Sly binder deliver the two confirm-page events to the
        // @MessageBinding methods below.
        Sly.subscribe(this)
    }

    override fun onSetup() {
        super.onSetup()
        addFilterStateListener()
        BarcodeAnalyseProvider.addBarcodeListener(this)
    }

    /**
     * Each error raises the count by one, and reaching 25 resets it to 0, so it stays between 0
     * and 24.
     */
    override fun onError() {
        analyseCount++
        TaggedLog.i(TAG, "onError: analyseCount:$analyseCount")
        if (analyseCount == analyseThreshold) {
            analyseCount = 0
        }
    }

    /**
     * Vibrates for 100 ms. On Android O and later it uses amplitude 50 when amplitude control
     * exists and the default amplitude (-1) otherwise, both with alarm audio attributes. Older
     * versions use the deprecated call. Any exception is logged and not rethrown.
     */
    override fun onVibrate() {
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) {
            return
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            50
                        ),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                } else {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(100, -1),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                }
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "onVibrate error: ${e.message}")
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkEnterCameraConfirmPageEvent(event: WatermarkEnterCameraConfirmPageEvent) {
        TaggedLog.i(
            TAG,
            "BarCodeFilterViewControl onWatermarkEnterCameraConfirmPageEvent ${event.mediaType}, ${event.isTaskCamera}"
        )
        //拍摄预览状态不需要条形码识别
        applyBarCodeFilter(false)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkExitCameraConfirmPageEvent(event: WatermarkExitCaptureConfirmPageEvent) {
        TaggedLog.i(
            TAG,
            "BarCodeFilterViewControl onWatermarkExitCameraConfirmPageEvent ${event.mediaType}, ${event.isTaskCamera}"
        )
        //拍摄退出预览状态时需要条形码识别
        shouldApplyFilter()
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // A configuration change, such as a new camera mode, reruns the apply/remove decision.
        shouldApplyFilter()
    }


    /**
     * Reverses every registration made in onBind, onSetup and onResume, and clears the listener
     * reference so a later destroy does not remove it twice.
     */
    override fun onDestroy() {
        analyseCount = 0
        Sly.unSubscribe(this)
        BarcodeAnalyseProvider.removeBarcodeListener(this)
        BarcodeAnalyseProvider.removeVibrateListener(this)
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        filterStateListener = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so barcode hits do not vibrate while the control is paused.
        BarcodeAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        BarcodeAnalyseProvider.addVibrateListener(this)
    }

    companion object {
        private const val TAG = "[ExoAnalysis] BarCodeFilterViewControl"
    }
}
