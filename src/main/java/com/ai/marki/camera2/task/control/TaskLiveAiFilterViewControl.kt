/*
 * Drives the camera preview's live AI analysis from the selected watermark's settings. A listener
 * on the watermark filter manager captures the watermark's guideline, model list and live AI
 * config when its effect is added, updated or removed. refreshAiModels rebuilds the shared
 * aiModels list, checkCapStdDetItemsAndModel parses the guideline's aiJson into capture-standard
 * items and appends the detection models they need, and shouldApplyFilter either configures the
 * view model with the final models and configs or detaches the preview. A separate image-blur
 * effect on the preview follows the same guideline and is tracked by imageBlurEffectId. Camera
 * mode changes, resume, watermark events and model downloads re-run parts of this path, while
 * pause and destroy detach analysis, drop the blur effect and unregister listeners.
 */
package com.ai.marki.camera2.task.control

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.api.bean.CapStdDetModelName
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskLiveAiFilterViewModel
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.api.flutter.OnShowChangedListener
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResultItem
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.live_ai.api.LiveAIAnalyseProvider
import com.ai.marki.live_ai.api.OnVibrateListener
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.venus.api.event.VenusDownloadModelEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.dralavo.log.TaggedLog
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.LiveAICfg
import com.galvolia.prirolia.jni.LiveAICfgResult
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Live AI 滤镜控制器
 */
