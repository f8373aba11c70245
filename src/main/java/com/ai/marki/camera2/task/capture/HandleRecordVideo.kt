/*
 * Turns a finished task-mode video recording into a stored asset. It checks the recorded file,
 * builds a MediaExif with location, watermark and user data, and optionally copies the file into
 * DCIM. It then posts a CaptureMediaCompleteEvent, reports the outcome, may send the video to the
 * team work moment, and returns the asset with its exif. A null result means the recording was
 * missing or unusable, or that it ran past the length limit after success was already reported.
 * The original file is deleted only when a DCIM copy exists and the capture is not a team task.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.biz.capture.LocalVideoCacheHandler
import com.ai.marki.camera2.biz.capture.RecordVideoResult
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import kotlinx.coroutines.launch
import session.UserSession
import java.io.File

internal suspend fun TaskAfterCaptureHandler.handleRecordVideo(
    recordVideoResult: RecordVideoResult,
    isNeedSaveToDCIM: Boolean,
    locationAccurate: LocationAccurateResult?,
    captureScene: CaptureScene?
): Pair<AssetEntity, MediaExif>? {
    reportPageShown()
    // 未返回录制的视频文件，异常终止，直接走视频合成失败逻辑。
    val videoFile = recordVideoResult.videoResult.saveFile
    // A null file and a path that no longer exists both count as failure; only reportFailure is
    // called here, and no completion event is posted.
    if (videoFile == null || !videoFile.exists()) {
        TaggedLog.error("TaskAfterCaptureHandler","录制的视频不存在 videoFile=${videoFile?.absolutePath}")
        reportFailure(false, "录制的视频不存在 videoFile=${videoFile?.absolutePath}")
        return null
    }
    // Runs fire-and-forget on the app scope, so this function neither waits for it nor is stopped
    // by it.
    AppCoroutineScope.scope.launch {
        handleRecordVideoLaunch()
    }
    val locationService = Axis.getService(LocationService::class.java)
    val recentLocation = locationService?.locateWithRecent()
    // Falls back to -1 when no LocationService is registered.
    val locationStatus = locationService?.getLocationStatus(recentLocation) ?: -1
    TaggedLog.info("TaskAfterCaptureHandler","handleRecordVideo locationService hashCode=${locationService.hashCode()} location=$recentLocation, isNeedSaveToDCIM=$isNeedSaveToDCIM")
    val watermarkMeta = recordVideoResult.watermarkMeta
    val recordFinishTime = recordVideoResult.recordFinishTime
    val wmLocation = getWmLocation(locationAccurate)
    // This is a var because the DCIM branch replaces it with a copy whose path points at the album
    // file. teamIds always holds one element, 0L when there is no team id.
    var recordingResult = MediaExif(
        name = videoFile.name,
        type = MediaExif.mediaTypeVideo,
        path = videoFile.absolutePath,
        time = recordFinishTime,
        watermarkMeta = watermarkMeta?.meta ?: "",
        location = recentLocation,
        watermarkKey = watermarkMeta?.key ?: "",
        watermarkName = watermarkMeta?.name ?: "",
        uid = UserSession.getUid(),
        deviceId = AboutApp.getDeviceId(),
        from = 0,
        teamIds = listOf(watermarkMeta?.teamId ?: 0L),
        wmLocation = ObjectConvertUtils.toJson(wmLocation),
        shootSource = getSourceLabel(captureScene)
    )

    val cameraService = Axis.getService(CameraService::class.java)
    // The camera service gets the exif before the DCIM copy, so its path is still the recorded
    // file.
    cameraService?.setMediaExif(recordingResult)
    //对于手机时间与实际时间相差5分钟以上的情况，修正文件时间
    if(kotlin.math.abs(recordFinishTime - System.currentTimeMillis()) > 5 * 60 * 1000){
        // This runs only when the recorded finish time and the device clock are more than 300000
        // ms apart, for example 6 minutes. The file's modified time is then set to the finish
        // time, but only if formatTime returns non-null.
        val displayTime = formatTime(recordFinishTime)
        displayTime?.apply {
            File(recordingResult.path).setLastModified(recordFinishTime)//更新文件的最后修改时间
            TaggedLog.warn("CameraService","take picture, local time incorrect. Adjustment to $this")
        }
    }
    val saveResult = if(isNeedSaveToDCIM){
        //录制的文件先存入相册
        val albumService = Axis.getService(AlbumService::class.java)
        val dcimFile = albumService?.copyVideoToDCIM(RuntimeInfo.getAppContext(), videoFile.absolutePath)?.let {
            File(it)
        }
        // If the copy gives null, the exif keeps the original path and albumFile stays null, which
        // later keeps the original from being deleted.
        recordingResult = recordingResult.copy(path = dcimFile?.absolutePath ?: recordingResult.path)
        TaggedLog.info("TaskAfterCaptureHandler","handleRecordVideo: copyVideoToDCIM, albumFile=${dcimFile?.absolutePath}, originFile=${recordingResult.path}")
        TaskAfterCaptureHandler.SaveResult(videoFile, dcimFile)
    }else{
        TaskAfterCaptureHandler.SaveResult(videoFile, videoFile)
    }
    //文件拷贝结束
    LocalVideoCacheHandler.deleteVideoCacheTask(videoFile.absolutePath)

    // A capture counts as a team task only when task sync to team is enabled and the scene is
    // WORK_ORDER or PATROL.
    val isTaskWithTeam = if(ConfigStore.isTaskSyncToTeam()){
        captureScene == CaptureScene.WORK_ORDER || captureScene == CaptureScene.PATROL
    }else{
        false
    }
    //如果有将结果保存到系统Dcim目录，则原始视频文件就不要了，但团队视频发布不删除
    if(isNeedSaveToDCIM && !isTaskWithTeam && saveResult.albumFile != null){
        TaggedLog.info("TaskAfterCaptureHandler","handleRecordVideo: Start delete origin video file.")
        FileUtil2.deleteFile(videoFile as File?)
    }
    // If the DCIM copy failed, the original is kept above and this points at it.
    val targetFile = if(isNeedSaveToDCIM) saveResult.albumFile ?: videoFile else saveResult.privFile ?: videoFile

    // Without a key in the watermark meta, this uses the key of scene 1's watermark cell; the !!
    // throws if WatermarkService is not registered.
    val watermarkKey = watermarkMeta?.key
        ?: Axis.getService(WatermarkService::class.java)!!.getScene(1).getWatermarkCell().key.key

    Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(watermarkKey, 1)
    TaggedLog.info("TaskAfterCaptureHandler", "handleRecordVideo: tryToClearRequiredItem, watermarkKey=$watermarkKey")

    // Unlike the first check, this one posts a CaptureMediaCompleteEvent with success false, and
    // then calls both reportSuccess(false) and reportFailure.
    if (!targetFile.exists()) {
        Sly.postMessage(CaptureMediaCompleteEvent(false, null, null, type = MediaExif.mediaTypeVideo, isTaskCapture = true))
        TaggedLog.info("TaskAfterCaptureHandler","视频生成失败 file=${targetFile.absolutePath}")
        reportSuccess(false)
        reportFailure(false, "视频生成失败 file=${targetFile.absolutePath}")
        return null
    }
    //添加水印记录
    addWorkerRecord(targetFile, recordingResult.location?.address ?: "", recordingResult.time,recordingResult.type)
    Sly.postMessage(CaptureMediaCompleteEvent(true, targetFile, null, type = MediaExif.mediaTypeVideo, isTaskCapture = true))
    TaggedLog.info("TaskAfterCaptureHandler","视频生成成功 file=${targetFile.absolutePath}")
    reportSuccess(true)
    reportFailure(true, "")
    //录制时长超过181秒时不返回结果
    if(recordVideoResult.recordDuration * 1000 > 181000f){
        TaggedLog.error("TaskAfterCaptureHandler", "recordDuration = ${recordVideoResult.recordDuration},不返回")
        return null
    }

    if(isTaskWithTeam){
        // privFile is the recorded file in both branches, and that file is deleted only for
        // non-team captures, so it still exists here.
        val uploadFile = saveResult.privFile ?: videoFile
        postVideoToWorkMoment(
            recordingResult,
            uploadFile,
            recentLocation,
            locationStatus,
            watermarkMeta,
            captureScene
        )
    }

    val assetService = Axis.getService(AlbumService::class.java)
    // The lookup uses the final path, which is DCIM when the copy succeeded; a null service or
    // result makes the id the string "0".
    val video = assetService?.getAssetIdByPath(
        RuntimeInfo.getAppContext(),
        recordingResult.path,
        false
    )
    val videoSize = getVideoSize(video, recordingResult.path)
    TaggedLog.info("TaskAfterCaptureHandler","handleRecordVideo: video id=${video?.get("id")}")
    // The duration is recordDuration truncated to a Long, and both the modified and created dates
    // use the recorded finish time.
    return Pair(
        AssetEntity(
            id = video?.get("id")?.toString() ?: "0",
            uri = recordingResult.path,
            duration = recordVideoResult.recordDuration.toLong(),
            modifiedDate = recordingResult.time,
            width = videoSize.width,
            height = videoSize.height,
            type = recordingResult.type,
            displayName = recordingResult.name,
            createDate = recordingResult.time,
            0,
            lat = recordingResult.location?.latitude,
            lng = recordingResult.location?.longitude,
            path = recordingResult.path,
        ),
        recordingResult
    )
}
