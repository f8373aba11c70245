/*
 * Processes a finished video recording. It first checks that the recorded file exists. It then
 * builds a MediaExif and hands it to CameraService, and either keeps only the private file or
 * copies it to DCIM. The copy is counted as saved only when its path differs and its byte length
 * matches. Next it fixes a skewed timestamp, clears the team required item, posts a
 * CaptureMediaCompleteEvent and reports outcomes. A short recording with no confirmation is
 * auto-posted to the work moment, and the private file is deleted when that post gives no share id
 * and the album copy was saved. It returns false only when the file is missing or the private file
 * has vanished; otherwise it returns true.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.config.Angle
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.ButtonEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.math.abs

private const val TAG = "AfterCaptureHandler"

/**
 * 拍视频结果处理
 */
suspend fun handleRecordVideoResult(
    recordVideoResult: RecordVideoResult,
    focusAngle: Angle?,
    isVisitorWmShowConfirm: Boolean,
    locationAccurate: LocationAccurateResult?,
): Boolean {
    // This runs before the existence check, so the show report is sent even for a failed
    // recording.
    AfterCaptureHandler.reportShow()

    val videoFile = recordVideoResult.videoFile

    // A null or missing file stops here with an error report, before any exif is stored or any
    // event is posted.
    if (videoFile == null || !videoFile.exists()) {
        TaggedLog.e(
            TAG,
            "[VIDEO:RECORD_ISSUE] 录制的视频不存在 videoFile=${videoFile?.absolutePath}"
        )

        AfterCaptureHandler.reportErrorResult(
            success = false,
            error = "录制的视频不存在 videoFile=${videoFile?.absolutePath}"
        )

        return false
    }
    ReportAEventRepository.reportAEvent(ButtonEvent.EventShotVideo)

    recordVideoResult.run {
        // An explicit focus angle overrides the angle carried in the result; it later becomes the
        // event's videoAngle.
        val angle: Angle = focusAngle ?: this.angle

        val settingService = Axis.getService(SettingService::class.java)

        // 视频要么本地设置进行确认，要么访客水印确认后，视频才会有确认页
        val confirmManually = if (settingService?.shouldConfirmManuallyAfterTakingPicture() == true // 本地设置确认
            || isVisitorWmShowConfirm                                                               // 访客身份和水印权限
        ) {
            true
        } else {
            // 不进入确认流程
            false
        }

        // recordDuration is scaled by 1000 and compared with 181000. For example, 181 gives 181000
        // and counts as long, while 180.5 gives 180500 and does not. The same threshold later
        // gates auto-posting.
        val isLongRecord = (recordDuration * 1000) >= 181000f

        // 获取位置服务，初始化位置及状态
        val locationService = Axis.getService(LocationService::class.java)
        val location = locationService?.recent()
        // Without a LocationService, both the location and the status are absent, and the status
        // falls back to -1.
        val locationStatus = locationService?.getLocationStatus(location) ?: -1
        TaggedLog.i(TAG, "handleRecordVideo: locationService hashCode=${locationService.hashCode()} location=$location ")

        val wmLocation: WmLocation? = AfterCaptureHandler.getWmLocation(locationAccurate)

        // 保存媒体文件信息到内存
        val exif = MediaExif(
            videoFile.name,
            MediaExif.mediaTypeVideo,
            videoFile.absolutePath,
            recordFinishTime,
            watermarkMeta?.meta ?: "",
            location,
            watermarkMeta?.key ?: "",
            watermarkMeta?.name ?: "",
            session.UserSession.getUid(),
            AboutApp.getDeviceId(),
            0,
            teamIds = listOf(watermarkMeta?.teamId ?: 0L),
            wmLocation = ObjectConvertUtils.toJson(wmLocation)
        )

        // The exif is stored before saving, so it stays set even if later steps fail.
        Axis.getService(CameraService::class.java)?.setMediaExif(exif)

        TaggedLog.i(
            TAG,
            "[VIDEO:RECORD_ISSUE] handleRecordVideo: Start handle video. confirmManually=$confirmManually, durationSecond=${recordDuration * 1000}"
        )

        // 手动确认且非超长视频时只保留私有目录文件，否则复制到相册目录

        // 保存视频信息
        val saveResult = if (confirmManually && !isLongRecord) {
            // 手动保存并且不自动同步
            AfterCaptureHandler.SaveResult(privFile = videoFile, albumFile = videoFile, featureCode = null)
        } else {
            TaggedLog.i(TAG, "[VIDEO:RECORD_ISSUE] handleRecordVideo: Start copy video to dcim")
            // The copy yields a path string that is wrapped in a File. A missing service or a null
            // path leaves albumFile null.
            val albumFile = Axis.getService(AlbumService::class.java)?.copyVideoToDCIM(
                RuntimeInfo.getAppContext(),
                videoFile.absolutePath
            )?.run { File(this) }

            AfterCaptureHandler.SaveResult(privFile = videoFile, albumFile = albumFile, featureCode = null)
        }

        // 检测文件的创建日期是否正确
        if (abs(recordFinishTime - System.currentTimeMillis()) > 60 * 5 * 1000) {
            // This only triggers when the finish time and the device clock differ by more than
            // 300000 ms. For example, a 10-minute skew sets the last-modified time of the album
            // file, or of the private file if there is no album copy, back to recordFinishTime.
            AfterCaptureHandler.formatTime(recordFinishTime).let {
                File(saveResult.albumFile?.absolutePath ?: videoFile.absolutePath).setLastModified(recordFinishTime)
                TaggedLog.w("CameraService", "take picture, local time incorrect. Adjustment to $it")
            }
        }

        // In the confirm branch albumFile is videoFile itself, so the first test fails and
        // saveSucceed is false. A copy whose length differs also counts as failed.
        val saveSucceed = videoFile.absolutePath != saveResult.albumFile?.absolutePath &&
            saveResult.albumFile != null &&
            videoFile.length() == saveResult.albumFile.length()

        if (saveSucceed) { // 保存到图库成功，删除本地的缓存任务
            // The cache task is dropped only after a verified album copy exists.
            LocalVideoCacheHandler.deleteVideoCacheTask(videoFile.absolutePath)
            TaggedLog.i(TAG, "handleRecordVideo: Save DCIM file success, fileSize=${saveResult.albumFile?.length()}")
        } else {
            TaggedLog.i(TAG, "handleRecordVideo: Not save to DCIM or fail. DCIM fileSize=${saveResult.albumFile?.length()}")
        }

        // Clear Team Required Item
        val watermarkKey = watermarkMeta?.key
            ?: Axis.getService(WatermarkService::class.java)!!.getScene(1).getWatermarkCell().key.key
        // The watermark key comes from the meta, or else from scene 1's watermark cell.
        Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(watermarkKey, 1)
        TaggedLog.i(TAG, "handleRecordVideo: tryToClearRequiredItem, watermarkKey=$watermarkKey")

        saveResult.privFile?.run {
            // privFile is always videoFile, which existed at entry. If it has since vanished, a
            // failure event is posted, error code 99014 is reported and false is returned.
            if (!exists()) {
                Sly.postMessage(
                    CaptureMediaCompleteEvent(
                        false,
                        null,
                        null,
                        MediaExif.mediaTypeVideo,
                        wmLocation = wmLocation
                    )
                )

                TaggedLog.e(
                    TAG,
                    "[VIDEO:RECORD_ISSUE] handleRecordVideo: 视频生成失败 file=${saveResult.albumFile?.absolutePath}"
                )

                // 生成文件失败，上报错误码
                StatisticManager.reportResult("99014")
                // 保存到本地失败上报
                AfterCaptureHandler.reportOutcome(false)

                AfterCaptureHandler.reportErrorResult(
                    success = false,
                    error = "视频生成失败 file=${saveResult.albumFile?.absolutePath}"
                )
                return false
            }
        }

        // The album copy, when there is one (it may be the private file itself).
        saveResult.albumFile?.let {
            // The worker record uses an empty address when the exif has no location.
            AfterCaptureHandler.addWorkerRecord(it, exif.location?.address ?: "", exif.time, exif.type)
        }

        // albumFile may be null here when the DCIM copy failed, yet the event still reports
        // success.
        Sly.postMessage(
            CaptureMediaCompleteEvent(
                true,
                saveResult.albumFile,
                null,
                MediaExif.mediaTypeVideo,
                location = location,
                time = recordFinishTime,
                videoAngle = angle.degree.toInt(),
                waterMate = watermarkMeta,
                extendInfo = JSONObject().apply {
                    // Both values are stored as strings in the JSON extension.
                    put("recordFinishTime", recordFinishTime.toString())
                    put("recordDuration", recordDuration.toString())
                }.toString(),
                wmLocation = wmLocation,
            )
        )

        // 保存到本地成功上报
        AfterCaptureHandler.reportOutcome(true)

        // The success result is reported here only without confirmation, so the confirm flow sends
        // none from this function.
        if (!confirmManually) {
            AfterCaptureHandler.reportErrorResult(
                success = true,
                error = ""
            )
        }

        // The value stays -1 unless an auto-post below returns a share id.
        var shareId = -1L
        // 自动同步处理逻辑
        // 录制时长未超过限制
        if (recordDuration * 1000 < 181000f) {
            // 如果设置了手动同步则需要弹出确认页面
            if (!confirmManually) {
                // 不需要手动同步，自动同步到工作圈
                val targetFile = File(saveResult.privFile!!.path)
                // The private file, not a DCIM copy, is passed as videoFileAtDCIM.
                shareId = AfterCaptureHandler.postVideoToWorkMoment(
                    mediaExif = exif,
                    videoFileAtDCIM = targetFile,
                    location = location,
                    locationStatus = locationStatus,
                    watermarkMeta = watermarkMeta
                )
            } else {
                TaggedLog.i(
                    TAG,
                    "handleRecordVideo: recordDuration = $recordDuration,不自动同步，是否开启手动同步: $confirmManually"
                )
            }
        } else {
            TaggedLog.i(
                TAG,
                "handleRecordVideo: recordDuration = $recordDuration,不自动同步，是否开启手动同步: $confirmManually"
            )
        }

        // 不需要自动同步并且没有打开手动同步
        if (shareId < 0 && !confirmManually && saveSucceed) {
            TaggedLog.i(TAG, "handleTakePicture: No need to sync to work moment, delete private directory photos.")

            // Reached when there is no confirmation, no post gave a share id, e.g. a long
            // recording, and the album copy was saved: the private file is deleted.
            File(saveResult.privFile!!.path).delete()
        }
    }

    // A failed DCIM copy still returns true; only a missing file returns false.
    return true
}
