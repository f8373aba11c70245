package com.ai.marki.camera2.biz.watermark

import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkNewInfo
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkCreateViewEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.api.prirolia.PriroLiaFilterManager
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.CommonLuaApi
import com.galvolia.prirolia.jni.GuidelineInfo
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Watermark state of the capture screen (scene 1): the selected cell, the renderer effect added
 * to the preview and its configuration, and what the watermark services report about the cell
 * (multi-config, location accuracy, security code, team red dots). Scene events arrive through
 * Sly between startWatermark and release. watermarkEffectId is -1 until the effect is added.
 */
class WatermarkViewModel : BaseViewModel() {

    private var width = 0
    private var height = 0

    /** The renderer effect added to the preview; -1 until addWatermarkEffect. */
    @get:JvmName("watermarkEffectId")
    var watermarkEffectId: Int = PriroLiaFilterManager.WATERMARK_NOT_INIT
        private set

    val multiConfigInfo = MutableLiveData<MultiConfigInfo?>()

    val locationAccurate = MutableLiveData<LocationAccurateResult>()

    /** Whether the cell's security code (with the phone model) is shown. */
    val displayPhoneModel = MutableLiveData<Boolean>()

    /** Sum of the team watermarks' red dots. */
    val teamRedDotCount = MutableLiveData<Int>()

    val newWatermarkInfo = MutableLiveData<WatermarkNewInfo>()

    // One-shot events: the observer handles one and sets the value back to null.
    val redDotChangeEvent = MutableLiveData<WatermarkRedDotChangeEvent?>()
    val selectedWatermarkChange = MutableLiveData<SelectedWatermarkChangeEvent?>()
    val configChange = MutableLiveData<WatermarkConfigChangeEvent?>()
    val selectorShow = MutableLiveData<WatermarkSelectorShowEvent?>()
    val selectorHidden = MutableLiveData<WatermarkSelectorHiddenEvent?>()

    /** Index of the first required item the user has not filled in; -1 when none is missing. */
    val missingRequiredItemIndex = MutableLiveData(-1)

    val watermarkCellLiveData = MutableLiveData<WatermarkCell>()

    private val disposables = CompositeDisposable()

    private val scene: WatermarkScene
        get() = Axis.getService(WatermarkService::class.java)!!.getScene(1)

    /** The cell selected on the capture screen. */
    val watermarkCell: WatermarkCell
        get() = scene.getWatermarkCell()

    fun currentWatermark(): WatermarkCell = watermarkCell

    fun getCurrentWatermark(): WatermarkCell = watermarkCell

    fun currentWatermarkCell(): WatermarkCell = watermarkCell

    fun getCurrentWatermarkCell(): WatermarkCell = watermarkCell

    fun getWatermarkEffectId(): Int = watermarkEffectId

    /** The effect id the filters compare their callbacks with. */
    fun currentFilterId(): Int = watermarkEffectId

    /** The renderer's filter for this screen's effect; null before the effect is added. */
    val priroLiaFilter: PriroLiaFilter?
        get() = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()
            ?.getFilter("${PriroLiaFilterManager.CAMERA_PREFIX}$watermarkEffectId")

    /** The layout style the renderer draws the cell in; null without a filter. */
    val layoutMode: LayoutMode?
        get() = priroLiaFilter?.layoutStyle

    fun startWatermark() {
        Sly.subscribe(this)
        scene.start()
        watermarkCellLiveData.value = watermarkCell
    }

    fun release() {
        disposables.clear()
        scene.stop()
        Sly.unSubscribe(this)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Hands a touch on the preview to the renderer (to drag the watermark); false without a filter. */
    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return priroLiaFilter?.notifyTouchEvent(
            event.getPointerId(event.actionIndex),
            event.getX(event.actionIndex).toInt(),
            event.getY(event.actionIndex).toInt(),
            event.actionMasked
        ) ?: false
    }

    fun isOfficialWatermark(): Boolean = watermarkCell.key.kind == KeyKind.OFFICIAL

    /** The "new" tag shows for a newly inserted official watermark. */
    fun isNewWatermarkTagVisible(): Boolean =
        newWatermarkInfo.value?.isInsert == true && isOfficialWatermark()

    fun loadNewWatermarkInfo() {
        val json = PreferenceUtil.getString(KEY_NEW_WATERMARK_INFO, "")
        val info = if (json.isNullOrBlank()) null else try {
            GsonUtils.fromJson(json, WatermarkNewInfo::class.java)
        } catch (e: Exception) {
            TaggedLog.error(LOG_TAG, e, "loadNewWatermarkInfo: bad json")
            null
        }
        newWatermarkInfo.value = info ?: WatermarkNewInfo(watermarkCell.key.key, 0L, false)
    }

    fun saveNewWatermarkInfo() {
        val info = newWatermarkInfo.value ?: return
        PreferenceUtil.putString(KEY_NEW_WATERMARK_INFO, GsonUtils.toJson(info))
    }

