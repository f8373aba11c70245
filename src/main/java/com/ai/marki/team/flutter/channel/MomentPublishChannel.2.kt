package com.ai.marki.team.flutter.channel

import account.AccountInfo
import android.os.SystemClock
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.realtime_ai.capture_standard.AiPhotoRuleDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PersonMomentRequest
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.ConfirmMediaPublishEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.Disposable
import java.io.File
import json.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class MomentPublishChannel : IFlutterChannel {

    companion object {
        private const val TAG = "MomentPublishChannel"
    }

    override var methodChannel: MethodChannel? = null

    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

    private val disposables = hashMapOf<String, Disposable>()

    private class SaveFileResult(
        val privFile: File?,
        val albumFile: File?
    )

    /**
     * Stores the original photo (when needed) and the result photo, posts them as a team moment,
     * and always answers `result` on the main thread: the final result path on success, or null if
     * no private result file could be made.
     */
    private suspend fun pushToTaskList(
        resultPath: String,
        originPath: String,
        waterMeta: String,
        lTeamIds: List<Long>,
        time: Long?,
        locationInfo: String?,
        result: MethodChannel.Result,
        navigateQrCodeId: String,
        wmLocation: String?,
        captureTaskId: Int,
        isGuidelineChanged: Boolean,
        keepResultFileForShare: Boolean
    ) {
        TaggedLog.i(TAG, "pushToTaskList: Start, params => resultPath=$resultPath, originPath=$originPath, waterMeta=$waterMeta, teamIds=$lTeamIds")
        // Runs independently and is not awaited, so publishing does not wait for the preload.
        AppCoroutineScope.launch {
            if (!isInitClearProcessPhotoOnPushShot()) {
                preloadPushData()
            }
        }

        val teamIds = filterSyncableTeamIds(lTeamIds)
        if (teamIds.isNotEmpty()) {
            Sly.postMessage(ConfirmMediaPublishEvent())
        }
        val locationService = Axis.getService(LocationService::class.java)
        // A blank or unparsable `locationInfo` falls back to the most recent location. Without the
        // location service, the location is null and the status is -1.
        val location = if (locationInfo.isNullOrBlank()) {
            locationService?.locateWithRecent() ?: null
        } else try {
            MoshiUtil.fromJson(locationInfo, Location::class.java)
        } catch (e: Exception) {
            locationService?.locateWithRecent() ?: null
        }
        val locationStatus = locationService?.getLocationStatus(location) ?: -1
        val waterData = JsonUtil.fromJson(waterMeta, WatermarkMeta::class.java)
        TaggedLog.i(TAG, "pushToTaskList: securityCode=${waterData.securityCode}, locationStatus=$locationStatus, location=$location")
        // Without an explicit time, the last NTP-synced elapsed time is used. The client is
        // released only after that value is read.
        val capTime = time ?: NtpClient.getLastSyncElapsed()
        NtpClient.release()
        val exif = MediaExif(
            "",
            MediaExif.getExifOrientation(),
            "",
            capTime,
            waterData.meta ?: "",
            location,
            waterData.key ?: "",
            waterData.name ?: "",
            AccountInfo.getUid(),
            AboutApp.getCameraVersion(),
            0,
            listOf(waterData.teamId),
            isLandscape = true,
            watermarkTags = waterData.watermarkTags ?: "",
            watermarkChainWeb = wmLocation
        )
        val pictureRenderStart = SystemClock.elapsedRealtime()
        val saveToTail = SystemClock.elapsedRealtime()
        val needNotSaveToAlbum = Axis.getService(SettingService::class.java)?.checkNeedForceSaveToLocal() == true
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        // Saving is on if the setting forces it or the user enables it. When the setting service
        // is missing, it defaults to on.
        val isSaveToLocal = needNotSaveToAlbum || shouldSaveToLocalAlbum
        TaggedLog.i(TAG, "pushToTaskList: forceSaveToLocal=$needNotSaveToAlbum, shouldSaveToLocalAlbum=$shouldSaveToLocalAlbum")
        val originFile = File(originPath)
        if (!originFile.exists()) { // 检查下 originFile 是否存在
            TaggedLog.w(TAG, "pushToTaskList: isSaveToLocal=${isSaveToLocal}, originFile not exists")
        }
        var originFileReturn: SaveFileResult? = null
        val syncOriginIds = Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList() ?: emptyList()
        // Only teams present in both the syncable list and the sync-original setting get the
        // original photo. For example, teams [1,2,3] and setting [2,4] give [2].
        val needOriginalPhotoTeamIdList = teamIds.intersect(syncOriginIds.toSet()).toList()
        val hasTeamNeedSyncOrigin = needOriginalPhotoTeamIdList.isNotEmpty()
        val needSaveOriginToAlbum = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() ?: false
        if (hasTeamNeedSyncOrigin || needSaveOriginToAlbum) {
            TaggedLog.i(TAG, "pushToTaskList: Save origin file start.")
            // The original is always saved privately here. It reaches the album only when local
            // saving is on and the origin-to-album setting is also on.
            originFileReturn = getSaveFile(originFile, true, exif, isSaveToLocal && needSaveOriginToAlbum)
            TaggedLog.i(
                TAG,
                "pushToTaskList: originFile=${originFileReturn.privFile?.absolutePath}, originFileLength=${originFileReturn.privFile?.length()}; albumFile=${originFileReturn.albumFile?.absolutePath}, albumFileLength=${originFileReturn.albumFile?.length()}"
            )
        }
        val shootFile = File(resultPath)
        if (!shootFile.exists()) { // 检查下 shootFile 是否存在
            TaggedLog.w(TAG, "pushToTaskList: resultFile not exists")
        }
        val shootFileName = shootFile.name
        val markRects = Axis.getService(WatermarkService::class.java)
            ?.getMarkRectsFromMemory(resultPath) ?: ""
        // Only the copy sent to the camera service carries the result file's name, path and mark
        // rects. `exif` itself keeps empty ones and is what `getSaveFile` receives.
        val shotExif = exif.copy(name = shootFileName, path = resultPath, markRects = markRects)

        TaggedLog.i(TAG, "pushToTaskList: Start save exif to media file.")
        // The exif is handed over before the final file is generated from `shootFile`.
        Axis.getService(CameraService::class.java)?.setMediaExif(shotExif)

        TaggedLog.i(TAG, "pushToTaskList: Start generate final file. isSaveToLocal=$isSaveToLocal")
        val shootFileReturn = getSaveFile(shootFile, false, exif, isSaveToLocal)
        shootFileReturn.privFile?.also {
            TaggedLog.i(
                TAG,
                "pushToTaskList: Generate final file success. resultFile=${it.absolutePath}, resultFileLength=${it.length()}; resultFile=${shootFileReturn.albumFile?.absolutePath}, resultFileLength=${shootFileReturn.albumFile?.length()}"
            )
            val finalShootPath = resolveConfirmedResultPath(shootFileReturn, keepResultFileForShare)
            val photoAlbumFile = shootFileReturn.albumFile
            val originAlbumFile = originFileReturn?.albumFile
            Sly.postMessage(
                ConfirmCaptureMediaCompleteEvent(
                    true,
                    photoAlbumFile,
                    originAlbumFile,
                    MediaExif.getExifOrientation()
                )
            )
            // Schedules a copy retry when the album copy is missing or its length differs from the
            // private file. This also covers an album write that was cut short.
            if (originFileReturn != null && originFileReturn.privFile != null && originFileReturn.albumFile != null && (!originFileReturn.albumFile.exists() || originFileReturn.albumFile.length() != originFileReturn.privFile.length())) {
                Axis.getService(AlbumService::class.java)?.createCopyRetryTask(originFileReturn.privFile.absolutePath, originFileReturn.albumFile.absolutePath)
            }
            if (shootFileReturn.albumFile != null && (!shootFileReturn.albumFile.exists() || shootFileReturn.albumFile.length() != it.length())) {
                Axis.getService(AlbumService::class.java)?.createCopyRetryTask(it.absolutePath, shootFileReturn.albumFile.absolutePath)
            }
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                withContext(Dispatchers.Main) {
                }
            }

            val mediaList = ArrayList<MomentMedia>()
            val trustLevel = TrustLevel.of(true)
            val markInfo = MarkInfo(exif.watermarkKey, exif.watermarkName, exif.watermarkMeta, exif.time)
            var originExtra = ""
            if (originFileReturn != null && originFileReturn.privFile != null) {
                val originalPicturePath = originFileReturn.privFile.absolutePath
                if (needOriginalPhotoTeamIdList.isNotEmpty()) {
                    if (!wmLocation.isNullOrEmpty()) {
                        // `originExtra` is still empty at this point, so this starts from "{}".
                        // `wmLocation` must parse as a JSON object, or `JSONObject` throws.
                        val json = JSONObject(originExtra.ifBlank { "{}" })
                        json.put("wmLocInfo", JSONObject(wmLocation))
                        originExtra = json.toString()
                    }
                    // The original photo goes only to teams that both are syncable and asked for
                    // originals. It is added before the effect photo, so it comes first in the
                    // request.
                    mediaList.add(
                        MomentMedia(1, originalPicturePath, trustLevel, markInfo.copy(""), originExtra, needOriginalPhotoTeamIdList)
                    )
                }
                TaggedLog.i(TAG, "pushToTaskList: needOriginalPhotoTeamIdList=$needOriginalPhotoTeamIdList")
            }
            // After a guideline change, the stored AI rule result for this capture task is not
            // sent.
            val aiPhotoRuleDetResult: AiPhotoRuleDetResult? = if (isGuidelineChanged) {
                null
            } else {
                CaptureStandardProvider.getAiPhotoRuleDetResult(captureTaskId)
            }
            TaggedLog.i(TAG, "pushToTaskList: isGuidelineChanged=$isGuidelineChanged, aiPhotoRuleDetResult=$aiPhotoRuleDetResult")
            val effectPicturePath = it.absolutePath
            val effectExtra = buildNavigateUrl(navigateQrCodeId, capTime, wmLocation, aiPhotoRuleDetResult = aiPhotoRuleDetResult)
            val effectMedia = MomentMedia(1, effectPicturePath, trustLevel, markInfo, effectExtra)
            mediaList.add(effectMedia)
            val correctionQRCode = Axis.getService(WatermarkService::class.java)?.getCorrectionQRCode()
            // A non-empty correction QR code also posts a separate personal moment. It carries the
            // same effect media, with `extra` replaced by the code.
            if (correctionQRCode != null && correctionQRCode.isNotEmpty()) {
                val personMedia = effectMedia.copy(extra = correctionQRCode)
                val personRequest = PersonMomentRequest(personMedia, location, locationStatus)
                Axis.getService(TeamMomentService::class.java)?.postPersonMoment(personRequest)
            }

            val builder = MomentRequest.Builder(teamIds)
            builder.setLocation(location, locationStatus)
            for (media in mediaList) {
                builder.addMedia(media)
            }
            val momentRequest = builder.build()
            val momentId = Axis.getService(TeamMomentService::class.java)?.postMoment(momentRequest)
            Axis.getService(TeamService::class.java)?.postAddTaskEvent(momentId ?: -1L)
            // A null moment id counts as published here, because only a negative id leads to
            // deletion, while `postAddTaskEvent` above receives -1 for null.
            if ((momentId ?: 0L) < 0L) {
                TaggedLog.i(TAG, "pushToTaskList: No need to publish to work moment, delete private directory photos.")
                originFileReturn?.privFile?.delete()
                // The private result file is kept only when sharing needs it and it is the path
                // returned to Flutter. In every other case it is deleted along with the private
                // original.
                if (!keepResultFileForShare || finalShootPath != it.absolutePath) {
                    it.delete()
                }
            } else {
                TaggedLog.i(TAG, "pushToTaskList: publish to work moment")
            }
            Axis.getService(CameraService::class.java)?.reportSyncTeamResult(1)
            Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", waterData, location, exif.time)
            // Flutter method results must be delivered on the platform main thread.
            withContext(Dispatchers.Main) {
                result.success(finalShootPath)
            }
        } ?: run {
            TaggedLog.e(TAG, "pushToTaskList: handleTakePicture 处理图片失败")
            withContext(Dispatchers.Main) {
                result.success(null)
            }
            // Both durations are measured from start marks taken back to back, so they come out
            // nearly equal.
            val saveToTailEnd = SystemClock.elapsedRealtime()
            StatisticManager.reportResult("pictureRender", mapOf(
                "msg" to "handleTakePicture 处理图片失败",
                "duration" to (saveToTailEnd - pictureRenderStart).toString(),
                "filter" to "",
                "orientation" to 0.toString(),
                "drawOrigin" to 0.toString(),
                "drawMark" to 0.toString(),
                "drawLogo" to 0.toString(),
                "save2DCIM" to (saveToTailEnd - saveToTail).toString())
            )
        }
    }


}
