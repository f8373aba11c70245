/*
 * Implements WatermarkService, registered for it through ServiceRegister, and mostly forwards
 * calls to WatermarkManager, PackageDownloader, WatermarkConfiguration, the data source singletons
 * and the watermark database DAOs. Its own state is small: an access-ordered in-memory cache of
 * mark rects capped at 30 entries, a mutex that serialises restores of the patrol watermark, and a
 * flag that lets the speech SDK initialise once. Several values persist in preferences under fixed
 * keys: the cell to restore, the patrol task key and the recommended industry watermark.
 * Database-backed methods catch exceptions, log most of them, and fall back to "" or "[]" where a
 * value is returned.
 */
package com.ai.marki.watermark

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.watermark.ui.WatermarkUnlockDialog
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.location.api.LocationScene
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.PhotographCounterManager
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.AddressResultCode
import com.ai.marki.watermark.api.bean.DownloadStatus
import com.ai.marki.watermark.api.bean.ImageEditorLocationInfo
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.bean.WatermarkCellShare
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkLocation
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.event.WatermarkCreateViewEvent
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.map.MarkiMapViewFactory
import com.ai.marki.watermark.api.prirolia.PriroLiaFilterManager
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.datacenter.ImageEditorDataCenterImpl
import com.ai.marki.watermark.core.datacenter.LiveTimeDataCenterImpl
import com.ai.marki.watermark.core.datacenter.LocationInfoBuilder
import com.ai.marki.watermark.core.datacenter.TimeSnapshotDataCenter
import com.ai.marki.watermark.core.datasource.BarcodeDataSource
import com.ai.marki.watermark.core.datasource.CorrectionQRCodeDataSource
import com.ai.marki.watermark.core.datasource.SecurityRiskDataSource
import com.ai.marki.watermark.core.datasource.SoundDataSource
import com.ai.marki.watermark.core.db.ConfigEntity
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.ai.marki.watermark.map.MarkiMapContainerManagerImpl
import com.ai.marki.watermark.map.MarkiMapViewFactoryImpl
import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.Version
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.DownloadManager2
import com.ai.marki.watermark.prirolia.priroliaVersionManager.manager.LuaCoreVersionManager
import com.ai.marki.watermark.ui.setting.TeamWatermarkSettingActivity
import com.ai.marki.watermark.ui.unlock.WatermarkUnlockActivity
import com.ai.marki.watermark.util.PhotographCounterManagerImpl
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.utils.GPUUtil
import com.google.gson.reflect.TypeToken
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import app.prirolia.PriroLiaFilterRegistry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.ai.marki.watermark.prirolia.priroliaVersionManager.DownloadTask2
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = WatermarkService::class)
class WatermarkServiceImpl : WatermarkService {

    companion object

    // access-ordered so the least recently used entry is dropped first
    private val markRectsCache = LinkedHashMap<String ,String>(31, 0.75f, true)

    /**
     * Makes the read-clear-apply sequence in restorePatrolPreviousWatermark atomic across
     * coroutines, so two overlapping calls cannot both restore the same stored cell.
     */
    private val restoreMutex = Mutex()

    /**
     * Guards initIFlyTek so this instance creates the speech utility at most once, even under
     * concurrent calls.
     */
    private var iFlyTekInited = AtomicBoolean(false)

    override fun getScene(scene: Int): WatermarkScene {
        return WatermarkManager.getScene(scene)
    }

    /**
     * Returns null when the scene has no watermark or either service is missing. It returns
     * WatermarkLocation(false, null, null) when the team service reports no accurate value.
     * Otherwise it returns the show flag, the accurate value and the location scene's current
     * value.
     */
    override suspend fun getWatermarkLocation(
        watermarkScene: Int,
        locationScene: Int
    ): WatermarkLocation? {
        val currentWatermarkCell = getScene(watermarkScene).getWatermarkCell()
        if (currentWatermarkCell.isNone()) {
            return null
        }

        val teamService = Axis.getService(TeamFlutterService::class.java) ?: return null
        val locationService = Axis.getService(LocationService::class.java) ?: return null

        // 当前位置
        val locationAccurateResult =
            suspendCoroutine<LocationAccurateResult> { c -> teamService.getLocationAccurate(currentWatermarkCell) { c.resume(it) } }
        if (locationAccurateResult.accurate == null) {
            return WatermarkLocation(false, null, null)
        }

        val scene: LocationScene = locationService.getScene(locationScene)
        val liveData = scene.observable(locationAccurateResult.accurate!!)

        // Reads the LiveData's current value without waiting for an update, so the location is
        // null if nothing has been set yet.
        val bean: Location? = liveData.value
        return WatermarkLocation(
            locationAccurateResult.show,
            locationAccurateResult.accurate,
            bean
        )
    }

