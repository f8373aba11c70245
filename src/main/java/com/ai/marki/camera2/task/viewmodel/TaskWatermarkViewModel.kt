/*
 * Drives the task camera's watermark filter. It adds one effect to a preview and pushes
 * configuration maps to it under key 10002, then tracks whether the renderer has taken the latest
 * full update. Watermark events that arrive through the Sly bus are mirrored into LiveData fields
 * for the UI. startScene subscribes and starts the scene, and releaseAsync stops and unsubscribes
 * on a background thread. addCameraEffect has to run first, because every update is skipped while
 * watermarkEffectId is -1. A snapshot of the filter's data map can be saved and later read back as
 * address, coordinate and time values.
 */
package com.ai.marki.camera2.task.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.api.TaskCaptureFrom
import com.ai.marki.camera2.api.bean.CapStdDetItems
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.toJson
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkCreateViewEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.google.gson.Gson
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineInfo
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.io.File

class TaskWatermarkViewModel : BaseViewModel() {

    /**
     * Last preview size from updateSize. It is kept even before the effect exists, so the first
     * full config map built by updateWatermarkWithDefaults already carries it.
     */
    var width = 0
    var height = 0

    /**
     * Compared with TaskCaptureFrom.PHOTOGRAPHIC_EVIDENCE.value to decide which watermark cell
     * getActiveWatermarkCell returns.
     */
    var captureFrom = 0

    // 单独保存的水印信息快照数据
    var watermarkInfoData: HashMap<Pair<Int, String>, String>? = null

    //启动跑滤镜/添加滤镜的ID
    var watermarkEffectId: Int = -1

    // 获取多水印配置信息
    val multiConfigInfoLiveData = MutableLiveData<MultiConfigInfo>()

    // 获取定位模糊标识
    val locationAccurateLiveData = MutableLiveData<LocationAccurateResult>()

    // 获取安全码可见性标识
    val securityCodeVisibilityLiveData = MutableLiveData<Boolean>()

    // 团队空间水印红点个数变更
    val redDotCountLiveData = MutableLiveData<Int>()

    // 水印红点数量变化
    val watermarkRedDotChangeLiveData = MutableLiveData<WatermarkRedDotChangeEvent>()

    // 当前水印变化
    val selectedWatermarkChangeLiveData = MutableLiveData<SelectedWatermarkChangeEvent>()

    // 水印配置变化
    val watermarkConfigChangeLiveData = MutableLiveData<WatermarkConfigChangeEvent>()

    // 水印选择器显示
    val selectorShowLiveData = MutableLiveData<WatermarkSelectorShowEvent>()

    // 水印选择器隐藏
    val selectorHiddenLiveData = MutableLiveData<WatermarkSelectorHiddenEvent>()

    var orientationType = OrientationType.AUTO

    /**
     * Cell last posted by onSelectedWatermarkChangeEvent. Its key is compared with the scene's
     * current cell to tell a real change from a repeat.
     */
    val watermarkCellLiveData = MutableLiveData<WatermarkCell>()

    /**
     * Starts at -1 until setSelectedIndex is called.
     */
    val selectedIndexLiveData = MutableLiveData(-1)

    /** True once the renderer has taken the last watermark update sent to the preview. */
    val watermarkReadyLiveData = MutableLiveData(false)

    /** A watermark update went to the preview and the renderer has not reported it yet. */
    @Volatile
    private var pendingRender = false

    /**
     * Callbacks queued by doOnRendered while a render is pending. Its monitor also guards writes
     * to pendingRender, and the list is drained all at once when the renderer reports the effect.
     */
    private val renderedActions = mutableListOf<() -> Unit>()

