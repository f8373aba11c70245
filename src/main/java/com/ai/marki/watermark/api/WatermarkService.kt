/*
 * Single entry point to the watermark module. It covers setup, config parsing and package
 * downloads, location and meta lookups, locking and unlocking, team settings and config stored
 * through a DAO. It also holds QR code and barcode values and the factories for scenes, map
 * managers and data centers. Suspend members must be called from a coroutine. The unlock calls
 * answer through LiveData, and the team-watermark check answers through an RxJava Observable.
 */
package com.ai.marki.watermark.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.AddressResultCode
import com.ai.marki.watermark.api.bean.DownloadStatus
import com.ai.marki.watermark.api.bean.ImageEditorLocationInfo
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.TeamWatermarkSettingFrom
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCellLockType
import com.ai.marki.watermark.api.bean.WatermarkCellShare
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkLocation
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.prirolia.PriroLiaFilterManager
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.map.MarkiMapViewFactory
import com.ai.marki.watermark.api.provider.IProvider
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.model.PriroLiaScene

import io.reactivex.Observable

import java.io.File

interface WatermarkService {
    companion object {
        /**
         * Scene codes are plain Ints. getWatermarkLocation defaults both of its scene arguments to
         * 1, the same value as SCENE_DEFAULT.
         */
        const val SCENE_DEFAULT = 1
        const val SCENE_EDIT_IMAGE = 2
        const val SCENE_TASK_CAPTURE = 3
    }
    fun init(application: Application)

    fun notifyCurrWatermarkStage(stage: String)
    fun noticeWatermarkSync(json: String)
    fun jumpWatermarkEdit(json: String, activity: Activity)

    fun setCurrentWaterMark(activity: FragmentActivity, watermarkCommon: WatermarkCommon)

    fun getWatermarkLocalConfig(cell: WatermarkCell): WatermarkConfig

    /**
     * Both inputs are nullable but the result is a non-null String, so an implementation must
     * return a value even when both inputs are null.
     */
    fun getWatermarkRemoteConfig(remoteStr: String?, extendConfig: String?): String
    /**
     * The result is nullable, so callers must handle a string that yields no config.
     */
    fun parseWatermarkConfig(localStr: String): WatermarkConfig?
    fun downloadPackageIfNeed(watermarkJson: String, keyKind: KeyKind)
    fun downloadPackage(watermarkJson: String, keyKind: KeyKind)
    fun testDownload()
    fun downloadPackageByWMCell(cellJson: String)
    /**
     * localConfig defaults to null, so callers may leave out a parsed config. The package info
     * that comes back may be null.
     */
    fun getPackageInfo(cell: WatermarkCell, localConfig: WatermarkConfig? = null): PackageInfo?

    fun getWatermarkEffectFile(cell: WatermarkCell): File?
    fun getWatermarkPkgVer(cell: WatermarkCell): String?

    fun initIFlyTek(context: Context)
    /**
     * Omitting both arguments gives scene 1 and location scene 1. The location that comes back may
     * be null.
     */
    suspend fun getWatermarkLocation(watermarkScene: Int = 1, locationScene: Int = 1): WatermarkLocation?

    /**
     * 刷新声音数据源
     */
    fun updateSoundDataSource()

    /**
     * Both the cell going in and the meta coming out are nullable.
     */
    suspend fun getWatermarkMeta(cell: WatermarkCell?, metaPreviewOrigin: String): WatermarkMeta?

    fun openTeamSetting(context: Context, teamId: Long, from: TeamWatermarkSettingFrom): MutableLiveData<Int>
    /**
     * containerView defaults to null, so callers may omit a host view.
     */
    fun openTeamLocalConfigFragment(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        cell: WatermarkCell,
        isAutoScroll: Boolean,
        containerView: View? = null
    )

