/*
 * Turns a captured photo into a saved asset. It first builds one MediaExif from the recent
 * location and an NTP-synced time. It then decides local and DCIM saving and which teams to sync
 * to, renders the picture, and posts a completion event and the work-moment message. The same exif
 * feeds render, the work-moment post and the asset, so they share one time value. A failed render
 * reports statistics and returns null before any event is posted. Otherwise security-code handling
 * is launched separately, required-item progress for the watermark key is cleared, and the asset,
 * exif and snapshot map are returned.
 */
package com.ai.marki.camera2.task.capture

import android.os.SystemClock
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.biz.capture.SyncLimitErrorCache
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

private const val TAG = "TaskAfterCaptureHandler"

internal suspend fun TaskAfterCaptureHandler.handleTakePictureCapture(
    takePictureResult: com.ai.marki.camera2.biz.capture.TakePictureResult,
    locationAccurate: LocationAccurateResult?,
    isLocalPath: Boolean,
    captureScene: CaptureScene,
    applyFilterDuration: Long,
    isFromPhotographicEvidence: Boolean,
    forceSaveToLocal: Boolean,
    postTeamList: ArrayList<Long>,
    watermarkCellIsNone: Boolean,
    isLogoHidden: Boolean,
    takePictureExtendInfo: Map<String, Any>
): Triple<AssetEntity, com.ai.marki.camera2.api.bean.MediaExif, HashMap<Pair<Int, String>, String>>? {

    // Location logging is launched on the app scope and not awaited, so it does not delay the
    // capture path.
    AppCoroutineScope.launch {
        logTakePictureLocation()
    }
    //获取定位状态
    val locationService: LocationService? = Axis.getService(LocationService::class.java)
    val currLocation = locationService?.recent()
    // Falls back to -1 when the location service is unavailable.
    val locationStatus = locationService?.getLocationStatus(currLocation) ?: -1
    TaggedLog.i(TAG, "handleTakePicture locationStatus=$locationStatus location=$currLocation ")

    val watermarkMeta = takePictureResult.watermarkMeta

    // The synced time is read once and the client is released right after, so every later use of
    // mediaExif.time shares this single value.
    val ntpClient = NtpClient
    val syncedTime = ntpClient.currentTimeMillis()
    ntpClient.release()
    val wmLocation = getWmLocation(locationAccurate)
    // When watermarkMeta is null, its meta, key and name become empty strings and the team list
    // holds 0L. The storage code is 2 for a local path and 0 otherwise, and the boolean after the
    // mark rects is the inverse of isLocalPath.
    val mediaExif = MediaExif(
        "",
        MediaExif.defaultType(),
        "",
        syncedTime,
        watermarkMeta?.meta ?: "",
        currLocation,  // 保存原始定位逻辑
        watermarkMeta?.key ?: "",
        watermarkMeta?.name ?: "",
        UserSession.getUid(),
        AboutApp.getDeviceId(),
        if (isLocalPath) 2 else 0,  // isLocalPath 为 true 时为 2，否则为 0,
        listOf(watermarkMeta?.teamId ?: 0L),
        takePictureResult.imageResult.markRects?.allRectList ?: "",
        !isLocalPath,
        watermarkTags = watermarkMeta?.watermarkTags,
        wmLocation = wmLocation.toJson(),
        shootSource = getSourceLabel(captureScene)
    )

    // The failure report's duration is finishTime minus this value, which equals the time elapsed
    // from here plus applyFilterDuration. For example, a filter time of 120 and 30 ms more gives
    // 150.
    val applyFilterTimeDiffer = SystemClock.elapsedRealtime() - applyFilterDuration
    val drawOriginTime = SystemClock.elapsedRealtime()
    val saveEveryPhotoService = Axis.getService(SettingService::class.java)
    // Defaults to true when the setting service is absent.
    val enableSave2Album = saveEveryPhotoService?.shouldSaveToLocalAlbum() ?: true
    // Evidence photos are never saved locally. Otherwise either force or the album setting is
    // enough, so forceSaveToLocal=false with the setting off gives false.
    val isSaveToLocal =
        !isFromPhotographicEvidence && (forceSaveToLocal || enableSave2Album)

    val isSave2DCIM = !isFromPhotographicEvidence
    // 任务同步团队ID列表
    val mixPostToWorkMomentTeamList: ArrayList<Long> = arrayListOf()
    // Sync happens only when task sync is enabled in ConfigStore and the scene is WORK_ORDER or
    // PATROL.
    val needSync = if (ConfigStore.isTaskSyncToTeam()) {
        when (captureScene) {
            CaptureScene.WORK_ORDER, CaptureScene.PATROL -> true
            else -> false
        }
    } else {
        false
    }

    if (needSync) {
        // A non-empty team list from the caller takes precedence over the checked teams that have
        // not reached their limit.
        if (postTeamList.isNotEmpty()) {
            // 拍摄此照片时需要同步的的团队列表， id
            mixPostToWorkMomentTeamList.addAll(postTeamList)
            TaggedLog.i(TAG, "handleTakePicture: postTeamList, id=$mixPostToWorkMomentTeamList")
        } else {
            mixPostToWorkMomentTeamList.addAll(TeamInfoHelper.getCheckedNotLimitReachedTeams().map { it.lTeamId })
            TaggedLog.i(TAG, "handleTakePicture: getTrueSyncTeamList, id=$mixPostToWorkMomentTeamList")
        }

        // 获取有当前记录的团队的工作圈同步限制，有超限的就不同步了
        val multiCheckedLimitReachedTeams = TeamInfoHelper.getCheckedLimitReachedTeams()
        val limitReachedTeams = multiCheckedLimitReachedTeams.map { it.lTeamId }.toSet()
        // Limit-reached teams are removed even from the caller's list, so [1,2] with limit-reached
        // {2} leaves [1].
        mixPostToWorkMomentTeamList.removeAll(limitReachedTeams)
        if (limitReachedTeams.isNotEmpty()) {
            // The event's first argument is true when no team remains to sync to after removal.
            SyncLimitErrorCache.saveEvent(
                SyncLimitErrorEvent(
                    mixPostToWorkMomentTeamList.isEmpty(),
                    limitReachedTeams.map { it.toString() },
                    false
                )
            )
        }
    }

    // 同步原图
    val syncOriginalPhotoTeamIdList =
        Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList() ?: emptyList()
    // Only sync teams that also appear in the original-photo setting get the original, and any
    // non-empty result makes render receive true.
    val needSyncOriginal = mixPostToWorkMomentTeamList
        .intersect(syncOriginalPhotoTeamIdList.toSet())
        .toList()

    TaggedLog.i(TAG, "handleTakePicture: shouldSaveToLocalAlbum=$enableSave2Album, " +
        "isSaveToLocal=$isSaveToLocal, isFromPhotographicEvidence=$isFromPhotographicEvidence, " +
        "needSyncOriginal=${needSyncOriginal.isNotEmpty()}")
    val renderResult = render(takePictureResult, mediaExif,
        isSaveToLocal, isSave2DCIM, watermarkCellIsNone, isLogoHidden, needSyncOriginal.isNotEmpty())
    TaggedLog.i(TAG, "handleTakePicture renderResult=$renderResult")
    // Called before the null check, so it also runs when effectPicture is null.
    addWorkerRecord(
        renderResult.effectPicture,
        mediaExif.location?.address.orEmpty(),
        mediaExif.time,
        mediaExif.type
    )
    if (renderResult.effectPicture == null) {
        TaggedLog.e(TAG, "handleTakePicture 处理图片失败")
        val finishTime = SystemClock.elapsedRealtime()
        val statisticParam = LinkedHashMap<String, String>()
        statisticParam["msg"] = "handleTakePicture 处理图片失败"
        statisticParam["duration"] = (finishTime - applyFilterTimeDiffer).toString()
        statisticParam["filter"] = applyFilterDuration.toString()
        // On this path the orientation and draw stages are reported as 0. save2DCIM is the time
        // since drawOriginTime.
        statisticParam["orientation"] = 0.toString()
        statisticParam["drawOrigin"] = 0.toString()
        statisticParam["drawMark"] = 0.toString()
        statisticParam["drawLogo"] = 0.toString()
        statisticParam["save2DCIM"] = (finishTime - drawOriginTime).toString()
        StatisticManager.reportResult("pictureRender", statisticParam)
        TaggedLog.e(TAG, "图片渲染统计 $statisticParam")
        return null
    }
    // Posted only after a successful render and before the work-moment message and the asset
    // lookup.
    Sly.postMessage(
        CaptureMediaCompleteEvent(
            true,
            renderResult.effectPicture,
            renderResult.originalPicture,
            MediaExif.defaultType(),
            true
        )
    )
    // 发工作圈消息
    postImageToWorkMoment(
        mediaExif,
        renderResult,
        mixPostToWorkMomentTeamList,
        needSyncOriginal,
        takePictureResult,
        takePictureExtendInfo,
        currLocation,
        locationStatus,
        captureScene
    )

    val asset: AssetEntity
    val securityCode = watermarkMeta?.securityCode
    // Strict handling is enabled only by a non-null, non-empty security code, which is what makes
    // the later !! hold.
    val enableStrictWatermark = securityCode?.isNotEmpty() ?: false
    if (enableStrictWatermark) {
        val bitmap = takePictureResult.imageResult.bitmap
        val size = takePictureResult.imageResult.innerLayoutSize
        // Evidence photos are treated as having an accurate, fine location, whatever
        // locationAccurate holds.
        val photoLocationAccurate = if (isFromPhotographicEvidence) {
            LocationAccurateResult(true, LocationAccurate.Fine)
        } else {
            locationAccurate
        }
        // Runs in a launched coroutine, so the asset is built and returned without waiting for it.
        AppCoroutineScope.launch {
            handleTakePictureSecurityCode(bitmap, renderResult, size, takePictureResult,
                mediaExif, securityCode!!, photoLocationAccurate)
        }
    }

    val albumService =
        if (isSaveToLocal) Axis.getService(AlbumService::class.java) else null
    // The id is "0" when local saving is off, the album service is missing or the lookup yields no
    // id.
    val id = albumService?.getAssetIdByPath(
        RuntimeInfo.sAppContext,
        renderResult.effectPicture.absolutePath,
        true
    )?.get("id")?.toString() ?: "0"
    // Width and height are 0 when the bitmap is null, and mediaExif.time fills both time fields.
    asset = AssetEntity(
        id, renderResult.effectPicture.canonicalPath, 0,
        mediaExif.time, takePictureResult.imageResult.bitmap?.width ?: 0,
        takePictureResult.imageResult.bitmap?.height ?: 0, mediaExif.type, mediaExif.name,
        mediaExif.time, 0, mediaExif.location?.latitude,
        mediaExif.location?.longitude,
        mediaExif.path
    )

    // 清除拍照任务进度
    val watermarkKey = watermarkMeta?.key ?: Axis.getService(WatermarkService::class.java)!!.getScene(1).getWatermarkCell().key.key
    // The key comes from watermarkMeta, or else from the scene-1 watermark cell. The same value 1
    // is then passed to tryToClearRequiredItem.
    Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(watermarkKey, 1)
    TaggedLog.i(TAG, "handleTakePicture: tryToClearRequiredItem, watermarkKey=$watermarkKey")
    // A missing snapshot map is returned as an empty HashMap.
    return Triple(asset, mediaExif, takePictureResult.imageResult.snapShotData ?: HashMap())
}