    /** Sums the red dots of all team watermarks, so {a=2, b=3} gives 5. */
    fun requestTeamRedDot() {
        val service = Axis.getService(TeamFlutterService::class.java) ?: return
        disposables.add(
            service.getTeamWatermarkRedDot()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dots ->
                    teamRedDotCount.value = dots.values.sum()
                }, {
                    TaggedLog.error(LOG_TAG, it, "requestTeamRedDot fail")
                })
        )
    }

    /** The action runs before the value is set, also when the cell has no multi-config. */
    fun requestWatermarkMultiConfig(action: (() -> Unit)?) {
        val service = Axis.getService(TeamFlutterService::class.java)
        if (service == null) {
            action?.invoke()
            return
        }
        service.getMultiConfigInfo(watermarkCell) {
            TaggedLog.debug(LOG_TAG, "getMultiConfigInfo $it")
            action?.invoke()
            multiConfigInfo.value = if (it.isNotEmpty()) MultiConfigInfo.fromJson(it) else null
        }
    }

    fun requestLocationAccurate() {
        Axis.getService(TeamFlutterService::class.java)?.getLocationAccurate(watermarkCell) {
            locationAccurate.value = it
        }
    }

    fun requestSecurityCodeVisibility() {
        Axis.getService(TeamFlutterService::class.java)?.getSecurityCodeVisibility(watermarkCell) {
            displayPhoneModel.value = it
        }
    }

    /** The notice that some checked teams cannot take this watermark's pictures was shown. */
    fun reportWatermarkShow() {
        TaggedLog.info(LOG_TAG, "some team cannot sync, watermark=${watermarkCell.key.key}")
    }

    /** Codes from the renderer's script: 1 when the cell uses a correction / security-risk QR code. */
    fun usingCorrectionQRCode(): Int = priroLiaFilter?.let { CommonLuaApi.usingCorrectionQRCode(it.pointer) } ?: 0

    fun usingSecurityRiskQRCode(): Int = priroLiaFilter?.let { CommonLuaApi.usingSecurityRiskQRCode(it.pointer) } ?: 0

    /** A dual-capture watermark draws the second camera picture in picture. */
    fun isDualCaptureWatermark(): Boolean = priroLiaFilter?.pipEnable() == true

    /** Adds the watermark effect to the preview once; the id stays -1 while it can't be added. */
    fun addWatermarkEffect(previewView: ICameraPreviewView?) {
        if (watermarkEffectId == PriroLiaFilterManager.WATERMARK_NOT_INIT) {
            val filterMgr = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()
            watermarkEffectId = filterMgr?.addCameraEffect(previewView) ?: PriroLiaFilterManager.WATERMARK_NOT_INIT
        }
    }

    fun updateFixWmLocationMode(previewView: ICameraPreviewView?, fixedWmLocationMode: Int) {
        updateWatermarkConf(previewView, mapOf("fixedWmLocationMode" to fixedWmLocationMode))
    }

    fun updateWatermarkOrientation(previewView: ICameraPreviewView?, orientation: Orientation) {
        updateWatermarkConf(previewView, mapOf("orientation" to orientation.value))
    }

    fun updateCaptureStatus(previewView: ICameraPreviewView?, captureStatus: CaptureStatus) {
        updateWatermarkConf(previewView, mapOf("captureStatus" to captureStatus.ordinal))
    }

    /** The size is kept before the effect check, so that a later full update carries it. */
    fun updateRenderSize(previewView: ICameraPreviewView?, width: Int, height: Int) {
        this.width = width
        this.height = height
        updateWatermarkConf(previewView, mapOf("width" to width, "height" to height))
    }

    /** Without a watermark the effect is updated with an empty configuration. */
    fun updateNoneWatermark(previewView: ICameraPreviewView?, cameraMode: CameraMode) {
        TaggedLog.info(LOG_TAG, "updateNoneWatermark")
        updateEffectConfig(
            previewView, PackageInfo("", null), "", "", "", "",
            Orientation.ORIENTATION_0, EngineType.DEFAULT.value,
            if (cameraMode == CameraMode.RECORD_VIDEO) {
                com.galvolia.prirolia.model.CameraMode.CAMERA_MODE_VIDEO
            } else {
                com.galvolia.prirolia.model.CameraMode.CAMERA_MODE_IMAGE
            },
            null
        )
    }

    /** The whole watermark configuration; null directories, language and position go as "". */
    fun updateEffectConfig(
        previewView: ICameraPreviewView?,
        packageInfo: PackageInfo,
        watermarkKey: String,
        localConfig: String,
        remoteConfig: String,
        position: String?,
        orientation: Orientation,
        engineType: Int,
        cameraMode: com.galvolia.prirolia.model.CameraMode,
        fixedWmLocationMode: Int?,
        nicknameMode: NicknameMode = NicknameMode.DEFAULT,
    ) {
        updateWatermarkConf(
            previewView, mapOf(
                "packagePath" to (packageInfo.packageDir?.absolutePath ?: ""),
                "language" to (packageInfo.language ?: ""),
                "localConfig" to localConfig,
                "remoteConfig" to remoteConfig,
                "themePath" to (packageInfo.themeDir?.absolutePath ?: ""),
                "effectId" to watermarkEffectId,
                "width" to width,
                "height" to height,
                "watermarkKey" to watermarkKey,
                "position" to (position ?: ""),
                "orientation" to orientation.value,
                "engineType" to engineType,
                "cameraMode" to cameraMode,
                "nicknameMode" to nicknameMode.value,
                "fixedWmLocationMode" to fixedWmLocationMode,
            )
        )
    }

    /** Effect updates are dropped (and logged) before the effect exists or without a preview. */
    private fun updateWatermarkConf(previewView: ICameraPreviewView?, model: Map<String, Any?>) {
        if (watermarkEffectId == PriroLiaFilterManager.WATERMARK_NOT_INIT || previewView == null) {
            TaggedLog.info(LOG_TAG, "updateWatermarkConf skipped: effect=$watermarkEffectId, keys=${model.keys}")
            return
        }
        previewView.updateEffectConf(watermarkEffectId, mapOf(WATERMARK_CONF_KEY to model))
    }

    /**
     * The capture-standard text of the guideline: orientation, watermark place, ratio and AI
     * items only for a non-AI watermark, without picture-in-picture, in photo mode; then the
     * custom description. "" without a guideline.
     */
    suspend fun getCaptureStandardTips(
        guidelineInfo: GuidelineInfo?,
        pipCameraStatus: Boolean,
        cameraMode: CameraMode
    ): String {
        guidelineInfo ?: return ""
        val sb = StringBuilder()
        val cell = watermarkCell
        val standardCase = cell.aiType == 0 && !pipCameraStatus && cameraMode == CameraMode.TAKE_PICTURE
        var capStdDetItems: CapStdDetItems? = null
        if (standardCase) {
            when (guidelineInfo.ori) {
                2 -> sb.append("固定拍照方向：竖屏；")
                1 -> sb.append("固定拍照方向：横屏；")
            }
            when (guidelineInfo.loc) {
                1 -> sb.append("固定水印位置：左下角；")
                2 -> sb.append("固定水印位置：右下角；")
                3 -> sb.append("固定水印位置：左上角；")
                4 -> sb.append("固定水印位置：右上角；")
                5 -> sb.append("固定水印位置：中间区域；")
            }
            when (guidelineInfo.ratio) {
                1 -> sb.append("固定画幅：4:3；")
                2 -> sb.append("固定画幅：16:9；")
                3 -> sb.append("固定画幅：1:1；")
                4 -> sb.append("固定画幅：全屏；")
            }
            capStdDetItems = Axis.getService(TeamFlutterService::class.java)?.parseAiDetConfig(guidelineInfo.aiJson)
        }
        val aiDetItems = capStdDetItems?.detItemsV2?.filter { it?.isSelected == true } ?: emptyList()
        if (aiDetItems.isNotEmpty()) {
            sb.append("智能识别：${aiDetItems.joinToString("、") { it?.desc ?: "" }}，")
        }
        if (guidelineInfo.desc?.isNotEmpty() == true) {
            if (sb.isEmpty()) sb.append(guidelineInfo.desc) else sb.append("自定义规范：${guidelineInfo.desc}")
        }
        if (!standardCase) {
            sb.append("特别说明：当前页面暂不支持AI检查拍照规范")
        }
        return sb.toString()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(messageEvent: SelectedWatermarkChangeEvent) {
        val cell = watermarkCell
        if (watermarkCellLiveData.value?.key?.key != cell.key.key) {
            watermarkCellLiveData.value = cell
        }
        selectedWatermarkChange.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkCreateViewEvent(messageEvent: WatermarkCreateViewEvent) {
        val cell = messageEvent.watermarkCell ?: return
        scene.setWatermarkCell(cell)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkRedDotChangeEvent(messageEvent: WatermarkRedDotChangeEvent) {
        redDotChangeEvent.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(messageEvent: WatermarkConfigChangeEvent) {
        configChange.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorShowEvent(messageEvent: WatermarkSelectorShowEvent) {
        selectorShow.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorHiddenEvent(messageEvent: WatermarkSelectorHiddenEvent) {
        selectorHidden.value = messageEvent
    }

    companion object {
        private const val LOG_TAG = "WatermarkViewModel"
        private const val KEY_NEW_WATERMARK_INFO = "new_watermark_info"

        /** The renderer's key for the watermark configuration in an effect update. */
        private const val WATERMARK_CONF_KEY = 10002
    }
}