    fun recordLocGetStartTime()
    fun restorePatrolPreviousWatermark()
    fun getTobeRestoreWatermarkCell(): WatermarkCell?
    fun setTobeRestoreWatermarkCell(cell: WatermarkCell?)
    /**
     * Download status is looked up by package URL, not by watermark cell.
     */
    fun getPackageDownloadStatus(packageUrl: String): DownloadStatus
    fun getAddressLocResultCode(): AddressResultCode
    fun getFallbackFontPath(): String
    /**
     * There are three unlock overloads: by id with a WatermarkCellShare, by JSON, or by id with
     * separate share fields. Each returns LiveData<Boolean> and defaults needSelectAfterUnlock to
     * false.
     */
    fun unlockWatermark(watermarkId: Long, unlockTypeIndex: Int, share: WatermarkCellShare?, needSelectAfterUnlock: Boolean = false): LiveData<Boolean>
    fun unlockWatermark(json: String, needSelectAfterUnlock: Boolean = false): LiveData<Boolean>
    /**
     * Every share field has a default, so a caller may pass only the id and the unlock type index.
     */
    fun unlockWatermark(
        watermarkId: Long,
        unlockTypeIndex: Int,
        shareContent: String? = "",
        shareLink: String? = "",
        shareLinkTitle: String? = "Marki",
        shareLinkThumb: String? = "",
        needSelectAfterUnlock: Boolean = false
    ): LiveData<Boolean>
    suspend fun getWatermarkLockStatusById(watermarkId: Long): Boolean
    /**
     * The result is nullable, so a missing map has to be handled apart from an empty one.
     */
    suspend fun getWatermarkAllLockStatus(): Map<Long, Boolean>?
    fun showWatermarkUnlockDialog(owner: FragmentActivity, lockType: WatermarkCellLockType):LiveData<WatermarkCellLockType?>?
    fun getMarkRectsFromMemory(key: String): String?
    fun saveMarkRectsToMemory(key: String, markRects: String)

    fun setPatrolWatermarkKeyForTask(key:String)
    /**
     * This getter pairs with the setter above, and its result is nullable.
     */
    fun getPatrolWatermarkKeyForTask():String?
    fun setConfigByDao(configEntityJson: String)
    fun searchConfigByDao(key: String): String
    fun getConfigByDao( key:String):String
    fun deleteConfigByDao(configEntityJson: String)
    fun deleteConfigWithKeyByDao( key:String)
    fun getMarkiMapContainerManager(): MarkiMapContainerManager
    fun getMarkiMapViewFactory(): MarkiMapViewFactory
    fun getPriroLiaFilterManager(): PriroLiaFilterManager
    fun getDefaultAttendanceWatermark(): WatermarkCell
    fun getCorrectionQRCode(): String
    fun updateCorrectionQRCode()
    fun getSecurityRiskQRCode(): String
    fun getSecurityRiskValue(): String
    fun updateSecurityRiskQRCode(isCreate:Boolean)
    fun getBarcodeData(): String?
    fun updateBarcodeData(barcode: String)
    /**
     * readyCallback takes no arguments and returns nothing, so it carries no result of the
     * download.
     */
    fun downloadThemePackage(themeUrl: String, readyCallback: () -> Unit)
    fun getPhotographCounterManager(): PhotographCounterManager
    /**
     * paras is an untyped Map, and the history comes back as a nullable String.
     */
    suspend fun getWMItemsHistory(paras: Map<*, *>): String?
    fun getPhotographicEvidenceWatermarkCell(): WatermarkCell
    fun updateWMItemHistory(paras: Map<*, *>, type: String)
    /**
     * Returns the WatermarkScene contract for an Int scene code.
     */
    fun getScene(scene: Int): WatermarkScene
    /**
     * info is optional and defaults to null, and the result is nullable.
     */
    fun recordRecommendedIndustryWatermarkCommon(info: WatermarkCommon? = null): WatermarkCommon?
    fun initLuaCoreVersion():Unit
    /**
     * Here timestamp may be null, but the time provider and the DataCenterSnapShot are required.
     */
    fun getVideoDataCenter(
        timestamp: Long?,
        externalTimeProvider: IProvider,
        dataCenterSnapShot: DataCenterSnapShot
    ): DataCenter
    /**
     * Every argument defaults to null. The snapshot here is a map keyed by an Int-String pair, not
     * the DataCenterSnapShot that the video variant takes.
     */
    fun getLiveTimeDataCenter(
        watermarkKey: String? = null,
        priroLiaScene: PriroLiaScene? = null,
        containerType: MarkiMapContainerManager.ContainerType? = null,
        locationScene: Int? = null,
        timestamp: Long? = null,
        timeAccuracy: Int? = null,
        externalTimeProvider: IProvider? = null,
        dataCenterSnapshot: Map<Pair<Int, String>, String>? = null
    ): DataCenter

    /**
     * The declared return type is DataCenter, not the ImageEditorDataCenter interface.
     */
    fun getImageEditorDataCenter(): DataCenter
    fun getLocationInfoByScene(scene: Int): ImageEditorLocationInfo

    /**
     * meta and location may be null, and the caller supplies the time as nowTime.
     */
    fun reportWatermarkMeta(key: String, meta: WatermarkMeta?, location: Location?, nowTime: Long)

    /**
     * Takes the meta as a nullable String, not as a WatermarkMeta.
     */
    fun isWatermarkMetaHasInvalidAddress(watermarkMeta: String?): Boolean
    /**
     * Answers through an RxJava Observable rather than as a suspend call, unlike the lock-status
     * queries.
     */
    fun isTargetTeamHasTeamWatermark(teamId: Long): Observable<Boolean>

}
