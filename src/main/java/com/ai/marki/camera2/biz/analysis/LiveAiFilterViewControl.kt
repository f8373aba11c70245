/*
 * Keeps the preview's live AI analysis filter and its capture-standard detection in step with the
 * watermark's PriroLia filter. A filter-manager listener, registered in onSetup, records the
 * recognition mode, guideline and model lists of the filter whose id equals the watermark effect
 * id. onAiFilterChanged then, on the app coroutine scope, rebuilds the capture-standard result,
 * toggles a separate image-blur detect effect and applies or removes the live AI filter.
 * shouldApplyFilter re-reads the same fields on resume, on configuration change and on watermark
 * config events, and onPause tears the filters down.
 */
package com.ai.marki.camera2.biz.analysis

import com.ai.marki.camera2.core.LensFacing
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.api.bean.CapStdDetModelName
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.api.flutter.OnShowChangedListener
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CapStdDetResultItem
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ToastUtil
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

class LiveAiFilterViewControl(owner: CameraFragment) : CameraViewControl(owner),
    OnVibrateListener, OnShowChangedListener, CarPlateAnalyseProvider.OnVibrateListener {
    /**
     * Watermark AI type, read in onBind and on scene-1 selection changes; any value above 0 counts
     * as enabled in isPipOrAiEnabled.
     */
    private var aiType = 0
    /**
     * Kept so that onDestroy can unregister the same listener instance from the filter manager.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null
    private val filterViewModel: LiveAiFilterViewModel by owner.viewModels()
    private val watermarkViewModel: WatermarkViewModel by owner.viewModels()
    /**
     * Resolved once, on first use. If the fragment has no context at that moment, the cached value
     * is null and onVibrate returns early.
     */
    private val vibrator: Vibrator? by lazy {
        owner.context?.let { context ->
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
    }
    /**
     * Working copy of the filter's models without image blur. checkCapStdDetItemsAndModel appends
     * body, face and helmet models to it. It is null until the first matching filter event.
     */
    private var aiModels: ArrayList<String>? = null
    /**
     * Snapshot of the filter's own models, taken before any models are appended, so that
     * clearAiModels removes only the ones added here.
     */
    private var ownAiModels: List<String> = emptyList()
    private var liveAiCfgResult: LiveAICfgResult? = null

    /**
     * A null, empty or "local" value lets aiModels reach the filter. The value "remote" also
     * clears car plate data in shouldApplyFilter.
     */
    private var aiRecogMode: String? = null
    private var guideline: GuidelineResult? = null
    /**
     * True when the filter's PiP is on or aiType is above 0. In picture mode it is passed as
     * disable, which suppresses capture-standard items and image blur detection. It is recomputed
     * only on filter add or config update.
     */
    private var pipEnabled = false

    // 记录上次 Helmet Mixed toast 的时间
    private var lastHelmetToastTime = 0L

    /**
     * Id of the added image blur detect effect, or [INVALID_EFFECT_ID] when none is added.
     */
    private var imageBlurEffectId: Int = INVALID_EFFECT_ID

    /**
     * Current camera's mode
     */
    private var mCameraMode: CameraMode = CameraMode.TAKE_PICTURE

    /**
     * Ignores events while the fragment is inactive and events for filters other than the
     * watermark's effect. The fields are set synchronously here; the coroutine below reads them
     * later.
     */
    private fun onAiFilterChanged(id: Int, filter: PriroLiaFilter?) {
        if (!fragment.isActive()) return
        val viewModelId = watermarkViewModel.watermarkEffectId
        if (id != viewModelId) return
        // Copied into a new ArrayList so that models appended later do not change the filter's own
        // list.
        aiModels = ArrayList(filter?.aiModels ?: arrayListOf())
        ownAiModels = aiModels.orEmpty().toList()
        aiModels?.remove(CapStdDetModelName.IMAGE_BLUR.value) // remove image blur model.
        liveAiCfgResult = filter?.getLiveAICfg()

        AppCoroutineScope.appScope.launch {
            // Must run before the filter is applied, because it may append models to aiModels.
            // Outside picture mode, passing null and true clears the capture-standard items.
            if (mCameraMode == CameraMode.TAKE_PICTURE){
                checkCapStdDetItemsAndModel(guideline, pipEnabled)
            } else {
                checkCapStdDetItemsAndModel(null, true)
            }
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl checkAiModels: id:$id, aiModels:$aiModels, liveAICfg:${liveAiCfgResult}, ${aiRecogMode},\n" +
                        "mCurrCameraMode=$mCameraMode"
            )

            updateImageBlurredDetectFilter("checkAiModels")
            // The filter is applied when either model source is non-empty. Otherwise it is
            // removed: for example, when aiModels is empty and the cfg list is null.
            when {
                aiModels.isNullOrEmpty().not() -> shouldApplyFilter("checkAiModels")
                liveAiCfgResult?.list.isNullOrEmpty().not() -> shouldApplyFilter("checkAiModels")
                else -> {
                    TaggedLog.i(
                        TAG,
                        "LiveAiFilterViewControl removeFilter by checkAiModels"
                    )
                    filterViewModel.removeFilter(fragment.previewView)
                    setHelmetMixedData()
                }
            }
        }
    }

    /**
     * Builds the capture-standard detection list from the guideline, publishes it to
     * CaptureStandardProvider and adds the detection models that the selected items need to
     * aiModels. disable being true, or a hidden guideline, gives an empty result. Any exception is
     * logged and leaves the provider unchanged.
     */
    private suspend fun checkCapStdDetItemsAndModel(guideline: GuidelineResult?, disable: Boolean) {
        try {
            if (!fragment.isActive()) return
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl checkCapStdDetItemsAndModel disable=$disable,visible=${guideline?.visible}"
            )
            val detectList = mutableListOf<CapStdDetResultItem>()
            // The orientation item goes first. It is added only when ori is above 0, the guideline
            // is visible (1) and detection is not disabled; for example, ori 2 adds an orientation
            // item with value 2.
            if (guideline?.info?.ori ?: 0 > 0 && guideline?.visible == 1 && !disable) {
                detectList.add(
                    CapStdDetResultItem(
                        CapStdDetItem.createOrientationItem(guideline?.info?.ori),
                        guideline?.info?.ori
                    )
                )
            }

            val aiJson = guideline?.info?.aiJson
            // Clears the view model's items when there is no aiJson, the guideline is hidden or
            // detection is disabled.
            if (aiJson.isNullOrEmpty() || guideline?.visible != 1 || disable) {
                filterViewModel.setCapStdItems(null)
            } else {
                TaggedLog.i(TAG, "aiJson=$aiJson")
                val capDetModels = Axis.getService(TeamFlutterService::class.java)
                    ?.parseAiDetConfig(aiJson)
                val selectedItems =
                    capDetModels?.detItemsV2?.filter { it?.isSelected == true }
                // Image blur items are left out of both the view model items and detectList,
                // because blur is detected by its own preview effect.
                val src = selectedItems?.filterNot { isImageBlurItem(it?.detName) }
                selectedItems?.forEach {
                    TaggedLog.i(TAG, "detectList detSrcItem=$it")
                }

                filterViewModel.setCapStdItems(src)
                // Maps items to models: full or upper body needs BODY_DET, full face needs
                // FULL_FACE and helmet needs HELMET. Each model is added at most once, and nothing
                // is added while aiModels is null.
                selectedItems?.forEach { detSrcItem: CapStdDetItem? ->
                    if (detSrcItem?.detName == CapStdDetItemName.FULL_BODY.value ||
                        detSrcItem?.detName == CapStdDetItemName.UPPER_BODY.value
                    ) {
                        if (aiModels.orEmpty().contains(CapStdDetModelName.BODY_DET.value)
                                .not()
                        ) {
                            aiModels?.add(CapStdDetModelName.BODY_DET.value)
                        }
                    }
                    if (detSrcItem?.detName == CapStdDetItemName.FULL_FACE.value) {
                        if (aiModels.orEmpty().contains(CapStdDetModelName.FULL_FACE.value)
                                .not()
                        ) {
                            aiModels?.add(CapStdDetModelName.FULL_FACE.value)
                        }
                    }
                    if (detSrcItem?.detName == CapStdDetItemName.HELMET.value) {
                        if (aiModels.orEmpty().contains(CapStdDetModelName.HELMET.value)
                                .not()
                        ) {
                            aiModels?.add(CapStdDetModelName.HELMET.value)
                        }
                    }
                    if (isImageBlurItem(detSrcItem?.detName).not()) {
                        detectList.add(CapStdDetResultItem(detSrcItem))
                    }
                }
            }
            detectList.forEach { item ->
                TaggedLog.i(TAG,"LiveAiFilterViewControl detectList=${item}")
            }
            val capStdDetResult = CapStdDetResult(detectList)
            CaptureStandardProvider.setDetResult(capStdDetResult)
            // The capture-standard result is enabled only when detectList has at least one item.
            viewControls.getControl(CaptureStandardViewControl::class.java)?.setResultEnabled(
                !capStdDetResult.capStdDetRes.isNullOrEmpty()
            )
        } catch (e: Exception) {
            TaggedLog.e(TAG,"detName Exception=${e.message}", e)
        }
    }

    /**
     * Acts only in video or panorama mode. shouldApplyFilter calls it whenever it removes the
     * filter or strips helmet_mixed in those modes.
     */
    private fun setHelmetMixedData() {
        if (fragment.cameraMode == CameraMode.RECORD_VIDEO ||
            fragment.cameraMode == CameraMode.PANORAMA_CAPTURE
        ) {
            LiveAIAnalyseProvider.setData("helmet_mixed", "helmet_mixed", null, false)
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl setData(helmet_mixed, helmet_mixed, null, false)"
            )
        }
    }

    /**
     * Either PiP being enabled or aiType being above 0 counts. The callers store the result as
     * pipEnabled.
     */
    private fun isPipOrAiEnabled(filter: PriroLiaFilter?): Boolean {
        return filter?.pipInfo?.pipEnable == true || aiType > 0
    }

    private fun initPriroLiaFilterListener() {
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(object :
                PriroLiaFilterStateListener {
                // onAdd and onUpdateConfig do the same work: they store the mode, guideline and
                // pipEnabled and push the guideline rules for any filter id. Only
                // onAiFilterChanged then checks the id.
                override fun onAdd(id: Int, filter: PriroLiaFilter?) {
                    TaggedLog.i(
                        TAG,
                        "LiveAiFilterViewControl onAdd: id:$id, ${filter?.aiModels}"
                    )
                    aiRecogMode = filter?.aiRecogMode
                    guideline = filter?.guideline
                    pipEnabled = isPipOrAiEnabled(filter)
                    CaptureStandardProvider.setAiPhotoRuleList(guideline)
                    onAiFilterChanged(id, filter)
                }

                // Only the watermark's filter matters here. Clearing guideline makes
                // isImageBlurredDetectEnable false, so the coroutine removes the blur effect. The
                // live AI filter and aiModels are left untouched.
                override fun onRemove(id: Int, filter: PriroLiaFilter?) {
                    val viewModelId =
                        watermarkViewModel.watermarkEffectId
                    if (id != viewModelId) return
                    guideline = null
                    AppCoroutineScope.appScope.launch { updateImageBlurredDetectFilter("onRemove") }
                }

                override fun onUpdateConfig(id: Int, filter: PriroLiaFilter?) {
                    TaggedLog.i(
                        TAG,
                        "LiveAiFilterViewControl onUpdateConfig: id:$id, ${filter?.aiModels}"
                    )
                    aiRecogMode = filter?.aiRecogMode
                    guideline = filter?.guideline
                    pipEnabled = isPipOrAiEnabled(filter)

                    CaptureStandardProvider.setAiPhotoRuleList(guideline)
                    onAiFilterChanged(id, filter)
                }
            }.also { filterStateListener = it })
    }

    /**
     * Blur detection needs picture mode, pipEnabled false, a visible guideline and a selected
     * image blur item in the guideline's aiJson. A parse failure returns false.
     */
    fun isImageBlurredDetectEnable(): Boolean {
        if (mCameraMode != CameraMode.TAKE_PICTURE || pipEnabled) return false
        if (guideline?.visible != 1) return false
        return try {
            val aiJson = guideline?.info?.aiJson
            val capDetModels = GsonUtils.fromJson(aiJson, CapStdDetItems::class.java)
            capDetModels?.detItemsV2
                ?.any { it?.isSelected == true && isImageBlurItem(it.detName) } == true
        } catch (e: java.lang.Exception) {
            TaggedLog.e(
                TAG,
                "isImageBlurredDetectEnable parse failed", e
            )
            false
        }
    }

    /**
     * Undoes what checkCapStdDetItemsAndModel appended. Each of the three models is removed unless
     * the filter listed it itself, and image blur is always removed.
     */
    private fun clearAiModels() {
        if (!ownAiModels.contains(CapStdDetModelName.BODY_DET.value)) aiModels?.remove(CapStdDetModelName.BODY_DET.value)
        if (!ownAiModels.contains(CapStdDetModelName.FULL_FACE.value)) aiModels?.remove(CapStdDetModelName.FULL_FACE.value)
        if (!ownAiModels.contains(CapStdDetModelName.HELMET.value)) aiModels?.remove(CapStdDetModelName.HELMET.value)
        aiModels?.remove(CapStdDetModelName.IMAGE_BLUR.value)
    }

    private fun isImageBlurItem(detName: String?): Boolean {
        return detName == CapStdDetItemName.IMAGE_BLUR.value
    }

    /**
     * Does nothing when no effect is recorded. It resets the id so that the next update can add
     * the effect again.
     */
    private fun removeImageBlurredDetectFilter(reason: String) {
        if (imageBlurEffectId == INVALID_EFFECT_ID) return
        TaggedLog.i(
            TAG,
            "removeImageBlurredDetectFilter: effectId=$imageBlurEffectId, reason=$reason"
        )
        fragment.previewView?.removeEffect(imageBlurEffectId)
        imageBlurEffectId = INVALID_EFFECT_ID
    }

    /**
     * Rebuilds the live AI filter from the stored fields. The old filter is always removed first
     * and is then reapplied with the models that pass the mode checks.
     */
    private fun shouldApplyFilter(reason: String) {
        if (!fragment.isActive()) return
        updateImageBlurredDetectFilter(reason)
        if (fragment.cameraMode == CameraMode.RECORD_VIDEO) {
            val hasHelmetMixed = liveAiCfgResult?.list?.any { it.model == "helmet_mixed" } == true
            if (hasHelmetMixed) {
                // Shows the toast at most once per 2000 ms: calls at 0, 1500 and 2500 ms show it
                // at 0 and at 2500.
                val currentTime = System.currentTimeMillis()
                // 两秒内只展示一次 Toast
                if (currentTime - lastHelmetToastTime > 2000L) {
                    ToastUtil.showToastRes(R.string.no_support_helmet_mixed_in_video_mode)
                    lastHelmetToastTime = currentTime
                }
            }
        }
        
        // Scan mode never gets the filter, whatever the model lists hold.
        if (fragment.cameraMode == CameraMode.SCAN) {
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl shouldApplyFilter false by SCAN mode, reason=$reason"
            )
            filterViewModel.removeFilter(fragment.previewView)
            setHelmetMixedData()
            return
        }
        filterViewModel.removeFilter(fragment.previewView)
        if (aiRecogMode == "remote") CarPlateAnalyseProvider.setData(null, false)
        // aiModels is used only when it is non-empty and the recognition mode is local or unset.
        // With "remote", only the cfg list can apply.
        val currentList = if (aiModels.isNullOrEmpty() || !isAiModeActive()) {
            emptyList<String>()
        } else {
            aiModels ?: emptyList<String>()
        }

        val modelList = if (liveAiCfgResult?.list.isNullOrEmpty()) {
            emptyList<LiveAICfg>()
        } else {
            // Video and panorama drop the helmet_mixed entry from the cfg list, so [helmet_mixed,
            // X] becomes [X].
            if (fragment.cameraMode == CameraMode.RECORD_VIDEO || fragment.cameraMode == CameraMode.PANORAMA_CAPTURE) {
                setHelmetMixedData()
                liveAiCfgResult?.list?.filter { it.model != "helmet_mixed" } ?: emptyList()
            } else {
                liveAiCfgResult?.list ?: emptyList()
            }
        }

        if (currentList.isEmpty() && modelList.isEmpty()) {
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl shouldApplyFilter false by empty aiModels and list, reason=$reason"
            )
            filterViewModel.removeFilter(fragment.previewView)
            setHelmetMixedData()
        } else {
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl shouldApplyFilter true, reason=$reason, aiModels=${currentList.joinToString()}, list=${modelList.joinToString { it.model ?: "" }}"
            )

            // The lens facing is passed as a lambda. It reads the value from ConfigViewControl and
            // falls back to BACK when that control is absent.
            filterViewModel.applyFilter(fragment.previewView, currentList, modelList) {
                viewControls.getControl(ConfigViewControl::class.java)?.lensFacing ?: LensFacing.BACK
            }
        }
    }

    /**
     * Adds the blur effect at most once while blur detection is enabled and removes it when
     * detection is off. The model is preloaded on every call that finds detection enabled. A
     * failed add leaves the id invalid, so the next call tries again.
     */
    private fun updateImageBlurredDetectFilter(reason: String) {
        val enable = isImageBlurredDetectEnable()
        TaggedLog.i(
            TAG,
            "updateImageBlurredDetectFilter: enable=$enable, reason=$reason, effectId=$imageBlurEffectId"
        )
        if (enable.not()) {
            removeImageBlurredDetectFilter(reason)
            return
        }
        filterViewModel.preloadBlurDetectModel()
        if (imageBlurEffectId != INVALID_EFFECT_ID) return
        val blurId =
            fragment.previewView?.addExoEffect(IMAGE_BLURRED_DETECT_EFFECT, WhichFilterGroup.Common)
                ?: INVALID_EFFECT_ID
        if (blurId == INVALID_EFFECT_ID) {
            TaggedLog.e(
                TAG,
                "updateImageBlurredDetectFilter: add filter failed, reason=$reason"
            )
            return
        }
        imageBlurEffectId = blurId
        TaggedLog.i(
            TAG,
            "updateImageBlurredDetectFilter: added effectId=$blurId, reason=$reason"
        )
    }

    /**
     * Subscribes to Sly events and Flutter visibility, and seeds aiType and mCameraMode before
     * onSetup registers the filter listener.
     */
    override fun onBind() {
        Sly.subscribe(this)
        ((fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle)
            ?.registerShowChangedListener(this)
        aiType = watermarkViewModel.watermarkCell.aiType
        mCameraMode = fragment.cameraMode
        TaggedLog.i(
            TAG,
            "LiveAiFilterViewControl initData mAiType=$aiType,mCurrCameraMode=$mCameraMode"
        )
    }

    override fun onSetup() {
        TaggedLog.i(TAG, "LiveAiFilterViewControl initListener")
        initPriroLiaFilterListener()
    }

    /**
     * Live AI analysis and real-time car plate analysis stay off while Flutter content is showing.
     */
    override fun onFlutterShowingChanged(isShowing: Boolean) {
        TaggedLog.i(
            TAG,
            "LiveAiFilterViewControl onFlutterShowingChanged: isShowing=$isShowing"
        )
        LiveAIAnalyseProvider.setEnabled(!isShowing)
        CarPlateAnalyseProvider.realtimeEnabled = !isShowing
    }

    /**
     * Only scene 1 updates aiType. pipEnabled keeps its old value until the next filter add or
     * update.
     */
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        try {
            val watermarkCell =
                Axis.getService(WatermarkService::class.java)?.getScene(event.scene)?.getWatermarkCell()
            if (event.scene != 1) return
            TaggedLog.i(
                TAG,
                "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${fragment.cameraMode},aiType ${watermarkCell?.aiType},aiParams ${watermarkCell?.aiParams}"
            )
            aiType = watermarkCell?.aiType ?: 0
            updateImageBlurredDetectFilter("onSelectedWatermarkChangeEvent")
        } catch (e: Exception) {
            TaggedLog.e(
                TAG,
                "SelectedWatermarkChangeEvent Exception=${e.message}"
            )
        }
    }

    /**
     * After a detection model download, preloads the models. The blur model is preloaded only if
     * blur detection is currently enabled.
     */
    @MessageBinding(scheduler = 0)
    fun onVenusDownloadModelEvent(event: VenusDownloadModelEvent) {
        if (fragment.isAdded.not()) return
        TaggedLog.i(
            TAG,
            "LiveAiFilterViewControl VenusDownloadModelEvent: ${event.modelName}"
        )
        if (event.modelName == CapStdDetModelName.BODY_DET.value || event.modelName == CapStdDetModelName.FULL_FACE.value ||
            event.modelName == CapStdDetModelName.HELMET.value || event.modelName == "car_plate"
        ) {
            filterViewModel.preloadModels()
        }
        if (event.modelName == CapStdDetModelName.IMAGE_BLUR.value &&
            isImageBlurredDetectEnable()
        ) {
            filterViewModel.preloadBlurDetectModel()
        }
    }

    /**
     * Gives a 100 ms one-shot vibration with alarm usage. Amplitude is 50 where the device
     * supports amplitude control and the default otherwise. Before Android O, the plain duration
     * call is used. Errors are logged.
     */
    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressLint("MissingPermission", "NewApi")
    override fun onVibrate() {
        val vibrator = vibrator ?: return
        if (vibrator.hasVibrator().not()) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            50
                        ), AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                } else {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        ), AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                }
            } else {
                vibrator.vibrate(100)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "onVibrate error: ${e.message}")
        }
    }

    /**
     * Any watermark config change rebuilds the live AI filter from the stored fields.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        TaggedLog.i(
            TAG,
            "LiveAiFilterViewControl onWatermarkConfigChangeEvent: ${event.watermarkKey}"
        )
        shouldApplyFilter("onWatermarkConfigChangeEvent")
    }

    /**
     * Releases the LiveAI vibrate listener, the filter listener, the blur effect and the
     * capture-standard state. The CarPlate vibrate listener is removed only in onPause.
     */
    override fun onDestroy() {
        Sly.unSubscribe(this)
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        filterStateListener = null
        TaggedLog.i(TAG, "LiveAiFilterViewControl onDestroy")
        removeImageBlurredDetectFilter("onDestroy")
        LiveAIAnalyseProvider.removeVibrateListener(this)
        (fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.unregisterShowChangedListener(
            this
        )
        CaptureStandardProvider.reset()
    }

    /**
     * Paired with onResume: the filter and the blur effect are removed here and the vibrate
     * listeners are dropped. onResume restores them through shouldApplyFilter.
     */
    override fun onPause() {
        super.onPause()
        TaggedLog.i(TAG, "LiveAiFilterViewControl removeFilter by onPause")
        filterViewModel.removeFilter(fragment.previewView)
        removeImageBlurredDetectFilter("onPause")
        LiveAIAnalyseProvider.removeVibrateListener(this)
        CarPlateAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i(TAG, "LiveAiFilterViewControl onResume")
        shouldApplyFilter("onResume")
        LiveAIAnalyseProvider.addVibrateListener(this)
        CarPlateAnalyseProvider.addVibrateListener(this)
    }

    /**
     * True for null, empty, or "local" in any letter case. Any other value, such as "remote",
     * keeps aiModels out of the filter.
     */
    private fun isAiModeActive(): Boolean {
        return aiRecogMode.isNullOrEmpty() || aiRecogMode.equals("local", ignoreCase = true)
    }

    /**
     * Updates mCameraMode, then rebuilds the capture-standard items. In picture mode this happens
     * only when a guideline exists, so the previous result otherwise stays. In other modes the
     * items are cleared and the appended models pruned before the filter is rebuilt.
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        AppCoroutineScope.appScope.launch {
            TaggedLog.i(
                TAG,
                "LiveAiFilterViewControl onConfigurationChanged " + configuration.cameraMode
            )
            configuration.cameraMode?.let {
                mCameraMode = it
                if (it == CameraMode.TAKE_PICTURE) {
                    guideline?.let {
                        checkCapStdDetItemsAndModel(it, pipEnabled)
                    }
                } else {
                    checkCapStdDetItemsAndModel(null, true)
                    clearAiModels()
                }
            }
            shouldApplyFilter("onConfigurationChanged")
        }
    }

    /**
     * INVALID_EFFECT_ID marks that no blur effect is added. IMAGE_BLURRED_DETECT_EFFECT is the
     * effect name passed to addExoEffect.
     */
    companion object {
        private const val TAG = "[ExoAnalysis] LiveAiFilterViewControl"
        private const val INVALID_EFFECT_ID = -1
        private const val IMAGE_BLURRED_DETECT_EFFECT = "IMAGE_BLURRED_DETECT_EFFECT"
    }
}