    /**
     * Each null argument gets a default: the key of scene 1's current cell, PriroLiaScene.CAMERA,
     * ContainerType.None and location scene 1. Timestamp, accuracy, provider and snapshot pass
     * through as given, nulls included.
     */
    override fun getLiveTimeDataCenter(
        watermarkKey: String?,
        priroLiaScene: PriroLiaScene?,
        containerType: MarkiMapContainerManager.ContainerType?,
        locationScene: Int?,
        timestamp: Long?,
        timeAccuracy: Int?,
        externalTimeProvider: IProvider?,
        dataCenterSnapshot: Map<Pair<Int, String>,String>?
    ): DataCenter {
        return LiveTimeDataCenterImpl(
            watermarkKey ?: getScene(1).getWatermarkCell().key.key,
            priroLiaScene ?: PriroLiaScene.CAMERA,
            containerType ?: MarkiMapContainerManager.ContainerType.None,
            locationScene ?: 1,
            timestamp,
            timeAccuracy,
            externalTimeProvider,
            dataCenterSnapshot
        )
    }

    override fun getVideoDataCenter(
        timestamp: Long?,
        externalTimeProvider: IProvider,
        dataCenterSnapShot: DataCenterSnapShot
    ): DataCenter {
        return TimeSnapshotDataCenter(timestamp, externalTimeProvider, dataCenterSnapShot)
    }

    override fun getImageEditorDataCenter(): DataCenter {
        return ImageEditorDataCenterImpl()
    }

    override fun initLuaCoreVersion() {
        LuaCoreVersionManager.initLuaCorePath()
    }

    override fun getFallbackFontPath(): String {
        return PriroLiaGlobalConfig.fallbackFontPath
    }

    override fun getPriroLiaFilterManager(): PriroLiaFilterManager {
        return PriroLiaFilterRegistry
    }

    /**
     * Reads two static fields of LiveTimeDataCenterImpl, so the result reflects that class's
     * shared state, not one data center instance.
     */
    override fun getAddressLocResultCode(): AddressResultCode {
        return AddressResultCode(LiveTimeDataCenterImpl.accuracyLevel, LiveTimeDataCenterImpl.fallbackAccuracy)
    }

    override fun recordLocGetStartTime() {
        LiveTimeDataCenterImpl.recordLocStartTime()
    }

    override fun updateSecurityRiskQRCode(isCreate: Boolean) {
        SecurityRiskDataSource.setCreate(isCreate)
    }

    override fun getSecurityRiskQRCode(): String {
        return SecurityRiskDataSource.json
    }

    override fun getSecurityRiskValue(): String {
        return SecurityRiskDataSource.stage
    }

    override fun updateCorrectionQRCode() {
        CorrectionQRCodeDataSource.clear()
    }

    override fun getCorrectionQRCode(): String {
        return CorrectionQRCodeDataSource.stage
    }

    override fun updateBarcodeData(barcode: String) {
        BarcodeDataSource.setBarcode(barcode)
    }

    override fun getBarcodeData(): String? {
        return BarcodeDataSource.getBarcode()
    }

    /**
     * An update here restarts the sound recording (with a fresh permission check) while observed
     * in the foreground.
     */
    override fun updateSoundDataSource() {
        SoundDataSource.stop()
    }

    override suspend fun getWatermarkMeta(
        cell: WatermarkCell?,
        metaPreviewOrigin: String
    ): WatermarkMeta? {
        return WatermarkManager.getWatermarkMeta(cell, metaPreviewOrigin)
    }

