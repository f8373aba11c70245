/*
 * Decides whether a barcode-detection filter runs on the camera preview and gives sound and
 * vibration feedback when a scan succeeds. Three fields drive the decision: the camera mode and
 * the aiType/aiSubType pair taken from the selected watermark cell. They are refreshed in onBind,
 * onConfigurationChanged, onCameraOpen and on scene-1 watermark changes, and each refresh ends
 * with shouldApplyBarcodeDetectFilter feeding applyBarcodeDetectFilter. The vibrate listener is
 * registered only between onResume and onPause. Feedback is suppressed while the AI result page is
 * showing, and closing that page resets the provider's result.
 */
package com.ai.marki.camera2.biz.analysis

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.barcode.MLKitBarcodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.AiCaptureResultFragmentShowEvent
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * MLKit条形码扫描的视图控制器
 */
class MLKitBarcodeFilterViewControl(owner: CameraFragment) : CameraViewControl(owner), MLKitBarcodeAnalyseProvider.OnVibrateListener {

    /**
     * Both view models are scoped to the owner fragment, not to this control.
     */
    private val barcodeViewModel: MLKitBarcodeFilterViewModel by owner.viewModels()

    private val watermarkViewModel: WatermarkViewModel by owner.viewModels()

    /**
     * aiType and aiSubType together identify an inventory capture type, and both must match an
     * AiCaptureType for the filter to apply.
     */
    private var aiType = 0
    private var aiSubType = ""

    private var mCameraMode = CameraMode.TAKE_PICTURE

    /**
     * Resolved once on first use; if the fragment has no context then, lazy keeps the null and
     * vibration and sound stay off.
     */
    private val vibrator by lazy {
        owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    // AI结果页面是否正在显示
    private var isAiResultFragmentShowing = false

    override fun onBind() {
        Sly.subscribe(this)

        aiType = watermarkViewModel.watermarkCell.aiType
        mCameraMode = fragment.cameraMode

        try {
            // Any parse failure is swallowed and leaves aiSubType unchanged, which is empty on a
            // first bind.
            val jsonObject = JSONObject(watermarkViewModel.watermarkCell.aiParams)
            aiSubType = jsonObject.optString("ai_type", "")
        } catch (e: Exception) { }

        val shouldApply = shouldApplyBarcodeDetectFilter()
        applyBarcodeDetectFilter(shouldApply)

        TaggedLog.info(TAG, "initData cameraMode=${fragment.cameraMode},aiType=${aiType},aiSubType=${aiSubType},shouldApply=${shouldApply}")
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        // A null mode falls back to TAKE_PICTURE, which is one of the modes that allow the filter.
        mCameraMode = configuration.cameraMode ?: CameraMode.TAKE_PICTURE

        val shouldApply = shouldApplyBarcodeDetectFilter()
        TaggedLog.info(TAG, "onConfigurationChanged shouldApplyBarcodeDetectFilter $shouldApply")
        applyBarcodeDetectFilter(shouldApply)
    }

    fun onCameraOpen(cameraMode: CameraMode?) {
        this.mCameraMode = cameraMode ?: CameraMode.TAKE_PICTURE

        val shouldApply = shouldApplyBarcodeDetectFilter()
        TaggedLog.info(TAG, "onCameraOpen shouldApplyBarcodeDetectFilter $shouldApply")
        applyBarcodeDetectFilter(shouldApply)
    }

    /**
     * 选择水印改变事件
     */
    @MessageBinding(
        scheduler = 0
    )
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        try {
            val service = Axis.getService(WatermarkService::class.java)
            val cell = service?.getScene(event.scene)?.getWatermarkCell()
            TaggedLog.info(TAG, "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${fragment.cameraMode},aiType ${cell?.aiType},aiParams ${cell?.aiParams}")

            // Only scene 1 updates the state; other scenes are logged and ignored.
            if (event.scene != 1) {
                return
            }

            // A missing service or cell gives aiType 0.
            aiType = cell?.aiType ?: 0
            val aiParams = cell?.aiParams
            // A null or empty aiParams clears aiSubType. Malformed JSON throws after aiType has
            // already changed and is caught
            // below.
            if (aiParams != null && aiParams.isNotEmpty()) {
                val jsonObject = JSONObject(aiParams)
                aiSubType = jsonObject.optString("ai_type", "")
            } else {
                aiSubType = ""
            }

            val shouldApply = shouldApplyBarcodeDetectFilter()
            TaggedLog.info(TAG, "SelectedWatermarkChangeEvent shouldApply $shouldApply")

            applyBarcodeDetectFilter(shouldApply)

        } catch (e: Exception) {
            TaggedLog.error(TAG, "SelectedWatermarkChangeEvent Exception=${e.message}")
        }
    }

    /**
     * AI结果页面显示事件
     */
    @MessageBinding(
        scheduler = 0
    )
    fun onAiCaptureResultFragmentShow(event: AiCaptureResultFragmentShowEvent) {
        TaggedLog.info(TAG, "onAiCaptureResultFragmentShow isShow:${event.isShow}")
        isAiResultFragmentShowing = event.isShow

        // AI结果页面关闭时重置条形码检测状态
        if (!isAiResultFragmentShowing) {
            // Reports a null result stamped with the current time so the provider's detection
            // state starts fresh after the page closes.
            MLKitBarcodeAnalyseProvider.updateResult(null, System.currentTimeMillis())
        }
    }

