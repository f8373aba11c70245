package com.ai.marki.team.flutter.channel

import android.graphics.BitmapFactory
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.OnTaskCameraConfig
import com.ai.marki.common.realtime_ai.capture_standard.AiPhotoRuleDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.google.gson.JsonObject
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList
import json.JsonConvert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

internal class MomentPublishChannel : IFlutterChannel {
  private var methodChannel: MethodChannel? = null          // 用于调用flutter的method

  private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

  private val disposables = hashMapOf<String, Disposable>()

  /**
   * Either file may be null when that copy was not made.
   */
  class SaveFileResult(
    val privFile: File?,
    val albumFile: File?
  )

  companion object {
    private const val TAG = "MomentPublishChannel"
  }
  /**
   * 任务下的拍照处理
   */
  suspend fun handleTaskCamera(
    resultPath: String,
    originPath: String,
    waterMeta: String,
    time: Long?,
    locationInfo: String?,
    result: MethodChannel.Result,
    wmLocation: String?,
    taskSyncToTeam: Boolean,
    captureSceneIndex: Int,
    captureTaskId: Int,
    isGuidelineChanged: Boolean
  ) {
    TaggedLog.info(TAG, "handleTaskCamera: resultPath=$resultPath, originPath=$originPath, waterMeta=$waterMeta, taskSyncToTeam=$taskSyncToTeam")

    val locationService = Axis.getService(LocationService::class.java)

    var location: Location? = null
    if (!locationInfo.isNullOrBlank()) {
      try {
        // A malformed locationInfo falls back to the most recent fix instead of failing the
        // capture.
        location = MoshiUtil.fromJson(locationInfo, Location::class.java)
      } catch (tr: Exception) {
        location = locationService?.locateWithRecent()
      }
    } else {
      location = locationService?.locateWithRecent()
    }

    // Stays -1 when no location service is available.
    var locationStatus = -1
    locationService?.let {
      locationStatus = it.getLocationStatus(location)
    }

    val watermarkMeta = JsonConvert.fromJson(waterMeta, WatermarkMeta::class.java)

    TaggedLog.info(
      "HandleTaskCamera",
      "handleTakePicture securityCode=${watermarkMeta.securityCode} locationStatus=$locationStatus location=$location "
    )

    // The caller's time wins. NTP time is read only when none is given, and before the client is
    // released.
    val actionTime = time ?: NtpClient.currentTimeMillis()
    NtpClient.release()

    val mediaExif = MediaExif(
      "",
      MediaExif.newId(),
      "",
      actionTime,
      watermarkMeta.meta ?: "",
      location,
      watermarkMeta.key ?: "",
      watermarkMeta.name ?: "",
      UserSession.getUserId(),
      AboutApp.getDeviceId(),
      0,
      listOf(watermarkMeta.teamId),
      isOriginal = true,
      wmLocInfo = wmLocation,
      shootSource = getShootSource(captureSceneIndex)
    )

    val mediaList = ArrayList<MomentMedia>()
    val trustLevel = TrustLevel.of(true)
    val markInfo = MarkInfo(
      mediaExif.watermarkKey,
      mediaExif.watermarkName,
      mediaExif.watermarkMeta,
      mediaExif.time
    )

    // 检查是否需要强制保存到本地
    val needForceSaveToLocal = Axis.getService(SettingService::class.java)?.checkNeedForceSaveToLocal() ?: false

    // 检查一下用户是否要求本地相册存一份
    val isSaveToLocal = (Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true) || needForceSaveToLocal

    // 是否所属的任务要同步媒体到团队
    val teamIds = Axis.getService(TeamService::class.java)?.getTeamSyncIds() ?: emptyList()

    // 原图团队
    var needOriginalPhotoTeamIdList: List<Long> = emptyList()
    var origFile: SaveFileResult? = null
    if (teamIds.isNotEmpty() && taskSyncToTeam) {

      val tempFile = File(originPath)

      suspend fun saveOriginFileToPrivateDir() : SaveFileResult {
        return saveFile(tempFile, true, mediaExif, false)
      }

      // 检查是否需要传原图
      val supportUploadOriginalTeamIdList = Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList() ?: emptyList()
      // Originals go only to teams that are both synced and enabled for original upload. For
      // example, synced [1, 2, 3] and enabled [2, 5] give [2].
      needOriginalPhotoTeamIdList = teamIds.intersect(supportUploadOriginalTeamIdList.toSet()).toList()
      val isNeedUploadOriginPhoto = needOriginalPhotoTeamIdList.isNotEmpty()

      TaggedLog.info(TAG, "handleTaskCamera: needOriginalPhotoTeamIdList=" + needOriginalPhotoTeamIdList)

      if (isNeedUploadOriginPhoto) {
        TaggedLog.info(TAG, "pushToTaskList: Save origin file start.")
        origFile = saveOriginFileToPrivateDir()
      }
    }

    // origFile is set only when sync is on, the task has teams, and at least one of them accepts
    // originals.
    if (origFile?.privFile != null) {
      val path = origFile.privFile.absolutePath
      if (needOriginalPhotoTeamIdList.isNotEmpty()) {
        var shootSource = ""
        if (!wmLocation.isNullOrEmpty()) {
          // shootSource is still empty here, so ifBlank turns it into "{}". wmLocation must be a
          // JSON object string, or JSONObject throws.
          val jsObj = JSONObject(shootSource.ifBlank { "{}" })
          jsObj.put("wmLocInfo", JSONObject(wmLocation))
          shootSource = jsObj.toString()
        }
        // OTHER adds no shootSource key. With neither key set, the extra stays an empty string.
        if (captureSceneIndex != CaptureScene.OTHER.ordinal) {
          val scene = getShootSource(captureSceneIndex)
          val obj = JSONObject(shootSource.ifBlank { "{}" })
          obj.put("shootSource", scene)
          shootSource = obj.toString()
        }

        val extraFile = File(path)
        val tempFile = getPostTempFilePath(path)
        // The posted file is a separate copy at the post temp path, overwritten if present, so the
        // private original is not handed to the upload.
        val moveFile = extraFile.copyTo(File(tempFile), true)

        mediaList.add(MomentMedia(
          1,
          moveFile.absolutePath,
          trustLevel,
          markInfo.copy(watermarkKey = ""),
          shootSource,
          needOriginalPhotoTeamIdList
        ))
      }
      TaggedLog.info(TAG, "handleTaskCamera: needOriginalPhotoTeamIdList=" + needOriginalPhotoTeamIdList)
    }

    val file = File(resultPath)
    // Only logged. The capture is abandoned below only if saveFile yields no album file.
    if (!file.exists()) {
      TaggedLog.info("HandleTaskCamera", "resultFile not exists")
    }

    val name = file.name
    val namedMediaExif = mediaExif.copy(name = name, path = resultPath)

    Axis.getService(CameraService::class.java)?.setMediaExif(namedMediaExif)

    val saveFileResult = saveFile(file, false, mediaExif, true)

    if (saveFileResult.albumFile != null) {
      // 拷贝文件
      if (taskSyncToTeam && teamIds.isNotEmpty() && saveFileResult.privFile != null) {
        val effectPicturePath = saveFileResult.privFile.absolutePath
        // When the guideline changed, the rule detection for captureTaskId is not awaited and the
        // extra is built without it.
        val rtResult: AiPhotoRuleDetResult? =
          if (!isGuidelineChanged) CaptureStandardProvider.awaitAiPhotoRuleDetResult(captureTaskId) else null
        TaggedLog.info(TAG, "handleTaskCamera: isGuidelineChanged=$isGuidelineChanged, aiPhotoRuleDetResult=$rtResult")
        val rt = buildMomentExtra(null, actionTime, wmLocation, captureSceneIndex, rtResult)

        val target = File(effectPicturePath).copyTo(File(getPostTempFilePath(effectPicturePath)), true)
        mediaList.add(
          MomentMedia(
            1,
            target.absolutePath,
            trustLevel,
            markInfo,
            rt,
            isOriginal = false
          )
        )
      }
    } else {
      TaggedLog.error("HandleTaskCamera", "handleTakePicture 处理图片失败")
      // Stops before posting or album reporting. Flutter receives false on the main thread, as
      // MethodChannel results are answered there.
      withContext(Dispatchers.Main) { result.success(false) }
      return
    }

    // Nothing is posted unless sync is on, teams exist and at least one media item was prepared.
    if (teamIds.isNotEmpty() && taskSyncToTeam && mediaList.isNotEmpty()) {
      val builder = MomentRequest.Builder(teamIds)
      builder.setLocation(location, locationStatus)
      for (item in mediaList) {
        builder.addMedia(item)
      }
      val request = builder.build()
      val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request)
      // -1 is reported when the moment service is missing.
      Axis.getService(TeamService::class.java)?.postAddTaskEvent(taskId ?: -1L)
      TaggedLog.info(TAG, "handleTaskCamera: taskId=$taskId, isSaveToLocal=$isSaveToLocal")
      // A null or negative task id means nothing was posted. When the photo is also in the album,
      // the private copy is no longer needed and is deleted; otherwise it is kept.
      if ((taskId ?: -1L) < 0L && isSaveToLocal) {
        // 不需要发布到工作圈且已存到本地相册，删除私有目录下的相片
        TaggedLog.info(TAG, "handleTaskCamera: No need to publish to work moment, delete private directory photos.")
        saveFileResult?.privFile?.delete()
      } else {
        TaggedLog.info(TAG, "handleTaskCamera: publish to work moment")
      }
    }

