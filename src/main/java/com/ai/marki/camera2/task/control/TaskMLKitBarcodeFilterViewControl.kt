/*
 * Decides whether a barcode detection filter runs on the camera preview, and gives vibration and a
 * scan sound when a barcode is detected. The decision rests on three fields: the camera mode, the
 * active watermark's aiType, and the "ai_type" string from its aiParams JSON. preInit seeds these
 * fields. applyConfiguration, onCameraOpen and the scene-1 watermark change update them, then pass
 * the result to applyBarcodeDetectFilter. The vibrate listener is added in onResume and removed in
 * onPause and onDestroy, and Sly events are received from preInit until onDestroy.
 */
package com.ai.marki.camera2.task.control

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.analysis.BarcodeSoundPlayer
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskMLKitBarcodeFilterViewModel
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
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
 * Gets watermark and result-page events through Sly, and barcode hits as a vibrate listener of
 * MLKitBarcodeAnalyseProvider.
 */
class TaskMLKitBarcodeFilterViewControl(owner: TaskCameraFragment) :
    ViewControl(owner), MLKitBarcodeAnalyseProvider.OnVibrateListener {

    // viewModel
    private val barcodeViewModel: TaskMLKitBarcodeFilterViewModel by owner.viewModels()
    private val watermarkViewModel: TaskWatermarkViewModel by owner.viewModels()

    // 当前AI类型
    private var aiType: Int = 0
    /**
     * Holds the "ai_type" value from the watermark's aiParams JSON, and is compared together with
     * aiType against each AiCaptureType's subType.
     */
    private var aiSubType = ""

    // 当前拍摄模式（通过[Configuration2.getCameraMode]方法获取）
    override var cameraMode: CameraMode = CameraMode.TAKE_PICTURE

    // 结果页是否展示中
    private var aiResultShowing = false

    // 震动器
    private val vibrator by lazy { owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }

    /**
     * Only seeds state and subscribes to events; it does not add or remove the filter, which waits
     * for applyConfiguration, onCameraOpen or a watermark event.
     */
    override fun preInit() {
        Sly.subscribe(this)
        aiType = watermarkViewModel.getActiveWatermarkCell().aiType
        cameraMode = owner.cameraMode
        // If aiParams is not valid JSON, the exception is ignored and aiSubType keeps its earlier
        // value.
        try {
            val watermarkParams = watermarkViewModel.getActiveWatermarkCell().aiParams
            val jsonObject = JSONObject(watermarkParams)
            aiSubType = jsonObject.optString("ai_type", "")
        } catch (e: Exception) {
            // 解析ai参数失败时忽略
        }
        TaggedLog.info(TAG, "initData cameraMode=${owner.cameraMode},aiType=$aiType,aiSubType=$aiSubType")
    }

    override fun applyConfiguration(configuration: Configuration2) {
        // A null mode counts as TAKE_PICTURE, the only mode in which the filter can be applied.
        cameraMode = configuration.cameraMode ?: CameraMode.TAKE_PICTURE
        val shouldApply = shouldApplyBarcodeDetectFilter()
        TaggedLog.info(
            TAG,
            "onConfigurationChanged shouldApplyBarcodeDetectFilter $shouldApply"
        )
        applyBarcodeDetectFilter(shouldApply)
    }

    /**
     * Follows the same path as applyConfiguration, but takes the mode as a parameter instead of
     * reading it from the configuration.
     */
    fun onCameraOpen(cameraMode: CameraMode?) {
        this.cameraMode = cameraMode ?: CameraMode.TAKE_PICTURE
        val shouldApply = shouldApplyBarcodeDetectFilter()
        TaggedLog.info(TAG, "onCameraOpen shouldApplyBarcodeDetectFilter $shouldApply")
        applyBarcodeDetectFilter(shouldApply)
    }

    private fun shouldApplyBarcodeDetectFilter(): Boolean {
        // For example, a video mode removes the filter even when the watermark is an inventory
        // type.
        if (cameraMode != CameraMode.TAKE_PICTURE) return false

        // Each check needs both aiType and aiSubType to match the type exactly, so a matching
        // aiType with a different subType gives false.
        return matchesAiType(AiCaptureType.AI_INVENTORY_OUTBOUND) ||
                matchesAiType(AiCaptureType.AI_INVENTORY_INBOUND) ||
                matchesAiType(AiCaptureType.AI_INVENTORY_STOCKTAKING)
    }

    /**
     * Removes the vibrate listener here as well as in onPause, so no callback reaches this control
     * after destruction, and releases the sound player's resources.
     */
    override fun onDestroy() {
        Sly.unSubscribe(this)

        // 清理震动监听器
        MLKitBarcodeAnalyseProvider.removeVibrateListener(this)

        // 清理音效资源
        BarcodeSoundPlayer.release()

        TaggedLog.debug(TAG, "条形码ViewControl销毁，释放资源")
    }

    @MessageBinding(scheduler = 0)
    fun onAiCaptureResultFragmentShow(event: AiCaptureResultFragmentShowEvent) {
        TaggedLog.info(TAG, "onAiCaptureResultFragmentShow isShow:${event.isShow}")
        // While this is true, onVibrate returns at once, so there is no vibration or sound over
        // the result page.
        aiResultShowing = event.isShow
        if (!aiResultShowing) {
            // When the result page closes, the provider's result is reset with null and the
            // current time.
            MLKitBarcodeAnalyseProvider.updateResult(null, System.currentTimeMillis())
        }
    }

    // 监听水印scene变更
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        try {
            val watermarkService = Axis.getService(WatermarkService::class.java)
            val watermarkScene = watermarkService?.getScene(event.scene)
            val watermarkCell = watermarkScene?.getWatermarkCell()
            TaggedLog.info(
                TAG,
                "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${owner.cameraMode}" +
                        ",aiType ${watermarkCell?.aiType},aiParams ${watermarkCell?.aiParams}"
            )
            // Only scene 1 changes state; events for other scenes are just logged.
            when (event.scene) {
                // 只处理scene为1的变更
                1 -> {
                    // A missing cell or service resets aiType to 0, so no inventory type matches
                    // and the filter is removed.
                    aiType = watermarkCell?.aiType ?: 0
                    // Null or empty aiParams clears aiSubType. Malformed JSON throws into the
                    // catch below after aiType is already set, so the filter is not re-evaluated.
                    aiSubType = watermarkCell?.aiParams?.takeIf { it.isNotEmpty() }?.let { JSONObject(it).optString("ai_type", "") } ?: ""
                    val shouldApply = shouldApplyBarcodeDetectFilter()
                    TaggedLog.info(TAG, "SelectedWatermarkChangeEvent shouldApply $shouldApply")
                    applyBarcodeDetectFilter(shouldApply)
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "SelectedWatermarkChangeEvent Exception=${e.message}")
        }

    }

    /**
     * 震动监听回调
     * 当条形码识别到时触发震动反馈和音效
     */
    override fun onVibrate() {
        // 结果页展示中，不做震动处理
        if (aiResultShowing) return

        // 检查震动器是否可用
        val vibratorInstance = vibrator ?: return
        // This return comes before playSound, so a device without a vibrator also gets no scan
        // sound.
        if (!vibratorInstance.hasVibrator()) return

        try {
            // 播放扫描音效
            val context = fragment.requireContext()
            BarcodeSoundPlayer.playSound(context, R.raw.qrcode_scan_sound)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+ 使用 VibrationEffect API
                if (vibratorInstance.hasAmplitudeControl()) {
                    // 如果设备支持振幅控制，使用指定振幅震动
                    val effect = VibrationEffect.createOneShot(100, 50)
                    val attributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                    vibratorInstance.vibrate(effect, attributes)
                } else {
                    // 使用默认震动效果
                    val effect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                    val attributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build()
                    vibratorInstance.vibrate(effect, attributes)
                }
            } else {
                // Android 8.0 以下使用传统震动API
                @Suppress("DEPRECATION")
                vibratorInstance.vibrate(100)
            }

            TaggedLog.debug(TAG, "条形码扫描震动反馈")
        } catch (e: Exception) {
            TaggedLog.error(TAG, "onVibrate error: ${e.message}")
        }
    }

    override fun onPause() {
        super.onPause()
        MLKitBarcodeAnalyseProvider.removeVibrateListener(this)
        TaggedLog.debug(TAG, "注销条形码震动监听器")
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only from resume to pause, so barcodes found while paused cause no
        // feedback.
        MLKitBarcodeAnalyseProvider.addVibrateListener(this)
        TaggedLog.debug(TAG, "注册条形码震动监听器")
    }

    private fun applyBarcodeDetectFilter(apply: Boolean) {
        // When the fragment is inactive, nothing is applied or removed, but the fields are already
        // updated, so the next trigger uses current values.
        if (fragment.isActive()) {

            if (apply) {
                // Applying runs in a coroutine bound to the fragment's lifecycle and ends when
                // that lifecycle ends, while removal runs at once on the calling thread.
                fragment.lifecycleScope.launch {
                    val result = barcodeViewModel.applyBarcodeFilter(
                        fragment.cameraPreviewView,
                        getAiCaptureTypeCode()
                    )
                    TaggedLog.info(TAG, "应用条形码滤镜结果: $result")
                }
            } else {
                barcodeViewModel.removeFilter(fragment.cameraPreviewView)
                TaggedLog.info(TAG, "移除条形码滤镜")
            }
        }
    }

    // 出入库、盘点可直接从水印的ai参数 aiType判断
    private fun getAiCaptureTypeCode(): Int {
        // Maps the match to a code: inbound 1, stocktaking 2, outbound 3, and 0 when nothing
        // matches. For example, a stocktaking watermark passes 2 to applyBarcodeFilter.
        return when {
            matchesAiType(AiCaptureType.AI_INVENTORY_INBOUND) -> 1
            matchesAiType(AiCaptureType.AI_INVENTORY_STOCKTAKING) -> 2
            matchesAiType(AiCaptureType.AI_INVENTORY_OUTBOUND) -> 3
            else -> 0
        }
    }

    private fun matchesAiType(type: AiCaptureType): Boolean {
        return aiType == type.value && aiSubType == type.subType
    }

    companion object {
        /**
         * This is the log tag for all messages from this control.
         */
        private const val TAG = "[ExoAnalysis] TaskMLKitBarcodeFilterViewControl"
    }

}