class TaskLiveAiFilterViewControl(owner: TaskCameraFragment) : ViewControl(owner),
    OnVibrateListener, OnShowChangedListener, CarPlateAnalyseProvider.OnVibrateListener {

    /**
     * Both view models are scoped to the owning fragment through viewModels, so they share state
     * with other controls of that fragment that use the same delegate.
     */
    private val liveAiViewModelLazy = owner.viewModels<TaskLiveAiFilterViewModel>()
    private val liveAiViewModel by liveAiViewModelLazy

    private val watermarkViewModelLazy = owner.viewModels<TaskWatermarkViewModel>()
    private val watermarkViewModel by watermarkViewModelLazy

    /**
     * Resolved lazily on the first onVibrate; it stays null if the fragment had no context at that
     * moment, and onVibrate then returns early.
     */
    private val vibratorLazy = lazy { owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }
    private val vibrator by vibratorLazy

    /**
     * Set in initListeners from the fragment and in applyConfiguration from the configuration;
     * every take-picture check below reads this field, not getCameraMode().
     */
    private var cameraMode = CameraMode.TAKE_PICTURE

    /**
     * Shared list that is rebuilt from the watermark filter in refreshAiModels, grown by
     * checkCapStdDetItemsAndModel and shrunk by removeDetectModels; while it is null, those adds
     * are skipped silently.
     */
    private var aiModels: ArrayList<String>? = null

    /**
     * Live AI config list of the current watermark filter; shouldApplyFilter reads its entries by
     * model name, such as "helmet_mixed".
     */
    private var liveAICfgResult: LiveAICfgResult? = null

    // 图片模糊检测效果ID，-1表示未启用
    private var imageBlurEffectId: Int = -1

    // 当前水印 PriroLiaFilter 的合规判定结果
    private var guidelineResult: GuidelineResult? = null

    // 是否禁用本地 AI 检测（水印启用画中画或带测量类型时）
    private var detectDisabled: Boolean = false

    // 当前水印的测量类型（用于禁用规则判断）
    private var aiType: Int = 0

    // 已注册到水印 PriroLiaFilterManager 的监听器
    private var priroLiaFilterStateListener: PriroLiaFilterStateListener? = null

    /**
     * Registering the filter listener here means watermark effect changes are tracked from view
     * setup until onDestroy removes the listener.
     */
    override fun initViews() {
        initPriroLiaFilterListener()
    }

    /**
     * Runs in a coroutine because checkCapStdDetItemsAndModel is a suspend function; a null camera
     * mode skips the mode branch but still re-applies the filter.
     */
    override fun applyConfiguration(configuration: Configuration2) {
        AppCoroutineScope.launch {
            TaggedLog.i(
                TAG,
                "onConfigurationChanged: ${configuration.getCameraMode()}"
            )
            configuration.getCameraMode()?.also {
                cameraMode = it
                if (it == CameraMode.TAKE_PICTURE) {
                    // 进入拍照：基于当前 guidelineResult 重新刷新 AI 模型配置
                    if (guidelineResult != null) {
                        // Re-runs the item parse so that take-picture models dropped by an earlier
                        // non-picture pass are appended to aiModels again.
                        checkCapStdDetItemsAndModel(guidelineResult, detectDisabled)
                    }
                } else {
                    // 非拍照模式：清空拍照尺数据，并从 aiModels 中移除拍照尺/规则检测相关模型
                    checkCapStdDetItemsAndModel(null, disable = true)
                    // Earlier take-picture passes may have appended body, face and helmet models
                    // to the shared list; removing them here keeps shouldApplyFilter below from
                    // sending them in video or other modes.
                    removeDetectModels()
                }
            }
            // The models and the blur effect are re-applied for every mode, because
            // shouldApplyFilter itself decides between configure and detach.
            shouldApplyFilter("onConfigurationChanged")
        }
    }

    private fun initPriroLiaFilterListener() {
        val listener = object : PriroLiaFilterStateListener {

            // A newly added watermark effect replaces the stored guideline and disable flag before
            // refreshAiModels runs its effect-id check.
            override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                guidelineResult = priroLiaFilter?.guideline
                detectDisabled = hasPipOrAiType(priroLiaFilter)
                // 同步给 CaptureStandardProvider
                CaptureStandardProvider.instance.setAiPhotoRuleList(guidelineResult)
                refreshAiModels(id, priroLiaFilter)
            }

            override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                // Only removal of the current watermark effect matters; aiModels, liveAICfgResult
                // and detectDisabled are left as they were.
                if (id != watermarkViewModel.getWatermarkEffectId()) return
                guidelineResult = null
                AppCoroutineScope.launch {
                    // With guidelineResult now null, visible is no longer 1, so this update takes
                    // the remove path for the blur effect.
                    updateImageBlurredDetectFilter("onRemove")
                }
            }

            // A config update of the effect is handled the same way as an add.
            override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                guidelineResult = priroLiaFilter?.guideline
                detectDisabled = hasPipOrAiType(priroLiaFilter)
                // 同步给 CaptureStandardProvider
                CaptureStandardProvider.instance.setAiPhotoRuleList(guidelineResult)
                refreshAiModels(id, priroLiaFilter)
            }
        }
        // The reference is kept so that onDestroy can unregister the same object.
        priroLiaFilterStateListener = listener
        Axis.getService(WatermarkService::class.java)?.priroLiaFilterManager?.addListener(listener)
    }

    /**
     * Ignores an inactive fragment and any effect id other than the current watermark's, so only
     * the selected watermark drives the models.
     */
    private fun refreshAiModels(id: Int, priroLiaFilter: PriroLiaFilter?) {
        if (!fragment.isActive) return
        if (id != watermarkViewModel.getWatermarkEffectId()) return
        // 项目侧统一持有一份 aiModels，并显式过滤 image_blur
        aiModels = ArrayList(priroLiaFilter?.getAiModels() ?: arrayListOf<String>()).also {
            it.remove(CapStdDetModelName.IMAGE_BLUR.value)
        }
        liveAICfgResult = priroLiaFilter?.getLiveAICfg()
        // Order matters here: the item check may append models to aiModels, the blur effect is
        // settled next, and only then are the models applied.
        AppCoroutineScope.launch {
            // 拍照模式才解析 guideline/CapStdDetItems 并下发 aiJson
            if (cameraMode == CameraMode.TAKE_PICTURE) {
                checkCapStdDetItemsAndModel(guidelineResult, disable = detectDisabled)
            } else {
                // 其他模式：不下发拍照尺数据
                checkCapStdDetItemsAndModel(null, disable = true)
            }
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl checkAiModels: id:$id, aiModels:${aiModels}, liveAICfg:${liveAICfgResult}, mCurrCameraMode=${cameraMode}"
            )
            // 先更新图片模糊检测滤镜
            updateImageBlurredDetectFilter("checkAiModels")
            // With no models and no live AI config, the preview is detached directly; otherwise
            // shouldApplyFilter makes the final decision.
            if (aiModels.isNullOrEmpty()) {
                if (liveAICfgResult?.getList().isNullOrEmpty()) {
                    liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
                    applyHelmetMixedData()
                } else {
                    shouldApplyFilter("checkAiModels")
                }
            } else {
                shouldApplyFilter("checkAiModels")
            }
        }
    }

    /**
     * Builds the capture-standard result from the guideline: an optional orientation item plus
     * each selected non-blur item from aiJson, and appends the models those items need to
     * aiModels. It also publishes the result to CaptureStandardProvider and to the
     * capture-standard view control.
     */
    private suspend fun checkCapStdDetItemsAndModel(guidelineResult: GuidelineResult?, disable: Boolean) {
        if (!fragment.isActive) return
        try {
            TaggedLog.i(TAG, "LiveAiFilterViewControl checkCapStdDetItemsAndModel disable=$disable,visible=${guidelineResult?.visible}")
            val capStdDetItemList = mutableListOf<CapStdDetResultItem>()
            // The orientation item is added only when ori is above zero, the guideline is visible
            // and detection is enabled; a null ori counts as 0 and is skipped.
            if (guidelineResult?.info?.ori ?: 0 > 0 && guidelineResult?.visible == 1 && !disable) {
                // 加入水印的默认拍摄角度
                val capStdDetItem = CapStdDetItem.createOrientationItem(guidelineResult?.info?.ori)
                capStdDetItemList.add(CapStdDetResultItem(capStdDetItem, guidelineResult?.info?.ori))
            }

            val aiJson = guidelineResult?.info?.aiJson
            // Empty aiJson, a hidden guideline or disabled detection clears the view model's
            // items, and no models are appended in that case.
            if (aiJson.isNullOrEmpty() || guidelineResult?.visible != 1 || disable) {
                liveAiViewModel.setCapStdItems(null)
            } else {
                TaggedLog.i(TAG, "aiJson=$aiJson")
                // If TeamFlutterService is not registered, the parse yields null, the filtered
                // lists stay null, and the view model receives null items.
                val capStdDetItems = Axis.getService(TeamFlutterService::class.java)?.parseAiDetConfig(aiJson)
                val selectedItems = capStdDetItems?.detItemsV2?.filter { it?.isSelected == true }
                // 剔除 image_blur，不交给前端绘制；其模型仍参与 aiModels
                val detectList = selectedItems?.filter { !isImageBlurDetName(it?.detName) }
                selectedItems?.forEach { item ->
                    TaggedLog.i(TAG, "detectList detSrcItem=$item")
                }
                liveAiViewModel.setCapStdItems(detectList)
                // Maps each item to a model: FULL_BODY or UPPER_BODY needs BODY_DET, FULL_FACE
                // needs FULL_FACE and HELMET needs HELMET. The contains check keeps repeated calls
                // from adding a model twice.
                selectedItems?.forEach { detSrcItem ->
                    if (detSrcItem?.detName == CapStdDetItemName.FULL_BODY.value || detSrcItem?.detName == CapStdDetItemName.UPPER_BODY.value) {
                        if (!(aiModels ?: arrayListOf()).contains(CapStdDetModelName.BODY_DET.value)) {
                            aiModels?.add(CapStdDetModelName.BODY_DET.value)
                        }
                    }

                    if (detSrcItem?.detName == CapStdDetItemName.FULL_FACE.value) {
                        if (!(aiModels ?: arrayListOf()).contains(CapStdDetModelName.FULL_FACE.value)) {
                            aiModels?.add(CapStdDetModelName.FULL_FACE.value)
                        }
                    }

                    if (detSrcItem?.detName == CapStdDetItemName.HELMET.value) {
                        if (!(aiModels ?: arrayListOf()).contains(CapStdDetModelName.HELMET.value)) {
                            aiModels?.add(CapStdDetModelName.HELMET.value)
                        }
                    }

                    // 仅追加非 image_blur 的项
                    if (!isImageBlurDetName(detSrcItem?.detName)) {
                        // This entry is added on top of any orientation item already in the list,
                        // so a visible guideline with ori 90 and two selected items yields three
                        // entries.
                        capStdDetItemList.add(CapStdDetResultItem(detSrcItem))
                    }
                }
            }

            capStdDetItemList.forEach { detectList ->
                TaggedLog.i(TAG, "LiveAiFilterViewControl detectList=$detectList")
            }
            val result = CapStdDetResult(capStdDetItemList)
            // The result is published even when the list is empty, which replaces any earlier
            // result held by the provider.
            CaptureStandardProvider.instance.setDetResult(result)

            // 同步拍照尺结果可用性开关
            val capTipsVc = taskViewControls.getControl(TaskCaptureStandardViewControl::class.java)
            // The capture-standard control's result switch is on only when at least one
            // orientation or detection entry exists.
            val hasDet = result.capStdDetRes?.isNotEmpty() == true
            capTipsVc?.setCapStdResultEnabled(hasDet)
        } catch (e: Exception) {
            // A failure part-way leaves whatever was already set on the view model and aiModels;
            // the provider result is not published.
            TaggedLog.e(TAG, "detName Exception=${e.message}", e)
        }
    }

    /**
     * 判断当前水印是否启用了 PIP 或提供了 aiType（测量等）
     */
    private fun hasPipOrAiType(priroLiaFilter: PriroLiaFilter?): Boolean {
        val hasPip = priroLiaFilter?.pipInfo?.pipEnable == true
        // aiType comes from the field set in initListeners and onSelectedWatermarkChangeEvent, not
        // from the filter passed in.
        val hasAiType = aiType > 0
        return hasPip || hasAiType
    }

    /**
     * 录像模式下显式下发 helmet_mixed 数据
     */
    private fun applyHelmetMixedData() {
        // Called on every detach path, but it sends data only in video mode.
        if (getCameraMode() == CameraMode.RECORD_VIDEO) {
            LiveAIAnalyseProvider.setData("helmet_mixed", "helmet_mixed", null, false)
            TaggedLog.i(TAG, "LiveAiFilterViewControl setData(helmet_mixed, helmet_mixed, null, false)")
        }
    }

    /**
     * 判断是否需要启用图片模糊检测滤镜
     * 条件：拍照模式 + 未禁用检测 + 拍照尺可见 + detItems 中选中了 image_blur
     */
    private fun isImageBlurredDetectEnable(): Boolean {
        // 仅拍照下启用
        if (cameraMode != CameraMode.TAKE_PICTURE || detectDisabled) return false
        // A hidden guideline disables blur detection before any parsing happens.
        if (guidelineResult?.visible != 1) return false
        return try {
            // 直接从 guidelineResult 获取 aiJson 并解析 detItems
            val aiJson = guidelineResult?.info?.aiJson
            // The JSON is parsed here with GsonUtils, not through TeamFlutterService as in
            // checkCapStdDetItemsAndModel; any parse exception yields false.
            val capStdDetItems = GsonUtils.fromJson(aiJson, CapStdDetItems::class.java)
            // 检查 detItems 中是否包含 image_blur
            val detItems = capStdDetItems?.detItemsV2 ?: return false
            // An image_blur item counts only if it is also marked selected.
            detItems.any { it?.isSelected==true && isImageBlurDetName(it?.detName) }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "isImageBlurredDetectEnable parse failed", e)
            false
        }
    }

    /**
     * Clears every detection model that checkCapStdDetItemsAndModel can append, and also
     * image_blur.
     */
    private fun removeDetectModels() {
        aiModels?.remove(CapStdDetModelName.BODY_DET.value)
        aiModels?.remove(CapStdDetModelName.FULL_FACE.value)
        aiModels?.remove(CapStdDetModelName.HELMET.value)
        aiModels?.remove(CapStdDetModelName.IMAGE_BLUR.value)
    }

    /**
     * 移除图片模糊检测滤镜
     */
    private fun removeImageBlurredDetectFilter(reason: String?) {
        val effectId = imageBlurEffectId
        // -1 means no blur effect is on the preview, so removing twice is harmless.
        if (effectId == -1) return
        TaggedLog.i(TAG, "removeImageBlurredDetectFilter: effectId=$effectId, reason=$reason")
        fragment.getCameraPreviewView()?.removeEffect(effectId)
        // The id is reset even when the preview view is null and no effect was removed.
        imageBlurEffectId = -1
    }

    /**
     * 更新图片模糊检测滤镜状态
     * 先根据拍照尺检测确定是否需要添加滤镜，然后再添加
     */
    private fun updateImageBlurredDetectFilter(reason: String?) {
        // Keeps the preview's blur effect in step with isImageBlurredDetectEnable, adding it at
        // most once per imageBlurEffectId.
        val enable = isImageBlurredDetectEnable()
        TaggedLog.i(TAG, "updateImageBlurredDetectFilter: enable=$enable, reason=$reason, effectId=$imageBlurEffectId")
        if (!enable) {
            removeImageBlurredDetectFilter(reason)
            return
        }
        // 预热模糊检测模型
        liveAiViewModel.preloadBlurModel()
        // An existing effect is kept, so repeated updates do not stack blur effects.
        if (imageBlurEffectId != -1) return

        val previewView = fragment.getCameraPreviewView()
        // A null preview view gives -1, like a failed add, so imageBlurEffectId stays -1 and the
        // next update tries again.
        val effectId = previewView?.addEffect("IMAGE_BLURRED_DETECT_EFFECT", WhichFilterGroup.Common) ?: -1
        if (effectId != -1) {
            imageBlurEffectId = effectId
            TaggedLog.i(TAG, "updateImageBlurredDetectFilter: added effectId=$effectId, reason=$reason")
        } else {
            TaggedLog.e(TAG, "updateImageBlurredDetectFilter: add filter failed, reason=$reason")
        }
    }

    /**
     * 最新 model与dataSource 下发
     *
     * @param reason 用于定位调用来源的“调用点”标识（例如 checkAiModels / onConfigurationChanged / onResume）
     */
    private fun shouldApplyFilter(reason: String = "unknown") {
        // Refreshes the blur effect first, then configures live AI with aiModels and the
        // mode-filtered config list, or detaches the preview when nothing remains to run.
        if (!fragment.isActive) return
        // 确保图片模糊检测滤镜状态是最新的
        updateImageBlurredDetectFilter(reason)

        // 录像模式不支持 helmet_mixed，提示用户
        if (getCameraMode() == CameraMode.RECORD_VIDEO) {
            // The toast appears on each call in video mode while the watermark config has a
            // helmet_mixed entry, so resume and config events can show it again.
            val helmetMixedCfg = liveAICfgResult?.getList()?.firstOrNull { it.model == "helmet_mixed" }
            if (helmetMixedCfg != null) {
                ToastUtil.showToast(R.string.no_support_helmet_mixed_in_video_mode)
            }
        }

        // The shared list is read once here, and that same list object is passed to configure.
        val mixedModels = aiModels
        when (getCameraMode()) {
            CameraMode.TAKE_PICTURE,
            CameraMode.RECORD_VIDEO,
            CameraMode.PUZZLE_CAPTURE -> {
                val mixedList = liveAICfgResult?.getList()
                if (!mixedModels.isNullOrEmpty() || !mixedList.isNullOrEmpty()) {
                    // Detaching before configure means the preview is never configured twice over.
                    liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
                    val filterLiveAIAlgs = if (mixedModels.isNullOrEmpty()) emptyList<String>() else mixedModels
                    // 录像模式下不下发 helmet_mixed 的 cfg
                    val filterLiveAICfg = if (mixedList.isNullOrEmpty()) {
                        emptyList<LiveAICfg>()
                    } else if (getCameraMode() == CameraMode.RECORD_VIDEO) {
                        // In video mode, for example, [helmet_mixed, X] becomes [X], and a list
                        // holding only helmet_mixed becomes empty.
                        mixedList.filter { it.model != "helmet_mixed" }
                    } else {
                        mixedList
                    }
                    // Reached when the only config was helmet_mixed in video mode and there are no
                    // models, so analysis is detached instead.
                    if (filterLiveAIAlgs.isEmpty() && filterLiveAICfg.isEmpty()) {
                        TaggedLog.i(TAG, "LiveAiFilterViewControl shouldApplyFilter false by empty aiModels and list, reason=$reason")
                        liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
                        applyHelmetMixedData()
                        return
                    }
                    TaggedLog.i(
                        TAG,
                        "LiveAiFilterViewControl shouldApplyFilter true, reason=$reason, aiModels=${filterLiveAIAlgs.joinToString()}, list=${filterLiveAICfg.joinToString { it.model.orEmpty() }}"
                    )
                    liveAiViewModel.configure(
                        fragment.getCameraPreviewView(),
                        filterLiveAIAlgs,
                        filterLiveAICfg
                    ) {
                        // The lens facing is supplied as a lambda, so it is read from
                        // TaskConfigViewControl whenever configure calls it.
                        taskViewControls.getControl(TaskConfigViewControl::class.java)?.lensFacing()
                    }
                } else {
                    TaggedLog.i(TAG, "LiveAiFilterViewControl shouldApplyFilter false by Other mode, reason=$reason")
                    liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
                    applyHelmetMixedData()
                }
            }
            else -> {
                // Modes other than picture, video and puzzle capture always get a detach.
                TaggedLog.i(TAG, "LiveAiFilterViewControl shouldApplyFilter false by Other mode, reason=$reason")
                liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
                applyHelmetMixedData()
            }
        }
    }

    /**
     * Blur items are singled out by this name in several places: they are kept out of drawn items
     * and models and handled as a preview effect.
     */
    private fun isImageBlurDetName(detName: String?): Boolean {
        return detName == CapStdDetItemName.IMAGE_BLUR.value
    }

    override fun onPause() {
        super.onPause()
        // Pausing detaches analysis and drops the blur effect; onResume rebuilds both through
        // shouldApplyFilter.
        liveAiViewModel.detachPreview(fragment.getCameraPreviewView())
        // 暂停时移除图片模糊检测滤镜
        removeImageBlurredDetectFilter("onPause")
        // Vibrate listeners are attached only while the fragment is resumed.
        LiveAIAnalyseProvider.removeVibrateListener(this)
        CarPlateAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies models and the blur effect from the stored state, with no need to wait for a
        // watermark event.
        shouldApplyFilter("onResume")
        LiveAIAnalyseProvider.addVibrateListener(this)
        CarPlateAnalyseProvider.addVibrateListener(this)
    }

    override fun initListeners() {
        // Subscribing registers this object with Sly so its @MessageBinding methods receive
        // events; onDestroy unsubscribes it.
        Sly.subscribe(this)

        (fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.registerShowChangedListener(this)
        // 初始化时同步当前水印的测量类型
        aiType = watermarkViewModel.getActiveWatermarkCell().aiType
        // Read from the fragment, since applyConfiguration may not have run yet.
        cameraMode = getCameraMode()
        TaggedLog.i(TAG, "LiveAiFilterViewControl initData mAiType=$aiType,mCurrCameraMode=$cameraMode")
    }

    /**
     * Undoes initListeners and initPriroLiaFilterListener, and drops the blur effect from the
     * preview.
     */
    override fun onDestroy() {
        Sly.unSubscribe(this)
        priroLiaFilterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.priroLiaFilterManager?.removeListener(it)
        }
        priroLiaFilterStateListener = null
        // 销毁时移除图片模糊检测滤镜
        removeImageBlurredDetectFilter("onDestroy")
        LiveAIAnalyseProvider.removeVibrateListener(this)
        (fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.unregisterShowChangedListener(this)
    }

    override fun onFlutterShowingChanged(isShowing: Boolean) {
        TaggedLog.i(TAG, "onFlutterShowingChanged: isShowing=$isShowing")
        // Both analysis providers are switched off while a Flutter page is shown and switched back
        // on when it hides.
        LiveAIAnalyseProvider.enabled = !isShowing
        CarPlateAnalyseProvider.realtimeEnabled = !isShowing
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        try {
            val scene = Axis.getService(WatermarkService::class.java)?.getScene(event.scene)
            val watermarkCell = scene?.watermarkCell

            // Only scene 1 is handled; events for other scenes change nothing.
            if (event.scene != 1) return

            TaggedLog.i(
                TAG,
                "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${getCameraMode()},aiType" +
                        " ${watermarkCell?.aiType},aiParams ${watermarkCell?.aiParams}"
            )
            // A missing watermark cell resets aiType to 0; detectDisabled is recomputed from it
            // only on the next filter add or update.
            aiType = watermarkCell?.aiType ?: 0
            // 更新图片模糊检测滤镜状态
            updateImageBlurredDetectFilter("onSelectedWatermarkChangeEvent")
        } catch (e: Exception) {
            TaggedLog.e(TAG, "SelectedWatermarkChangeEvent Exception=${e.message}" )
        }
    }

    @Suppress("unused", "MagicNumber")
    @MessageBinding(scheduler = 0)
    fun onVenusDownloadModelEvent(event: VenusDownloadModelEvent) {
        // Download events can arrive after the fragment is detached, and those are ignored.
        if (!fragment.isAdded) return
        TaggedLog.i(TAG, "LiveAiFilterViewControl VenusDownloadModelEvent: ${event.modelName}")
        // 检测所需模型下载完成时，预加载模型
        if (event.modelName == CapStdDetModelName.BODY_DET.value ||
            event.modelName == CapStdDetModelName.FULL_FACE.value ||
            event.modelName == CapStdDetModelName.HELMET.value ||
            event.modelName == "car_plate"
        ) {
            // Any of the body, face, helmet or car_plate downloads triggers a preload of the live
            // AI models.
            liveAiViewModel.preloadModels()
        }
        // 图片模糊检测模型下载完成时，预加载模型
        if (event.modelName == CapStdDetModelName.IMAGE_BLUR.value && isImageBlurredDetectEnable()) {
            liveAiViewModel.preloadBlurModel()
        }
    }

    /**
     * Each call gives one 100 ms pulse with alarm usage attributes; on API 26+ the amplitude is 50
     * of the 1–255 range when the device supports it, and -1, VibrationEffect.DEFAULT_AMPLITUDE,
     * otherwise.
     */
    override fun onVibrate() {
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            MILLIS_100,
                            50
                        ),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    )
                } else {
                    // amplitude control does not exist
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            MILLIS_100,
                            -1
                        ),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    )
                }
            } else {
                // build < SDK 26, O
                @Suppress("DEPRECATION")
                vibrator.vibrate(MILLIS_100)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "onVibrate error: ${e.message}")
        }
    }

    /**
     * Any watermark config change re-applies the stored models and configs; it does not re-read
     * the guideline.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        // 水印配置变化时更新 ai 参数
        shouldApplyFilter()
    }

    companion object {
        private const val TAG = "[ExoAnalysis] TaskLiveAiFilterViewControl"
        /**
         * Shared pulse length in milliseconds for every vibration branch in onVibrate.
         */
        const val MILLIS_100 = 100L
    }

}