    /**
     * Each full update registers this listener, and it removes itself after the first matching
     * report. As a result one update drains the queue at most once. Add, remove and config-update
     * reports are all handled the same way.
     */
    private val renderListener = object : PriroLiaFilterStateListener {
        override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) = rendered(id)
        override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) = rendered(id)
        override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) = rendered(id)
        private fun rendered(id: Int) {
            // Reports for other filter ids are ignored, so the listener stays registered until
            // watermarkEffectId shows up.
            if (id != watermarkEffectId) return
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(this)
            // Copying, clearing and resetting the flag under one lock decides each concurrent
            // doOnRendered call. The action either lands in this batch or sees pendingRender false
            // and runs directly, so it is neither lost nor run twice.
            val actions = synchronized(renderedActions) {
                pendingRender = false
                renderedActions.toList().also { renderedActions.clear() }
            }
            // Renderer callbacks may arrive on any thread. The readiness flag and the queued
            // actions are therefore posted to the main handler together.
            TaskExecutor.getMainHandler().post {
                watermarkReadyLiveData.value = true
                actions.forEach { it() }
            }
        }
    }

    val isPhotographicEvidence: Boolean
        get() = captureFrom == TaskCaptureFrom.PHOTOGRAPHIC_EVIDENCE.value

    /**
     * Uses setValue, which LiveData only allows on the main thread. The index is logged at error
     * level on every call.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndexLiveData.value = index
        TaggedLog.error(LOG_TAG, "getWmMissingRequiredItem success index = $index")
    }

    /**
     * Resolved at construction. The !! makes construction throw if WatermarkService is not
     * registered. Scene id 1 is the same one that onWatermarkCreateViewEvent looks up.
     */
    val scene: WatermarkScene = Axis.getService(WatermarkService::class.java)!!.getScene(1)

    /**
     * Adds the effect only while the id is -1, so repeated calls keep the first id. If the service
     * or manager is missing the id stays -1, and a later call tries again.
     */
    fun addCameraEffect(previewView: ICameraPreviewView?) {
        if (watermarkEffectId == -1) {
            val filterMgr = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()
            watermarkEffectId = filterMgr?.addTaskCameraEffect(previewView) ?: -1
        }
    }

    /**
     * Resets the effect to an empty watermark for the new mode. It does nothing until
     * addCameraEffect has produced an id.
     */
    fun updateCameraMode(previewView: ICameraPreviewView?, cameraMode: CameraMode) {
        if (watermarkEffectId != -1){
            updateNoneWatermark(previewView, cameraMode)
        }
    }

    /**
     * Stores the filter's snapshot map, keyed by (type, subType), for getWatermarkInfo. It becomes
     * null when no filter is found for the current id.
     */
    fun saveCurrentWatermarkInfoData() {
        val dataCenterSnapShot = getPriroLiaFilter()?.snapShot
        watermarkInfoData = dataCenterSnapShot?.getData()
        TaggedLog.info(
            LOG_TAG,
            "saveCurrentWatermarkInfoData dataCenterSnapShot=${watermarkInfoData?.toJson()}"
        )
    }

    fun setCurrentWatermarkInfoData(data: HashMap<Pair<Int, String>,String>?) {
        watermarkInfoData = data
        TaggedLog.info(
            LOG_TAG,
            "setCurrentWatermarkInfoData dataCenterSnapShot=${watermarkInfoData?.toJson()}"
        )
    }

    /**
     * When no cell has been posted yet, the key saved in preferences stands in for it. Example:
     * stored key "a" and scene key "a" post nothing, and only the event is forwarded. Scene key
     * "b" posts the cell and saves "b".
     */
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(messageEvent: SelectedWatermarkChangeEvent) {

        var watermarkKey = watermarkCellLiveData.value?.key?.key
        TaggedLog.info(LOG_TAG, "当前水印 key: $watermarkKey")

        if (watermarkKey == null) {
            watermarkKey = PreferenceUtil.getString(KEY_CURRENT_WATERMARK, "")
            TaggedLog.info(LOG_TAG, "当前水印 key 无效，读取缓存 key: $watermarkKey")
        }

        val watermarkCell = scene.getWatermarkCell()

        if (watermarkKey != watermarkCell.key.key) {
            // postValue delivers later, so observers get selectedWatermarkChangeLiveData (set
            // synchronously below) before this new cell.
            watermarkCellLiveData.postValue(watermarkCell)
            TaggedLog.info(LOG_TAG, "与选择的水印不符，新的水印 key: ${watermarkCell.key.key}")
            PreferenceUtil.putString(KEY_CURRENT_WATERMARK, watermarkCell.key.key)
        }

        selectedWatermarkChangeLiveData.value = messageEvent
    }

    fun startScene() {
        Sly.subscribe(this)
        scene.start()
    }

    /**
     * Sums the values of the returned map. For example, {a=2, b=3} gives 5, and null data gives 0.
     */
    fun observeTeamWatermarkRedDot() {
        Axis.getService(TeamFlutterService::class.java)?.let {
            loadSingle(it.getTeamWatermarkRedDot()) {
                val upData = it.data
                var count = 0
                upData?.forEach { entry ->
                    count += entry.value
                }
                redDotCountLiveData.value = count
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkCreateViewEvent(messageEvent: WatermarkCreateViewEvent) {
        // Looks the scene up again rather than using the field, and ignores events that carry no
        // cell.
        val scene = Axis.getService(WatermarkService::class.java)?.getScene(1)
        val watermarkCell = messageEvent.watermarkCell?:return
        scene?.setWatermarkCell(watermarkCell)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkRedDotChangeEvent(messageEvent: WatermarkRedDotChangeEvent) {
        // Plain forwarders like this one and the three below use setValue, so they must be
        // delivered on the main thread.
        watermarkRedDotChangeLiveData.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(messageEvent: WatermarkConfigChangeEvent) {
        watermarkConfigChangeLiveData.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorShowEvent(messageEvent: WatermarkSelectorShowEvent) {
        selectorShowLiveData.value = messageEvent
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkSelectorHiddenEvent(messageEvent: WatermarkSelectorHiddenEvent) {
        selectorHiddenLiveData.value = messageEvent
    }

    /**
     * Sends a partial map with only this key. Unlike a full update, it does not arm
     * renderListener, so watermarkReady is not reset.
     */
    fun updateFixWmLocationMode(previewView: ICameraPreviewView?, fixedWmLocationMode: Int) {
        if (watermarkEffectId != -1 && previewView != null) {
            val model = mapOf("fixedWmLocationMode" to fixedWmLocationMode)
            TaggedLog.info(LOG_TAG, "GuidelineDebug updateFixWmLocationMode: $fixedWmLocationMode")
            previewView?.updateEffectConf(watermarkEffectId, mapOf(10002 to model))
        } else {
            TaggedLog.error(LOG_TAG, "GuidelineDebug updateFixWmLocationMode watermarkEffectID: $watermarkEffectId, previewView: $previewView")
        }
    }

    /**
     * Partial update carrying orientation.value. Like updateFixWmLocationMode, it leaves the
     * readiness tracking untouched.
     */
    fun updateWatermarkOrientation(previewView: ICameraPreviewView?, watermarkOrientation: Orientation) {
        if (watermarkEffectId != -1 && previewView != null) {
            val model = mapOf("orientation" to watermarkOrientation.value)
            TaggedLog.info(LOG_TAG, "GuidelineDebug updateWatermarkOrientation: $watermarkOrientation")
            previewView?.updateEffectConf(watermarkEffectId, mapOf(10002 to model))
        } else {
            TaggedLog.error(LOG_TAG, "GuidelineDebug updateWatermarkOrientation watermarkEffectID: $watermarkEffectId, previewView: $previewView")
        }
    }

    // 不添加水印时，以空配置更新水印
    fun updateNoneWatermark(previewView: ICameraPreviewView?, cameraMode: CameraMode) {
        // Sends a full update with an empty package, key and configs. RECORD_VIDEO maps to the
        // video mode, and every other CameraMode maps to the image mode.
        TaggedLog.info(LOG_TAG, "updateNoneWatermark")
        updateWatermarkWithDefaults(
            previewView = previewView,
            packageInfo = PackageInfo("", null),
            watermarkKey = "",
            localConfig = "",
            remoteConfig = "",
            position = "",
            orientation = Orientation.ORIENTATION_0,
            engineType = EngineType.DEFAULT.value,
            cameraMode = when (cameraMode) {
                CameraMode.RECORD_VIDEO -> com.galvolia.prirolia.model.CameraMode.CAMERA_MODE_VIDEO
                else -> com.galvolia.prirolia.model.CameraMode.CAMERA_MODE_IMAGE
            },
        )
    }

    /**
     * Builds the full config map and sends it. It does nothing without an effect id or a preview.
     * Null package directories, language and position become empty strings, while
     * fixedWmLocationMode may stay null in the map.
     */
    fun updateWatermarkWithDefaults(
        previewView: ICameraPreviewView?,
        packageInfo: PackageInfo,
        watermarkKey: String,
        localConfig: String,
        remoteConfig: String,
        position: String?,
        orientation: Orientation,
        engineType: Int,
        cameraMode: com.galvolia.prirolia.model.CameraMode,
        nicknameMode: NicknameMode = NicknameMode.DEFAULT,
        fixedWmLocationMode: Int? = null,
    ) {
        if (watermarkEffectId != -1 && previewView != null) {
            // 构造参数模型
            val model = mapOf(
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
                "nicknameMode" to nicknameMode,
                "fixedWmLocationMode" to fixedWmLocationMode,
            )
            // Removing first keeps the listener from being registered twice. pendingRender is set
            // before the config is sent, so an early report still clears it. postValue(false) is
            // queued before any report, so the listener's later main-thread post of true lands
            // after it.
            val manager = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()
            manager?.removeListener(renderListener)
            synchronized(renderedActions) { pendingRender = true }
            watermarkReadyLiveData.postValue(false)
            manager?.addListener(renderListener)
            previewView.updateEffectConf(watermarkEffectId, mapOf(10002 to model))
        }
    }

    /**
     * Read-only view of the readiness flag.
     */
    fun watermarkReady(): LiveData<Boolean> = watermarkReadyLiveData

    /**
     * Runs [action] on the main thread once the renderer reports the task filter added, removed or
     * reconfigured after the last update; at once when no update is waiting.
     */
    fun doOnRendered(action: () -> Unit) {
        // A missing manager means no listener could ever drain the queue, so the action runs at
        // once instead. On that immediate path the action runs on the calling thread, outside the
        // lock.
        val manager = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()
        synchronized(renderedActions) {
            if (pendingRender && manager != null) {
                renderedActions.add(action)
                return
            }
        }
        action()
    }

    /**
     * The size is always stored. The partial width/height update is sent only once the effect
     * exists, and it does not reset readiness.
     */
    fun updateSize(previewView: ICameraPreviewView?, width: Int, height: Int) {
        this.width = width
        this.height = height
        if (watermarkEffectId == -1) {
            //滤镜未添加时只保存尺寸
            return
        }
        val model = mapOf("width" to this.width, "height" to this.height)
        previewView?.updateEffectConf(watermarkEffectId, mapOf(10002 to model))
    }

    fun fetchLocationAccurate() {
        // Asks for the result for the active cell and stores it for observers.
        Axis.getService(TeamFlutterService::class.java)?.getLocationAccurate(getActiveWatermarkCell()) {
            TaggedLog.debug(LOG_TAG, "getMultiConfigInfo $it")
            locationAccurateLiveData.value = it
        }
    }

    /**
     * Stopping and unsubscribing both happen on an executor thread, so events can still arrive
     * until that task runs.
     */
    fun releaseAsync() {
        TaskExecutor.submit {
            scene.stop()
            Sly.unSubscribe(this)
        }
    }

    /**
     * Uses the cell's watermarkId as text for the first argument and its packageUrl as the package
     * file.
     */
    fun buildPackageInfo(): PackageInfo {
        val cell = getPhotographicEvidenceCell()
        return PackageInfo(cell.key.watermarkId.toString(), File(cell.packageUrl))
    }

    /**
     * Returns null when no snapshot was saved or set, or when the (type, subType) key is absent.
     */
    fun getWatermarkInfo(type: Int, subType: String): String? {
        return watermarkInfoData?.get(Pair(type, subType))
    }

    fun getPriroLiaFilter(): PriroLiaFilter? {
        // The filter is looked up by the name "task_camera_" plus the effect id. For example, id 7
        // gives "task_camera_7".
        return Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.getFilter("task_camera_$watermarkEffectId")
    }


    /**
     * Reads the type 6 entry. It returns an empty string when the entry is missing, cannot be
     * parsed or has no address. Gson returns null for a null input string.
     */
    fun getWatermarkInfoAddress(): String {
        val addressInfo: String? = getWatermarkInfo(
            6, ""
        )
        var address = ""
        val gson = Gson()
        val dataAddress: Address? = try {
            gson.fromJson(addressInfo, Address::class.java)
        } catch (e: Exception) {
            TaggedLog.error(LOG_TAG, "getWatermarkInfoAddress failure." , e)
            null
        }
        dataAddress?.address?.let {
            address = it
        }
        return address
    }

    /**
     * Returns an empty string without guideline info. Orientation, watermark position, frame ratio
     * and AI-detection lines are added only when aiType is 0, no PiP camera is active and the mode
     * is TAKE_PICTURE. Codes outside the listed cases add nothing. Example: ori 2, loc 1, ratio 4
     * and desc "x" give the portrait, lower-left and full-screen lines, followed by the
     * custom-rule line with "x".
     */
    suspend fun getCaptureStandardTips(
        guidelineInfo: GuidelineInfo?,
        pipCameraStatus: Boolean,
        cameraMode: CameraMode
    ): String {
        var tips: String = ""
        guidelineInfo ?: return tips
        val sb = StringBuilder()
        val watermarkWithOutWaterMarkCell = getActiveWatermarkCell()
        var capStdDetItems: CapStdDetItems? = null
        if (watermarkWithOutWaterMarkCell.aiType == 0 && !pipCameraStatus && cameraMode == CameraMode.TAKE_PICTURE) {
            if (guidelineInfo.ori == 2) {
                sb.append("固定拍照方向：竖屏；")
            } else if (guidelineInfo.ori == 1) {
                sb.append("固定拍照方向：横屏；")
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

        // Keeps only selected detection items. A missing config or list yields an empty list, and
        // then no detection line is added.
        val tempList = capStdDetItems?.detItemsV2?.filter { it?.isSelected == true }

        val aiDetItems = tempList?.filter { it?.isSelected == true } ?: mutableListOf()

        if (aiDetItems.isNotEmpty()) {
            val aiDetTips = "智能识别：${aiDetItems.joinToString("、") { it?.desc ?: "" }}，"
            sb.append(aiDetTips)
        }

        if (guidelineInfo.desc?.isNotEmpty() == true) {
            // When nothing precedes it, the description is appended without its label.
            if (sb.isEmpty()) {
                sb.append(guidelineInfo.desc)
            } else {
                sb.append("自定义规范：${guidelineInfo.desc}")
            }
        }

        // This is exactly the negation of the guideline condition above, so the notice appears
        // whenever the guideline lines were skipped.
        if (watermarkWithOutWaterMarkCell.aiType != 0 || pipCameraStatus || cameraMode != CameraMode.TAKE_PICTURE) {
            sb.append("特别说明：当前页面暂不支持AI检查拍照规范")
        }
        tips = sb.toString()
        return tips
    }

    /**
     * Photographic-evidence capture uses that service cell, and every other capture uses the
     * scene's current cell.
     */
    fun getActiveWatermarkCell(): WatermarkCell {
        return if (isPhotographicEvidence) getPhotographicEvidenceCell() else scene.getWatermarkCell()
    }

    /**
     * Reads the type 2 entry and returns it as (longitude, latitude). If it is missing or cannot
     * be parsed, it returns (360.0, 360.0), which lies outside valid degree ranges.
     */
    fun getWatermarkInfoCoordinate(): Pair<Double, Double> {
        val coordinateInfo: String? = getWatermarkInfo(
            2, ""
        )
        val gson = Gson()
        val dataCoordinate: Coordinate? = try {
            gson.fromJson(coordinateInfo, Coordinate::class.java)
        } catch (e: Exception) {
            TaggedLog.error(LOG_TAG, "getWatermarkInfoCoordinate failure.", e)
            null
        }
        return dataCoordinate?.let { Pair(it.lng, it.lat) } ?: Pair(360.0, 360.0)
    }

    /**
     * Reads the type 4 entry and returns 0 when it is missing or cannot be parsed.
     */
    fun getWatermarkInfoTime(): Long {
        val timeInfo: String? = getWatermarkInfo(
            4, ""
        )
        val gson = Gson()
        val dataTime: Time? = try {
            gson.fromJson(timeInfo, Time::class.java)
        } catch (e: Exception) {
            TaggedLog.error(LOG_TAG, "getWatermarkInfoTime failure.", e)
            null
        }
        return dataTime?.time ?: 0L
    }

    /**
     * The action runs before the LiveData update. An empty result string stores null instead of a
     * parsed config.
     */
    fun getWatermarkMultiConfig(action: (() -> Unit)?) {
        Axis.getService(TeamFlutterService::class.java)?.getMultiConfigInfo(getActiveWatermarkCell()) {
            TaggedLog.debug(LOG_TAG, "getMultiConfigInfo $it")
            action?.invoke()
            if (it.isNotEmpty()) {
                multiConfigInfoLiveData.value = MultiConfigInfo.fromJson(it)
            } else {
                multiConfigInfoLiveData.value = null
            }
        }
    }

    fun fetchSecurityCodeVisibility() {
        // Asks for the visibility flag for the active cell and stores it for observers.
        Axis.getService(TeamFlutterService::class.java)?.getSecurityCodeVisibility(getActiveWatermarkCell()) {
            TaggedLog.debug(LOG_TAG, "getSecurityCodeVisibility $it")
            securityCodeVisibilityLiveData.value = it
        }
    }

    /**
     * Returns WatermarkCell.NONE when the service is missing, returns null or throws.
     */
    fun getPhotographicEvidenceCell(): WatermarkCell {
        return try {
            Axis.getService(WatermarkService::class.java)?.getPhotographicEvidenceWatermarkCell()
                ?: WatermarkCell.NONE
        } catch (e: Exception) {
            TaggedLog.error(LOG_TAG, "handleWatermark error", e)
            WatermarkCell.NONE
        }
    }

    companion object {
        private const val LOG_TAG = "WatermarkViewModel"
        /**
         * Preference key that onSelectedWatermarkChangeEvent writes and reads back when no cell
         * has been posted.
         */
        private const val KEY_CURRENT_WATERMARK = "current_watermark_key"
    }
}
