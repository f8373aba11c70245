/*
 * Turns AI command events into camera filter, beauty and flash changes, and answers each one by
 * posting an OnAiCommandResultEvent on Sly. onPrepare subscribes this control, so the generated
 * binder delivers events to onAiCommandControlMessage. That method picks one of the two handle
 * methods by function name, and most of their branches do their work in coroutines on the app
 * scope. A change that can be made at once goes straight to CameraEffectViewControl or
 * ConfigViewControl. A change that first needs the lens switched sets pending flags, posts a
 * reply, waits one second and posts FlutterPopAppEvent; onCameraOpenSuccess must then be called
 * after each camera open for those flags to take effect.
 */
package com.ai.marki.camera2.biz.aiCommand

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.AIDetectParamInfo
import com.ai.marki.team.flutter.api.event.AiCommandControlEvent
import com.ai.marki.team.flutter.api.event.FlutterPopAppEvent
import com.ai.marki.team.flutter.api.event.OnAiCommandResultEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class AiCommandViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Set when a front-camera flash command needs the lens switched. onCameraOpenSuccess switches
     * the lens, clears this flag and returns before it looks at any other flag.
     */
    private var pendingConfigReset = false
    /**
     * Set only by a beauty-on command that has no name while beauty is off. onCameraOpenSuccess
     * then calls showFilterDialog(1) and clears it.
     */
    private var pendingEffectReset = false
    /**
     * These three flags record which flash mode to apply after a lens switch. They are applied
     * only on an onCameraOpenSuccess call that finds pendingConfigReset already false.
     */
    private var pendingTorch = false
    private var pendingAutoFlash = false
    private var pendingNightMode = false
    /**
     * Looked up in viewControls on first access and then cached. A null result is cached as well,
     * so the lookup is not repeated.
     */
    private val configControl: ConfigViewControl? by lazy {
        viewControls.getControl(ConfigViewControl::class.java)
    }
    private val cameraEffectControl: CameraEffectViewControl? by lazy {
        viewControls.getControl(CameraEffectViewControl::class.java)
    }

    /**
     * onDestroy undoes this subscription, so Sly stops dispatching events to this control once it
     * is destroyed.
     */
    override fun onPrepare() {
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    /**
     * Reached through the generated binder for each AiCommandControlEvent. Any function name other
     * than the two handled here gets an immediate -1 result with empty text.
     */
    @MessageBinding
    fun onAiCommandControlMessage(event: AiCommandControlEvent) {
        TaggedLog.i(TAG_AI, "onAiFilterControlMessage event=> ${event.aiDetectParamInfo.name}")
        val functionName = event.functionName
        when (functionName) {
            "filterOrBeautyControl" -> {
                handleFilterOrBeautyControl(event.aiDetectParamInfo)
            }
            "flashlightControl" -> {
                handleFlashlightControl(event.aiDetectParamInfo)
            }
            else -> {
                Sly.postMessage(OnAiCommandResultEvent(-1, ""))
            }
        }
    }

    /**
     * The true-status branch turns an effect on and the false branch turns it off. Only the target
     * types "filter" and "beauty" are handled; any other value gets the -1 result synchronously,
     * with no coroutine. Handled branches run on AppCoroutineScope.appScope, so their one-second
     * delays do not block the caller.
     */
    private fun handleFilterOrBeautyControl(aiDetectParamInfo: AIDetectParamInfo) {
        if (aiDetectParamInfo.status) {
            when (aiDetectParamInfo.targetType) {
                "filter" -> {

                    AppCoroutineScope.appScope.launch {

                        //  打开滤镜
                        val currentFilterEffect = cameraEffectControl?.getCurrentBeautyEffect()
                        val filterName = aiDetectParamInfo.name
                        // A named filter that is found is applied at once. A named filter that is
                        // not found falls through to the generic reply, delay and dialog below,
                        // the same as an empty name with no filter active. Example: an unresolved
                        // name gives the reply, a 1000 ms wait, FlutterPopAppEvent and then
                        // showFilterDialog(0).
                        if (filterName.isNotEmpty()) {
                            val selectedFilter: CameraEffect? =
                                cameraEffectControl?.findEffectByName(filterName, isBeauty = false)
                            TaggedLog.i(TAG_AI, "selectedFilter:${selectedFilter}")
                            if (selectedFilter != null) {
                                Sly.postMessage(OnAiCommandResultEvent(1, "已为您打开${filterName}滤镜"))
                                // The reply is posted before onEffectSelected, so the sender hears
                                // success even while the effect is still being applied.
                                cameraEffectControl?.onEffectSelected(selectedFilter)
                                return@launch
                            }

                        } else if (currentFilterEffect != null && currentFilterEffect != CameraEffect.noneFilterEffect) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前已开启滤镜哦"))
                            return@launch
                        }
                        // Reached either for an empty name with no active effect, or for a name
                        // that findEffectByName did not resolve.
                        Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开滤镜"))
                        delay(1000)
                        Sly.postMessage(FlutterPopAppEvent())
                        cameraEffectControl?.showFilterDialog(0)
                    }
                }
                "beauty" -> {
                    AppCoroutineScope.appScope.launch {
                        //  打开美颜
                        val isInFrontCamera = configControl?.lensFacing == LensFacing.FRONT
                        // Beauty is judged to be on by comparing this lens's default effect with
                        // noneBeautyEffect.
                        val currentBeautyEffect = cameraEffectControl?.getDefaultEffect(isInFrontCamera)
                        val filterName = aiDetectParamInfo.name
                        if (filterName.isNotEmpty()) {
                            val selectedFilter: CameraEffect? =
                                cameraEffectControl?.findEffectByName(filterName, isBeauty = true)
                            TaggedLog.i(TAG_AI, "selectedFilter:${selectedFilter}")
                            if (selectedFilter != null) {
                                Sly.postMessage(OnAiCommandResultEvent(1, "已为您打开${filterName}美颜"))
                                cameraEffectControl?.onEffectSelected(selectedFilter)
                                return@launch
                            }
                            // Unlike the filter branch, an unresolved beauty name opens the dialog
                            // right here instead of falling through.
                            Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开美颜"))
                            delay(1000)
                            Sly.postMessage(FlutterPopAppEvent())
                            cameraEffectControl?.showFilterDialog(1)
                        } else if (currentBeautyEffect != null && currentBeautyEffect != CameraEffect.noneBeautyEffect) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前已开启美颜哦"))
                        } else {
                            // No dialog opens here. The dialog is shown later by
                            // onCameraOpenSuccess, on a call where pendingConfigReset is false.
                            pendingEffectReset = true
                            Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开美颜"))
                            delay(1000)
                            Sly.postMessage(FlutterPopAppEvent())
                        }
                    }
                }
                else -> {
                    Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                }
            }
        } else {
            when (aiDetectParamInfo.targetType) {
                "filter" -> {
                    //  关闭滤镜
                    AppCoroutineScope.appScope.launch {
                        // Both reads call getCurrentBeautyEffect. The filter counts as on when
                        // that result is non-null and differs from noneFilterEffect, and turning
                        // it off selects noneFilterEffect.
                        val currentFilterEffect = cameraEffectControl?.getCurrentBeautyEffect()
                        TaggedLog.i(TAG_AI, "getCurrentFilterEffect :$currentFilterEffect")
                        val currentBeautyEffect = cameraEffectControl?.getCurrentBeautyEffect()
                        if (currentBeautyEffect != CameraEffect.noneFilterEffect && cameraEffectControl?.getCurrentBeautyEffect() != null) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭滤镜"))
                            cameraEffectControl?.onEffectSelected(CameraEffect.noneFilterEffect)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未开启滤镜哦"))
                        }
                    }
                }
                "beauty" -> {
                    //  关闭美颜
                    AppCoroutineScope.appScope.launch {
                        // Beauty counts as on when the default effect for the current lens is
                        // non-null and is not noneBeautyEffect. Turning it off selects
                        // noneBeautyEffect.
                        val currentBeautyEffect = cameraEffectControl?.getDefaultEffect(configControl?.lensFacing == LensFacing.FRONT)
                        TaggedLog.i(TAG_AI, "currentBeautyEffect :$currentBeautyEffect")
                        if (currentBeautyEffect != CameraEffect.noneBeautyEffect && currentBeautyEffect != null) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭美颜"))
                            cameraEffectControl?.onEffectSelected(CameraEffect.noneBeautyEffect)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未开启美颜哦"))
                        }
                    }
                }
                else -> {
                    Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                }
            }
        }
    }

    /**
     * Panorama capture rejects every flash command before any state is read. The targets "夜景",
     * "闪光灯" and "自动" are also rejected in RECORD_VIDEO mode, while "手电筒" is allowed there. Other
     * targets get the -1 result.
     */
    private fun handleFlashlightControl(aiDetectParamInfo: AIDetectParamInfo) {
        if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
            return
        }
        // The lazy value is copied into a local, and the lens and flash mode are read here, before
        // any launch. The coroutines therefore compare against the state at the time the command
        // arrived, not when they run.
        val configControl = configControl
        val isInFrontCamera = configControl?.lensFacing == LensFacing.FRONT
        val isInFlash = configControl?.flashMode
        if (aiDetectParamInfo.status) {
            when (aiDetectParamInfo.targetType) {
                "夜景" -> {
                    AppCoroutineScope.appScope.launch {
                        // cameraMode, unlike isInFlash, is read inside the coroutine, so it
                        // reflects the mode at the moment the coroutine starts.
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        // On the front camera nothing is applied yet. Example: the first
                        // onCameraOpenSuccess sees pendingConfigReset, switches the lens and
                        // returns; the next call applies NIGHT and clears pendingNightMode.
                        if (isInFrontCamera) {
                            pendingConfigReset = true
                            pendingNightMode = true
                            Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开夜景"))
                            delay(1000)
                            Sly.postMessage(FlutterPopAppEvent())
                        } else {
                            // If the mode is already NIGHT, only a reply is posted and
                            // applyFlashMode is skipped.
                            if (isInFlash == FlashMode.NIGHT) {
                                Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未关闭夜景哦"))
                            } else {
                                Sly.postMessage(OnAiCommandResultEvent(1, "已为您开启夜景"))
                                configControl?.applyFlashMode(FlashMode.NIGHT)
                            }
                        }
                    }
                }
                "闪光灯" -> {
                    AppCoroutineScope.appScope.launch {
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        // This target has no front-camera deferral, so ON is applied on whichever
                        // lens is active.
                        if (isInFlash == FlashMode.ON) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未关闭闪光灯哦"))
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您开启闪光灯"))
                            configControl?.applyFlashMode(FlashMode.ON)
                        }

                    }
                }
                "自动" -> {
                    AppCoroutineScope.appScope.launch {
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        // This uses the same deferral as night mode and ends in AUTO once the lens
                        // has been switched.
                        if (isInFrontCamera) {
                            pendingConfigReset = true
                            pendingAutoFlash = true
                            Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开自动闪光灯"))
                            delay(1000)
                            Sly.postMessage(FlutterPopAppEvent())
                        } else {
                            if (isInFlash == FlashMode.AUTO) {
                                Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未关闭自动闪光灯"))
                            } else {
                                Sly.postMessage(OnAiCommandResultEvent(1, "已为您开启自动闪光灯"))
                                configControl?.applyFlashMode(FlashMode.AUTO)
                            }
                        }
                    }
                }
                "手电筒" -> {
                    AppCoroutineScope.appScope.launch {
                        // Torch skips the RECORD_VIDEO check but uses the same front-camera
                        // deferral as night and auto, ending in TORCH.
                        if (isInFrontCamera) {
                            pendingConfigReset = true
                            pendingTorch = true
                            Sly.postMessage(OnAiCommandResultEvent(1, "好的，即将为您打开手电筒"))
                            delay(1000)
                            Sly.postMessage(FlutterPopAppEvent())
                        } else {
                            if (isInFlash == FlashMode.TORCH) {
                                Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未关闭手电筒哦"))
                            } else {
                                Sly.postMessage(OnAiCommandResultEvent(1, "已为您开启手电筒"))
                                configControl?.applyFlashMode(FlashMode.TORCH)
                            }
                        }
                    }
                }
                else -> {
                    Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                }
            }
        } else {
            // Turning a mode off applies OFF only when the snapshot shows that exact mode as
            // active. Nothing is deferred and no lens switch takes place.
            when (aiDetectParamInfo.targetType) {
                "夜景" -> {
                    AppCoroutineScope.appScope.launch {
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        if (isInFlash == FlashMode.NIGHT) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭夜景"))
                            configControl?.applyFlashMode(FlashMode.OFF)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未打开夜景"))
                        }
                    }
                }
                "闪光灯" -> {
                    AppCoroutineScope.appScope.launch {
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        if (isInFlash == FlashMode.ON) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭闪光灯"))
                            configControl?.applyFlashMode(FlashMode.OFF)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未打开闪光灯"))
                        }
                    }
                }
                "自动" -> {
                    AppCoroutineScope.appScope.launch {
                        if (cameraMode == CameraMode.RECORD_VIDEO) {
                            Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                            return@launch
                        }
                        if (isInFlash == FlashMode.AUTO) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭自动闪光灯"))
                            configControl?.applyFlashMode(FlashMode.OFF)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未打开自动闪光灯"))
                        }
                    }
                }
                "手电筒" -> {
                    AppCoroutineScope.appScope.launch {
                        if (isInFlash == FlashMode.TORCH) {
                            Sly.postMessage(OnAiCommandResultEvent(1, "已为您关闭手电筒"))
                            configControl?.applyFlashMode(FlashMode.OFF)
                        } else {
                            Sly.postMessage(OnAiCommandResultEvent(1, "您当前并未打开手电筒"))
                        }
                    }
                }
                else -> {
                    // Unlike the other unknown-target branches, this reply is posted from a
                    // coroutine instead of synchronously.
                    AppCoroutineScope.appScope.launch {
                        Sly.postMessage(OnAiCommandResultEvent(-1, ""))
                    }
                }
            }
        }
    }


    /**
     * A lens switch takes priority and ends the call early, so the effect and flash flags wait for
     * the next call. Otherwise each set flag is acted on and cleared in this order: effect dialog,
     * torch, auto, night. Flags that are not set are left alone, and a call with no flags set does
     * nothing beyond logging.
     */
    fun onCameraOpenSuccess() {
        TaggedLog.i(TAG_AI, "onCameraOpenSuccess")
        if (pendingConfigReset) {
            // Clearing happens after switchLensFacing. If the next open success is delivered
            // before this line runs, it would find the flag still set.
            configControl?.switchLensFacing()
            pendingConfigReset = false
            return
        }
        if (pendingEffectReset) {
            cameraEffectControl?.showFilterDialog(1)
            pendingEffectReset = false
        }
        if (pendingTorch) {
            configControl?.applyFlashMode(FlashMode.TORCH)
            pendingTorch = false
        }
        if (pendingAutoFlash) {
            configControl?.applyFlashMode(FlashMode.AUTO)
            pendingAutoFlash = false
        }
        if (pendingNightMode) {
            configControl?.applyFlashMode(FlashMode.NIGHT)
            pendingNightMode = false
        }
    }

    companion object {
        private const val TAG_AI = "AiCommandViewControl"
    }
}