    /**
     * Runs in a new IO-dispatcher scope not tied to the activity, so the work continues after the
     * activity finishes; the activity is used only for the network check.
     */
    @SuppressLint("CheckResult")
    override fun setCurrentWaterMark(
        activity: FragmentActivity,
        watermarkCommon: WatermarkCommon
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var exception: Exception? = null
            var watermarkCell: WatermarkCell? = null
            try {
                // A missing TeamFlutterService leaves the cell null, which the next check turns
                // into an exception that is caught and logged at the end.
                Axis.getService(TeamFlutterService::class.java)?.let {
                    watermarkCell = it.getWatermarkCell(
                        watermarkCommon.officialWatermarkId.toString()
                    )
                }

                if (watermarkCell == null) {
                    throw Exception("watermark obtained from flutter is null")
                }
                // Status 2 emits true and every other status emits false. Only a true value,
                // observed on the main thread, posts WatermarkCreateViewEvent with the cell and
                // the original WatermarkCommon.
                WatermarkManager.getDownloadStatus(watermarkCell!!.packageUrl).let {
                    return@let when (it.status) {
                        2 -> {
                            TaggedLog.info(
                                "WatermarkService",
                                "set current watermark success in manual,id=" + watermarkCommon.officialWatermarkId
                            )
                            Observable.just(true)
                        }
                        0 -> {
                            // applyCell is invoked only when NetworkUtils.isNetworkAvailable(activity) passes.
                            // Either branch reports false.
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                TaggedLog.info("WatermarkService", "pending download watermark")
                                WatermarkManager.applyCell(watermarkCell!!)
                            } else {
                                TaggedLog.debug("WatermarkService", "set current watermark failed in manual, network error")
                            }
                            Observable.just(false)
                        }
                        else -> {
                            TaggedLog.debug("WatermarkService", "set current watermark failed in manual1")
                            Observable.just(false)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        if (it == true) {
                            TaggedLog.info("WatermarkService", "set current watermark success in manual")
                            Sly.postMessage(WatermarkCreateViewEvent(watermarkCell, watermarkCommon))
                        }
                    },
                    {
                        // Errors inside the Rx chain land here; exceptions thrown before subscribe
                        // are caught by the outer try instead.
                        TaggedLog.error("WatermarkService", it, "after getPackageDownloadStatus fail")
                    }
                )

            } catch (e: Exception) {
                exception = e
            }
            exception?.let {
                TaggedLog.error("WatermarkService", it, "set current watermark failed in manual2")
            }
        }
    }

    override fun getMarkiMapViewFactory(): MarkiMapViewFactory {
        return MarkiMapViewFactoryImpl
    }

    override fun getMarkiMapContainerManager(): MarkiMapContainerManager {
        return MarkiMapContainerManagerImpl
    }

    /**
     * With nothing stored, this does nothing. Otherwise it clears the preference before applying
     * the cell to scene 1, so if setWatermarkCell throws, the next call finds nothing to restore.
     */
    override fun restorePatrolPreviousWatermark() {
        AppCoroutineScope.appScope.launch {
            restoreMutex.withLock {
                getTobeRestoreWatermarkCell()?.let {
                    setTobeRestoreWatermarkCell(null)
                    getScene(1).setWatermarkCell(it)
                    TaggedLog.info(
                        "WatermarkServiceImpl",
                        "巡检独立拍摄 恢复 key=${it.key.key}, name=${it.name}"
                    )
                }
            }
        }
    }

    override fun setTobeRestoreWatermarkCell(cell: WatermarkCell?) {
        // Stores the cell as JSON; passing null writes null under the same key.
        PreferenceUtil.putString("118_wtp_tobe_restore_wm_cell", cell?.toJson())
    }

    /**
     * Returns null when nothing is stored or the JSON yields no cell. If parsing throws, the
     * stored value is wiped so the bad entry is not parsed again.
     */
    override fun getTobeRestoreWatermarkCell(): WatermarkCell? {
        val tobeRestoreWMId =
            PreferenceUtil.getString("118_wtp_tobe_restore_wm_cell", null) ?: return null
        return try {
            WatermarkCell.fromJson(tobeRestoreWMId)
        } catch (ignored: Exception) {
            PreferenceUtil.putString("118_wtp_tobe_restore_wm_cell", null)
            null
        }
    }

    /**
     * Checks whether the meta contains any of six location placeholder strings, resolved through
     * the app context in the current locale; meta written under another locale will not match.
     * Null or empty meta counts as valid.
     */
    override fun isWatermarkMetaHasInvalidAddress(watermarkMeta: String?): Boolean {
        if (watermarkMeta.isNullOrEmpty()) {
            return false
        }
        intArrayOf(
            R.string.wm_unknown_location,
            R.string.wm_permission_error_location,
            R.string.wm_no_fine_permisson_tips,
            R.string.wm_location_loading,
            R.string.wm_location_here,
            R.string.wm_unknown_coordinate
        ).forEach { stringRes ->
            if (watermarkMeta.contains(RuntimeInfo.sAppContext.getString(stringRes))) {
                TaggedLog.warn(
                    "WatermarkServiceImpl",
                    "isWatermarkMetaHasInvalidAddress: $watermarkMeta"
                )
                return true
            }
        }
        return false
    }

    override fun setPatrolWatermarkKeyForTask(key: String) {
        PreferenceUtil.putString(
            "117_wtp_patrol_wm_id",
            key
        )
    }

    override fun getPatrolWatermarkKeyForTask(): String? {
        return PreferenceUtil.getString(
            "117_wtp_patrol_wm_id", null)
    }

    override fun openTeamLocalConfigFragment(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        cell: WatermarkCell,
        isAutoScroll: Boolean,
        containerView: View?
    ) {
        WatermarkManager.showWatermarkList(activity, fragmentManager, cell, null, isAutoScroll, containerView)
    }

    override fun openTeamSetting(
        context: Context,
        teamId: Long,
        from: TeamWatermarkSettingFrom
    ): MutableLiveData<Int> {
        return TeamWatermarkSettingActivity.start(context, teamId, from) as MutableLiveData<Int>
    }

    override fun getMarkRectsFromMemory(key: String): String? {
        // Because the map is access-ordered, this lookup also moves the key to the most recent
        // position, delaying its eviction.
        return markRectsCache[key]
    }

    /**
     * Once the map holds more than 30 entries, the first key in iteration order is removed. E.g.
     * with 30 entries, saving a new 31st key evicts one so 30 remain, while overwriting an
     * existing key only refreshes it and evicts nothing.
     */
    override fun saveMarkRectsToMemory(key: String, markRects: String) {
        markRectsCache[key] = markRects
        if(markRectsCache.size > 30) {
            val startLev = markRectsCache.keys.first()
            markRectsCache.remove(startLev)
        }
    }

    /**
     * Parses the JSON into a ConfigEntity and deletes it; malformed JSON and database errors are
     * both caught and logged.
     */
    override fun deleteConfigByDao(configEntityJson: String) {
        try {
            val item: ConfigEntity = GsonUtils.fromJson<ConfigEntity>(configEntityJson, ConfigEntity::class.java)
            WatermarkManager.database.configDao().delete(item)
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] deleteConfigByDao 水印数据库异常 failed")
        }
    }

    override fun getLocationInfoByScene(scene: Int): ImageEditorLocationInfo {
        return LocationInfoBuilder(scene).buildLocationInfo()
    }

    /**
     * Returns "" both when the key has no row and when the query throws, so callers cannot tell
     * the two apart; this path does not log.
     */
    override fun getConfigByDao(key: String): String {
        try {
            val item = WatermarkManager.database.configDao().get(key)
            return if(item == null) {
                ""
            } else {
                GsonUtils.toJson(item)
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Builds a ConfigEntity with only the key set and passes it to delete, so which row goes
     * depends on how the DAO matches entities.
     */
    override fun deleteConfigWithKeyByDao(key: String) {
        try {
            val item = ConfigEntity()
            item.key = key
            WatermarkManager.database.configDao().delete(item)
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] deleteConfigWithKeyByDao 水印数据库异常 failed")
        }
    }

    override fun setConfigByDao(configEntityJson: String) {
        try {
            val item: ConfigEntity = GsonUtils.fromJson<ConfigEntity>(configEntityJson, ConfigEntity::class.java)
            WatermarkManager.database.configDao().set(item)
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] setConfigByDao 水印数据库异常 failed")
        }
    }

    /**
     * Returns a JSON array of matches, or "" when there are none, the result is null or the search
     * throws.
     */
    override fun searchConfigByDao(key: String): String {
        try {
            val items = WatermarkManager.database.configDao().search(key)
            return if(items.isNullOrEmpty()) {
                ""
            } else {
                GsonUtils.toJson(items)
            }
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] searchConfigByDao 水印数据库异常 failed")
            return ""
        }
    }

    /**
     * itemId must be boxed as an Int and the other two values as Strings. A missing or differently
     * typed value, such as a Long itemId, throws a cast exception, and the method then returns
     * "[]".
     */
    override suspend fun getWMItemsHistory(paras: Map<*, *>): String {
        try {
            val itemId = paras["itemId"] as Int
            val watermarkId = paras["watermarkId"] as String
            val historyType = paras["historyType"] as String
            return GsonUtils.toJson(WatermarkManager.database.wmContentHistoryDao().getHistoryDataList(watermarkId, itemId, historyType))
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] getWMItemsHistory 水印数据库异常 failed")
            return "[]"
        }
    }

    override fun updateWMItemHistory(paras: Map<*, *>, type: String) {
        try {
           // The entity value is serialised back to JSON and parsed as WmContentHistoryEntity to
           // turn the generic map into the entity type; a type other than "insert" or "delete"
           // does nothing.
           val item = GsonUtils.fromJson<WmContentHistoryEntity>(ObjectConvertUtils.toJson(paras["entity"]), WmContentHistoryEntity::class.java)
            if (type == "insert") {
               WatermarkManager.database.wmContentHistoryDao().insertOrUpdate(item)
            } else if (type == "delete") {
                WatermarkManager.database.wmContentHistoryDao().delete(item)
            }
        } catch (e: Exception) {
            TaggedLog.error("WatermarkServiceImpl", e, "[Sentry-115010] updateWMItemHistory 水印数据库异常 failed")
        }
    }

    override fun getPhotographCounterManager(): PhotographCounterManager {
        return PhotographCounterManagerImpl
    }

    override fun reportWatermarkMeta(
        key: String,
        meta: WatermarkMeta?,
        location: Location?,
        nowTime: Long
    ) {
        WatermarkManager.reportWatermarkResult(key, meta, location, nowTime)
    }

    override fun initIFlyTek(context: Context) {
         // compareAndSet lets only the first caller through; later calls skip initialisation
         // entirely.
         if((iFlyTekInited.compareAndSet(false, true))) {
            SpeechUtility.createUtility(context, "appid=" + "YOUR_IFLYTEK_APP_ID")
            //设置为debug模式
            Setting.setShowLog(AboutApp.isDebugMode())
             TaggedLog.info("WatermarkServiceImpl", "initIFlyTek do init")
             iFlyTekInited.set(true)
        }
    }

    override fun init(application: Application) {
        WatermarkManager.refreshInBackground()
    }

    /**
     * Emits true if any team watermark returned by the server carries the given teamId. A null
     * data or list becomes an empty list and so false, and request errors pass through to the
     * subscriber.
     */
    override fun isTargetTeamHasTeamWatermark(teamId: Long): Observable<Boolean> {
        return WatermarkRepository.getTeamWatermarkListNet()
            .map { it.data?.watermarks ?: listOf() }
            .map {
                it.any { it.teamId == teamId }
            }
    }

    override fun noticeWatermarkSync(json: String) {
        WatermarkChannelManager.syncWatermark(json)
    }

    override fun jumpWatermarkEdit(json: String, activity: Activity) {
        WatermarkChannelManager.applyWatermark(json, activity)
    }

    override fun showWatermarkUnlockDialog(
        owner: FragmentActivity,
        lockType: WatermarkCellLockType
    ): LiveData<WatermarkCellLockType?>? {
        try {
            if (lockType == WatermarkCellLockType.NONE) {
                return null
            } else {
                // A NONE lock type needs no dialog and returns null. Otherwise the dialog is shown
                // at once and its result LiveData is returned, and any exception while building or
                // showing it also yields null.
                return WatermarkUnlockDialog(owner, lockType).apply { show() }.resultLiveData
            }
        } catch (e: Exception) {
            TaggedLog.error("getWatermarkUnlockDialog", e)
            return null
        }
    }

    override fun unlockWatermark(
        watermarkId: Long,
        unlockTypeIndex: Int,
        shareContent: String?,
        shareLink: String?,
        shareLinkTitle: String?,
        shareLinkThumb: String?,
        needSelectAfterUnlock: Boolean
    ): LiveData<Boolean> {
        return WatermarkUnlockActivity.launch(
            watermarkId, unlockTypeIndex, shareContent, shareLink,
            shareLinkTitle, shareLinkThumb, needSelectAfterUnlock
        )
    }

    override fun unlockWatermark(
        watermarkId: Long,
        unlockTypeIndex: Int,
        share: WatermarkCellShare?,
        needSelectAfterUnlock: Boolean
    ): LiveData<Boolean> {
        // Flattens the share object into the seven-argument overload; a null share passes null for
        // every share field.
        return this.unlockWatermark(
            watermarkId, unlockTypeIndex,
            share?.content, share?.link, share?.title, share?.linkThumb, needSelectAfterUnlock
        )
    }

    override fun unlockWatermark(
        json: String,
        needSelectAfterUnlock: Boolean
    ): LiveData<Boolean> {
        val item = GsonUtils.fromJson(json, WatermarkListItem::class.java)
        // The list item's lockType is passed as the unlock type index.
        return this.unlockWatermark(
            item.id, item.lockType, item.shareContent, item.shareLink,
            item.shareTitle, item.shareLinkThumb, needSelectAfterUnlock
        )
    }
    override fun downloadPackage(
        watermarkJson: String,
        keyKind: KeyKind
    ) {
        val type = object : TypeToken<WatermarkListItem>() {}
        val unmark: WatermarkListItem =
            GsonUtils.fromJsonType<WatermarkListItem>(watermarkJson, type.type)
        WatermarkManager.applyListItem(keyKind, unmark)
    }

    override fun downloadPackageByWMCell(cellJson: String) {
        // JSON that yields no cell falls back to WatermarkCell.NONE, which is still passed to
        // applyCell.
        val unmark: WatermarkCell = WatermarkCell.fromJson(cellJson) ?: WatermarkCell.NONE
        WatermarkManager.applyCell(unmark)
    }

    override suspend fun getWatermarkAllLockStatus(): Map<Long, Boolean>? {
        return WatermarkManager.getWatermarkLockStatus()
    }

    override suspend fun getWatermarkLockStatusById(watermarkId: Long): Boolean {
        return WatermarkManager.isWatermarkUnlocked(watermarkId)
    }

    override fun getPhotographicEvidenceWatermarkCell(): WatermarkCell {
        return ClientWatermark.photographicEvidenceCell
    }

    override fun getDefaultAttendanceWatermark(): WatermarkCell {
        return WatermarkManager.createDefaultAttendanceCell()
    }

    override fun downloadPackageIfNeed(watermarkJson: String,
                                        keyKind: KeyKind
    ) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, which Gson
        // needs to build WatermarkListItem objects rather than maps.
        val type = object : TypeToken<List<WatermarkListItem>>() {}
        val watermarks: List<WatermarkListItem> =
            GsonUtils.fromJsonType<List<WatermarkListItem>>(watermarkJson, type.type)
        TaggedLog.info("WatermarkServiceImpl", "downloadPackageIfNeed11 start")
        // Calls downloadIfNeed once per item, in list order; which items actually download is
        // decided inside PackageDownloader.
        watermarks.forEach { PackageDownloader.downloadIfNeed(keyKind, it) }
        TaggedLog.info("WatermarkServiceImpl", "downloadPackageIfNeed11 end")
    }

    /**
     * Returns null for a NONE cell, or when the package located for the cell and local config does
     * not exist on disk.
     */
    override fun getPackageInfo(cell: WatermarkCell,
                                localConfig: WatermarkConfig?
    ): PackageInfo? {
        if (cell.isNone()) {
            return null
        }

        val packageInfo = PackageDownloader.getPackageInfo(cell, localConfig)
        return if (packageInfo.exists()) packageInfo else null
    }

    override fun getPackageDownloadStatus(packageUrl: String
    ): DownloadStatus {
        return PackageDownloader.getDownloadStatus(packageUrl)
    }

    override fun downloadThemePackage(themeUrl: String,
                                       readyCallback: () -> Unit
    ) {
        WatermarkManager.applyThemeWhenReady(themeUrl, readyCallback)
    }

    /**
     * Returns the first file in the package's effect directory whose name ends with zip. It
     * returns null for NONE or default cells, a missing package or a missing directory. listFiles
     * has no defined order, so with several zips the choice is not fixed.
     */
    override fun getWatermarkEffectFile(cell: WatermarkCell): File? {
        if (cell.isNone()) {
            return null
        }
        if (cell.isDefault()) {
            return null
        }
        val packInfo = PackageDownloader.getPackageInfo(cell)
        if (!packInfo.exists()) {
            return null
        }
        val effectDir = File(packInfo.packageDir, "effect")
        if (!effectDir.exists()) {
            return null
        }
        val effectFiles = effectDir.listFiles { fn -> fn.name.endsWith("zip") }
        return effectFiles.firstOrNull()
    }

    override fun parseWatermarkConfig(localStr: String): WatermarkConfig? {
        return WatermarkConfiguration.parseWatermarkConfig(localStr)
    }

    /**
     * Reads version.txt as-is without trimming, so a trailing newline stays in the result. The
     * same cells and missing files as in getWatermarkEffectFile yield null, as do read errors.
     */
    override fun getWatermarkPkgVer(cell: WatermarkCell): String? {
        if (cell.isNone()) {
            return null
        }
        if (cell.isDefault()) {
            return null
        }
        val packInfo = PackageDownloader.getPackageInfo(cell)
        if (!packInfo.exists()) {
            return null
        }
        val versionFile = File(packInfo.packageDir, "version.txt")
        if (!versionFile.exists()) {
            return null
        }
        return try {
            versionFile.readText()
        } catch (e: Exception) {
            null
        }
    }

    override fun getWatermarkLocalConfig(cell: WatermarkCell): WatermarkConfig {
        return WatermarkConfiguration.getCurrentConfig(cell.key)
    }

    /**
     * A null remote or extension config is replaced by an empty JSON object before GPUUtil merges
     * them with the Lua core path.
     */
    override fun getWatermarkRemoteConfig(
        remoteStr: String?,
        extendConfig: String?
    ): String {
        return GPUUtil.mergeConfig(
            PriroLiaGlobalConfig.luaCorePath,
            remoteStr?:"{}", extendConfig?:"{}"
        )
    }

    /**
     * Submits seven tasks to DownloadManager2, all for Lua version 6.5.0 with one MD5 and the file
     * name "1". The package versions are empty, 1.1.0, 1.2.0, 1.3.0, 1.1.0 again, 1.5.0 and 1.4.0,
     * in that order, and three tasks use the 1.1.0 archive URL.
     */
    override fun testDownload() {
        val manager = DownloadManager2
        // The "lua_core_base_url" setting, when set, names the package host (e.g. a stand-in).
        val host = System.getProperty("lua_core_base_url")?.trimEnd('/') ?: "http://203.0.113.10:8080"
        val md5 = "2bdfd2529174b6a4744dc49e1100361a"
        manager.submitDownload(
            DownloadTask2(
            luaVersion = Version("6.5.0"),
            packageVersion = Version(""),
            downloadUrl = "$host/lua_core_download_service/prirolia-1.1.0.zip",
            fileName = "1",
            fileMD5 = md5
        )
        )
        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.1.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.1.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )
        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.2.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.2.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )
        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.3.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.3.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )
        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.1.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.1.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )
        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.5.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.5.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )

        manager.submitDownload(
            DownloadTask2(
                luaVersion = Version("6.5.0"),
                packageVersion = Version("1.4.0"),
                downloadUrl = "$host/lua_core_download_service/prirolia-1.4.0.zip",
                fileName = "1",
                fileMD5 = md5
            )
        )
    }

    /**
     * Pushes the same stage to both the correction QR and security-risk data sources.
     */
    override fun notifyCurrWatermarkStage(stage: String) {
        CorrectionQRCodeDataSource.setStage(stage)
        SecurityRiskDataSource.setStage(stage)
    }

    /**
     * Acts as getter and setter: null reads the stored JSON back as WatermarkCommon, while a
     * non-null value is saved under the same key and returned unchanged.
     */
    override fun recordRecommendedIndustryWatermarkCommon(info: WatermarkCommon?): WatermarkCommon? {
        if (info == null) {
            //get
            return GsonUtils.fromJson<WatermarkCommon>(
                PreferenceUtil.getString(
                    "key_recommend_industry_watermark",
                    ""
                ), WatermarkCommon::class.java
            )
        } else {
            //put
            PreferenceUtil.putString(
                "key_recommend_industry_watermark",
                ObjectConvertUtils.toJson(info)
            )
        }

        return info
    }

}

/**
 * Adapts the callback form of getLocationAccurate into a suspend call that resumes with the first
 * callback result; the coroutine stays suspended if the callback never fires.
 */
suspend fun TeamFlutterService.getLocationAccurate(wmCell: WatermarkCell): LocationAccurateResult {
    return suspendCoroutine { c ->
        getLocationAccurate(wmCell) {
            c.resume(it)
        }
    }
}
