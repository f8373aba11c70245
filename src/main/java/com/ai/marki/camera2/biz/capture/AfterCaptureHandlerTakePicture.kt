/*
 * Runs the whole post-capture pipeline for one photo and returns true only when rendering produced
 * a private effect file. The flow builds a MediaExif record from watermark metadata and location,
 * then works out which teams receive the photo and which of them want the original. Next it
 * renders and saves, checks the public copies against the private ones, and starts watermark
 * embedding in the background. Last it hands off to the work-moment sync, clears required
 * watermark items and sends reports. Each step reads values from earlier ones, so they must keep
 * this order.
 */
package com.ai.marki.camera2.biz.capture

import android.os.SystemClock

import session.UserSession
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.Logger
import com.galvolia.prirolia.model.LayoutMode

import kotlinx.coroutines.launch

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 拍照完成后的处理：生成媒体信息、渲染图片、同步到团队并上报统计。
 */
suspend fun AfterCaptureHandler.handleTakePictureFlow(
    result: TakePictureResult,
    locationAccurate: LocationAccurateResult?,
    isLocalMedia: Boolean,
    rectifyKey: String,
    beforeCopyAndGPUFilterCost: Long,
    isClockIn: Boolean,
    isNeedUpload: Boolean,
    postTeamIdList: ArrayList<Long>?,
    isSaveToLocal: Boolean,
    layoutMode: LayoutMode,
    isNoneDrawMode: Boolean,
    isLogoHidden: Boolean,
    extendInfo: Map<String, Any>,
    visitId: String?,
    needCheckRatingGuidance: Boolean
): Boolean {
    // Launched on the app-wide scope and never awaited, so the side task runs alongside this flow
    // and does not hold up the return.
    AppCoroutineScope.launch {
        launchTakePictureSideTask()
    }

    val locationService = Axis.getService(LocationService::class.java)
    val location = locationService?.recent()
    // Falls back to -1 when no LocationService is registered.
    val locationStatus = locationService?.getLocationStatus(location) ?: -1
    Logger.info("AfterCaptureHandler", "handleTakePicture: locationStatus=$locationStatus, location=$location")
    val watermarkMeta = result.watermarkMeta
    Logger.info(
        "AfterCaptureHandler",
        "handleTakePicture: watermarkMeta=${watermarkMeta?.meta}, key=${watermarkMeta?.key}, securityCode=${watermarkMeta?.securityCode}"
    )
    // The timestamp is read before syncTime(), so this capture uses the current NTP estimate and
    // the refresh only helps later calls.
    val time = NtpClient.getCurrentNTPTime()
    NtpClient.syncTime()
    val wmLocation = getWmLocation(locationAccurate)
    // Path and media name start empty; mediaSource is 2 for a local media item and 0 for a camera
    // shot.
    val mediaExif = MediaExif(
        absolutePath = "",
        type = MediaExif.TYPE_PICTURE,
        mediaName = "",
        time = time,
        meta = watermarkMeta?.meta ?: "",
        location = location,
        key = watermarkMeta?.key ?: "",
        name = watermarkMeta?.name ?: "",
        teamIdList = listOf(watermarkMeta?.teamId ?: 0L),
        allRectList = result.imageResult.rectInfoResult?.allRectList ?: "",
        isFromCamera = !isLocalMedia,
        exifInfo = result.imageResult.exifInfo,
        watermarkTags = watermarkMeta?.watermarkTags,
        wmLocation = ObjectConvertUtils.toJson(wmLocation),
        rectifyKey = rectifyKey,
        exifTeamId = UserSession.userId,
        exifChannelId = AboutApp.channel,
        mediaSource = if (isLocalMedia) 2 else 0
    )

    val applyFilterDuration = SystemClock.elapsedRealtime() - beforeCopyAndGPUFilterCost
    val savePictureToDCIMBeginTime = SystemClock.elapsedRealtime()

    // 打卡且无需上传时不同步到任何团队
    val clearTeamList = isClockIn && !isNeedUpload
    // Explicit postTeamIdList wins; otherwise the helper's sync team list is used. With clock-in
    // and no upload the list is filled and then emptied, so no team gets the photo.
    val list = ArrayList<Long>().apply {
        if (!postTeamIdList.isNullOrEmpty()) {
            addAll(postTeamIdList)
            Logger.info("AfterCaptureHandler", "handleTakePicture: postTeamList, id=$this")
        } else {
            TeamInfoHelper.getTrueSyncTeamList().forEach {
                add(it.lTeamId)
            }
            Logger.info("AfterCaptureHandler", "handleTakePicture: getTrueSyncTeamList, id=$this")
        }
        if (clearTeamList) {
            clear()
        }
    }

    // 获取同步超限的团队列表
    val limitTeamList =
        TeamInfoHelper.getSyncLimitTeamInfoList().map { it.lTeamId }.toSet()
    // Over-limit teams are dropped after the list is built; e.g. targets [1,2] with limit {2}
    // leave [1].
    list.removeAll(limitTeamList)

    // Both original-photo lists are forced empty for clock-in without upload, so no original is
    // requested.
    val syncOriginalPhotoTeamIdList = if (clearTeamList) {
        emptyList()
    } else {
        Axis.getService(SettingService::class.java)?.syncOriginalPhotoTeamIdList ?: emptyList()
    }

    val needOriginalPhotoTeamIdList = if (clearTeamList) {
        emptyList()
    } else {
        // Only the remaining targets that also want originals; e.g. [1] ∩ {1,3} gives [1]. A
        // non-empty result asks forwardRender to produce the original picture.
        list.intersect(syncOriginalPhotoTeamIdList.toSet()).toList()
    }
    Logger.info(
        "AfterCaptureHandler",
        "teamIdList:${list.size}, syncOriginalPhotoTeamIdList: ${syncOriginalPhotoTeamIdList.size}, needOriginalPhotoTeamIdList:${needOriginalPhotoTeamIdList.size}"
    )

    // 同步超限时发送通知
    if (limitTeamList.isNotEmpty())
        // The first flag is true when no target team is left after the removal, i.e. every team
        // was over its limit or the list was empty.
        Sly.postMessage(SyncLimitErrorEvent(list.isEmpty(), limitTeamList.map { it.toString() }, true))
    // 图片渲染
    val renderResult: AfterCaptureHandler.AfterCaptureRenderResult = forwardRender(
        result, mediaExif,
        isSaveToLocal, needOriginalPhotoTeamIdList.isNotEmpty(), layoutMode, isNoneDrawMode, isLogoHidden
    )
    // The media store is updated before the render result is checked, so it runs even when
    // rendering failed.
    updateMediaStore(renderResult.effectPicture, mediaExif.location?.address ?: "", mediaExif.time, mediaExif.type)
    // A missing private effect file ends the flow with false, so the complete event, copy retries,
    // embedding and sync below are all skipped.
    if (renderResult.privEffectPicture == null) {
        Logger.error("AfterCaptureHandler", "[CAPTURE:FILE_ISSUE] handleTakePicture: 处理图片失败")
        StatisticManager.reportResult("99007")
        ToastUtil.showToastRes(R.string.camera2_take_picture_fail_retry)

        val statisticTime = SystemClock.elapsedRealtime()
        val statisticInfo = mapOf(
            "msg" to "handleTakePicture 处理图片失败",
            "duration" to (statisticTime - applyFilterDuration).toString(),
            "filter" to beforeCopyAndGPUFilterCost.toString(),
            "orientation" to 0.toString(),
            "drawOrigin" to 0.toString(),
            "drawMark" to 0.toString(),
            "drawLogo" to 0.toString(),
            "save2DCIM" to (statisticTime - savePictureToDCIMBeginTime).toString()
        )
        StatisticManager.reportResult("pictureRender", statisticInfo)
        Logger.info("AfterCaptureHandler", "handleTakePicture: 图片渲染统计, 上报信息: $statisticInfo")
        return false
    }
    Sly.postMessage(
        CaptureMediaCompleteEvent(
            true, renderResult.effectPicture, renderResult.originalPicture, MediaExif.TYPE_PICTURE,
            wmLocation = wmLocation
        )
    )
    // 公共相册文件不存在或与私有文件大小不一致时，重试拷贝
    renderResult.effectPicture?.let { privEffectPicture ->
        if (!privEffectPicture.exists() || privEffectPicture.length() != (renderResult.privEffectPicture?.length()
                ?: 0)
        ) {
            StatisticManager.reportResult("99008")
            Axis.getService(AlbumService::class.java)?.createCopyRetryTask(
                renderResult.privEffectPicture?.absolutePath ?: "",
                privEffectPicture.absolutePath ?: ""
            )
        }
    }
    // 原图文件拷贝失败重试
    renderResult.originalPicture?.let { privOriginalPicture ->
        val flag = privOriginalPicture.exists() && renderResult.privOriginalPicture != null
        // When the private original is null, flag is false but the inner let does nothing, so a
        // retry is queued only if a private source exists.
        if (!flag || privOriginalPicture.length() != renderResult.privOriginalPicture?.length()) {
            renderResult.privOriginalPicture?.let {
                Axis.getService(AlbumService::class.java)?.createCopyRetryTask(
                    it.absolutePath,
                    privOriginalPicture.absolutePath
                )
            }
        }
    }

    // 图片水印信息嵌入
    watermarkMeta?.securityCode?.let {
        // Embedding is started only for a non-empty security code and runs in the background on
        // the source bitmap and render result.
        if (it.isNotEmpty()) {
            val backImage = result.imageResult.bitmap
            val size = result.imageResult.size
            AppCoroutineScope.launch {
                performImageStego(backImage, renderResult, size, result, mediaExif, it, locationAccurate)
            }
        }
    }

    // 同步图片到工作圈，返回值小于 0 表示无需同步
    val wemIds = forwardPostImageToWorkMoment(
        mediaExif,
        renderResult, list, syncOriginalPhotoTeamIdList, needOriginalPhotoTeamIdList, result, extendInfo, location,
        locationStatus, visitId, rectifyKey
    )
    // A negative return means no sync is needed, so the private effect and original copies are
    // deleted and only the public album files remain.
    if (wemIds < 0) {
        Logger.info("AfterCaptureHandler", "handleTakePicture: No need to sync to work moment, delete private directory photos.")
        renderResult.privEffectPicture?.delete()
        if (renderResult.privOriginalPicture != null) {
            renderResult.privOriginalPicture?.delete()
        }
    }

    // 清空水印的必填项
    val watermarkKey = watermarkMeta?.key ?: Axis.getService(WatermarkService::class.java)!!.getScene(1).watermarkCell.key.key
    Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(watermarkKey, 1)
    Logger.info("AfterCaptureHandler", "handleTakePicture: tryToClearRequiredItem, watermarkKey=$watermarkKey")

    if (needCheckRatingGuidance) {
        // 记录拍摄并检查是否展示评分引导
        Axis.getService(XiaomiRatingOptimizationService::class.java)?.recordCaptureAndCheckShow()
    }
    // Reached only on the success path, after sync handling, so failed renders send neither this
    // team-status report nor the watermark report below.
    reportTeamStatus(1)
    // 上报水印参数
    Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", watermarkMeta, location, mediaExif.time)
    return true
}