    /**
     * 实现震动监听器接口
     */
    override fun onVibrate() {
        // 如果AI结果页面正在显示，不播放声音和启动震动
        if (isAiResultFragmentShowing) {
            // Both the sound and the vibration are skipped here, not just one of them.
            return
        }

        // The sound is inside this block, so a device without a vibrator also gets no scan sound.
        vibrator?.takeIf { it.hasVibrator() }?.let { vib ->
            try {
                // requireContext throws when the fragment is detached; the catch below logs it and
                // drops the feedback.
                val context = owner.requireContext()

                // 播放扫码提示音
                BarcodeSoundPlayer.playSound(context, R.raw.qrcode_scan_sound)

                // 执行震动反馈
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // API 26+ 使用新API
                    if (vib.hasAmplitudeControl()) {
                        // 支持强度控制的设备
                        val vibrationEffect = VibrationEffect.createOneShot(
                            100L,
                            50
                        )

                        // 设置振动属性
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()

                        // Plays a 100 ms pulse at amplitude 50 on the 1 to 255 scale, which is
                        // softer than full strength.
                        vib.vibrate(vibrationEffect, audioAttributes)
                    } else {
                        // 设备不支持强度控制，使用默认强度
                        val vibrationEffect = VibrationEffect.createOneShot(
                            100L,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                        // Uses the same 100 ms pulse, with the device's default strength instead
                        // of 50.
                        vib.vibrate(vibrationEffect, audioAttributes)
                    }
                } else {
                    // API 25 及以下版本使用兼容方式
                    @Suppress("DEPRECATION")
                    vib.vibrate(100L)
                }
                TaggedLog.debug(TAG, "条形码扫描震动反馈")
            } catch (e: Exception) {
                TaggedLog.error(TAG, "onVibrate error: ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        // Stops event delivery to this control before its resources are released.
        Sly.unSubscribe(this)
        // 清理震动监听
        MLKitBarcodeAnalyseProvider.removeVibrateListener(this)

        // 清理声音播放器资源
        BarcodeSoundPlayer.release()

        TaggedLog.debug(TAG, "条形码ViewControl销毁，释放资源")
    }

    override fun onPause() {
        super.onPause()
        // 页面暂停时移除监听器
        MLKitBarcodeAnalyseProvider.removeVibrateListener(this)
        TaggedLog.debug(TAG, "注销条形码震动监听器")
    }

    override fun onResume() {
        super.onResume()
        // 页面恢复时注册监听器
        MLKitBarcodeAnalyseProvider.addVibrateListener(this)
        TaggedLog.debug(TAG, "注册条形码震动监听器")
    }

    /**
     * 根据拍摄类型动态应用条形码滤镜
     */
    private fun applyBarcodeDetectFilter(apply: Boolean) {
        if (apply) {
            // 应用条形码滤镜，根据拍摄类型设置检测策略
            owner.lifecycleScope.launch {
                // This runs asynchronously, so the mode or watermark can change before it returns.
                val appliedSuccess = barcodeViewModel.applyBarcodeFilter(
                    owner.getPreviewView(),
                    getInventoryMode()
                )
                TaggedLog.info(TAG, "应用条形码滤镜结果: $appliedSuccess")
                // Re-checks after the apply finishes. For example, if the camera switched to video
                // during the call, the filter that was just applied is removed again.
                if (!shouldApplyBarcodeDetectFilter()) {
                    barcodeViewModel.removeFilter(owner.getPreviewView())
                    TaggedLog.info(TAG, "移除条形码滤镜")
                }
            }
        } else {
            // 移除条形码滤镜
            barcodeViewModel.removeFilter(owner.getPreviewView())
            TaggedLog.info(TAG, "移除条形码滤镜")
        }
    }

    private fun shouldApplyBarcodeDetectFilter(): Boolean {
        // 只有在拍照或客户拜访模式下才应用条形码检测滤镜
        // 视频模式不应用条形码检测
        if (mCameraMode != CameraMode.TAKE_PICTURE && mCameraMode != CameraMode.CUSTOMER_VISIT) {
            return false
        }

        // Returns true only if the current pair equals one of the three inventory capture types.
        return matchesCaptureType(AiCaptureType.AI_INVENTORY_OUTBOUND) ||
                matchesCaptureType(AiCaptureType.AI_INVENTORY_INBOUND) ||
                matchesCaptureType(AiCaptureType.AI_INVENTORY_STOCKTAKING)
    }

    private fun matchesCaptureType(captureType: AiCaptureType): Boolean {
        // A matching aiType with the wrong or empty aiSubType does not count, for example when
        // aiParams failed to parse.
        return aiType == captureType.value && aiSubType == captureType.subType
    }

    private fun getInventoryMode(): Int {
        // Maps the matched type to the code passed to applyBarcodeFilter: inbound 1, stocktaking
        // 2, outbound 3, or 0 if none match.
        return when {
                matchesCaptureType(AiCaptureType.AI_INVENTORY_INBOUND) -> 1
                matchesCaptureType(AiCaptureType.AI_INVENTORY_STOCKTAKING) -> 2
                matchesCaptureType(AiCaptureType.AI_INVENTORY_OUTBOUND) -> 3
                else -> 0
            }
    }

    companion object {
        private const val TAG = "[ExoAnalysis] MLKitBarcodeFilterViewControl"
    }
}