    try {
      // Non-null here, since a null albumFile returned earlier.
      val albumFile: File = saveFileResult.albumFile
      val insert = Axis.getService(AlbumService::class.java)
        ?.getAssetIdByPath(RuntimeInfo.getAppContext(), albumFile.absolutePath, true)
      val options = BitmapFactory.Options()
      // Reads only the dimensions without allocating pixels. If decoding fails, outWidth and
      // outHeight stay -1.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFile(albumFile.absolutePath, options)
      val jsonObject = JsonObject()
      // "0" when no album asset id is found.
      val assetId = insert?.get("id")?.toString() ?: "0"
      jsonObject.addProperty("id", assetId)
      jsonObject.addProperty("path", albumFile.canonicalPath)
      jsonObject.addProperty("duration", 0)
      jsonObject.addProperty("createDt", mediaExif.time)
      jsonObject.addProperty("width", options.outWidth)
      jsonObject.addProperty("height", options.outHeight)
      jsonObject.addProperty("type", mediaExif.type)
      jsonObject.addProperty("displayName", mediaExif.name)
      jsonObject.addProperty("modifiedDate", mediaExif.time)
      jsonObject.addProperty("orientation", 0)
      jsonObject.addProperty("lat", mediaExif.location?.latitude)
      jsonObject.addProperty("lng", mediaExif.location?.longitude)
      jsonObject.addProperty("androidQRelativePath", mediaExif.path)
      val entityJson = jsonObject.toJson()
      Sly.postMessage(OnTaskCameraConfig(entityJson, albumFile.absolutePath))

      withContext(Dispatchers.Main) {
        result.success(true)
      }

    } catch (e: Exception) {
      // Any failure while building the album entry still answers Flutter, with false.
      TaggedLog.error("HandleTaskCamera", "e= $e")
      withContext(Dispatchers.Main) {
        result.success(false)
      }
    }
  }
}
