package com.ai.marki.team.flutter.channel

import android.graphics.BitmapFactory
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.realtime_ai.capture_standard.AiPhotoRuleDetResult
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class MomentPublishChannel : IFlutterChannel {

    companion object {
        private const val TAG = "MomentPublishChannel"
    }

    private var methodChannel: MethodChannel? = null

    /**
     * Keyed by string; LinkedHashMap keeps insertion order.
     */
    private val postMomentCalls: MutableMap<String, PostMomentCall> = LinkedHashMap()

    /**
     * albumFile is null when saving to the album failed.
     */
    class SaveFileResult(val privFile: File?, val albumFile: File?)

    private suspend fun getPostMediaExtendInfo(
        navigateQrCodeId: String?,
        takenTime: Long,
        wmLocation: String?,
        captureSceneIndex: Int,
        aiPhotoRuleDetResult: AiPhotoRuleDetResult?
    ): String {
        //extension字段信息封装
        val teamMomentService = Axis.getService(TeamMomentService::class.java)
        var extendStr = teamMomentService?.getPostMomentExtendLocation() ?: ""
        if (!navigateQrCodeId.isNullOrEmpty()) {
            if (extendStr.isBlank()) {
                extendStr = "{}"
            }
            // Each block below turns a blank string into "{}" only when it has a key to add, so
            // the result stays "" if nothing applies and the location part is empty. Keys set here
            // overwrite same-named keys from the location part.
            val extendJson = JSONObject(extendStr)
            extendJson.put("mapCode", navigateQrCodeId)
            TaggedLog.info(TAG, "navigateQrCodeId=$navigateQrCodeId")
            extendStr = extendJson.toString()
        }
        if (takenTime > 0) {
            if (extendStr.isBlank()) {
                extendStr = "{}"
            }
            val extendJson = JSONObject(extendStr)
            extendJson.put("shootTime", takenTime)
            extendStr = extendJson.toString()
        }
        if (!wmLocation.isNullOrEmpty()) {
            if (extendStr.isBlank()) {
                extendStr = "{}"
            }
            val extendJson = JSONObject(extendStr)
            // wmLocation must be JSON object text; other text makes JSONObject throw.
            extendJson.put("wmLocInfo", JSONObject(wmLocation))
            extendStr = extendJson.toString()
        }
        // 拍摄场景
        if (captureSceneIndex > 0) {
            // May be "" for scenes with no mapping; the empty value is still stored as
            // shootSource.
            val captureScene = getCaptureSceneSource(captureSceneIndex)
            if (extendStr.isBlank()) {
                extendStr = "{}"
            }
            val extendJson = JSONObject(extendStr)
            extendJson.put("shootSource", captureScene)
            extendStr = extendJson.toString()
            TaggedLog.info(
                TAG,
                "getPostMediaExtendInfo: captureSceneIndex=$captureSceneIndex, source=$captureScene"
            )
        }
        // 合规检测ResList
        if (aiPhotoRuleDetResult != null && aiPhotoRuleDetResult.hasReportData()) {
            if (extendStr.isBlank()) {
                extendStr = "{}"
            }
            val extendJson = JSONObject(extendStr)
            if (!aiPhotoRuleDetResult.reportAiPhotoRuleList.isNullOrEmpty()) {
                extendJson.put("aiPhotoRuleList",
                    JSONArray(GsonUtils.toJson(aiPhotoRuleDetResult.reportAiPhotoRuleList)))
            }
            // Always written once report data exists, even when the list is empty, unlike
            // aiPhotoRuleList above.
            extendJson.put("nonConformityRList",
                JSONArray(GsonUtils.toJson(aiPhotoRuleDetResult.reportNonConformityRList)))
            extendStr = extendJson.toString()
            TaggedLog.info(TAG, "getPostMediaExtendInfo: cacheDetRes=$aiPhotoRuleDetResult")
        }
        // 修正码
        val wmService = Axis.getService(WatermarkService::class.java)
        wmService?.correctionQRCode?.let {
            if (it.isNotEmpty()) {
                if (extendStr.isBlank()) {
                    extendStr = "{}"
                }
                val extendJson = JSONObject(extendStr)
                extendJson.put("rectifyKeyCode", it)
                extendStr = extendJson.toString()
                TaggedLog.info(TAG, "getPostMediaExtendInfo: rectifyKeyCode=${it}")
            }
        }
        return extendStr
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // Calling this again replaces the previous channel. The channel name must match the one
        // used on the Flutter side.
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/momentPublish").apply {
            setMethodCallHandler { methodCall, result ->
                dispatch(methodCall, result)
            }
        }
        // Registers this instance for Sly events.
        Sly.subscribe(this)
    }

    /**
     * 任务图片路径，与当前图片同一目录
     */
    fun toTaskFilePath(originFilePath: String) : String {
        val file = File(originFilePath)
        val fileName = file.name
        val parent = file.parentFile
        val newName = if (fileName.contains(".")) {
            val lastIndexOfDot = fileName.lastIndexOf(".")
            fileName.substring(0, lastIndexOfDot) + "_task" + fileName.substring(lastIndexOfDot)
        } else {
            fileName + "_task"
        }

        return File(parent, newName).absolutePath
    }

    /**
     * Returns tempFile as privFile in every case. albumFile is the DCIM copy on success, tempFile
     * itself when saveToLocal is false, and null otherwise.
     */
    private suspend fun getSaveFile(
        tempFile: File,
        isOriginal: Boolean,
        mediaExif: MediaExif,
        saveToLocal: Boolean
    ): SaveFileResult {
        var privFile: File = tempFile // 自己目录File
        var albumFile: File = tempFile // 相册目录File
        try {
            if (isOriginal) {
                // 原图按设置的画质压缩
                val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
                Axis.getService(SettingService::class.java)!!.getPictureQuality().apply {
                    val commonService = Axis.getService(CommonService::class.java)
                    // Rewrites tempFile in place at the configured quality, so later steps read
                    // the recompressed file.
                    BitmapUtils.compressToFile(
                        tempFile,
                        bitmap,
                        commonService!!.getLocalCompressConfig(level, LayoutMode.LAYOUT_MODE_NORMAL).quality
                    )
                }
                TaggedLog.info(TAG, "getSaveFile: isOriginal compress finish")
                bitmap.recycle()
            }

            // Positional copy: arguments must follow the component order of MediaExif. Besides the
            // name and path, it blanks three string fields, empties one list and passes false as
            // the last field.
            val scene = if (isOriginal)
                // 原图：同时重置部分字段
                mediaExif.copy(
                    tempFile.name,
                    mediaExif.component2(),
                    tempFile.absolutePath,
                    mediaExif.component4(),
                    "",
                    mediaExif.component6(),
                    "",
                    "",
                    mediaExif.component9(),
                    mediaExif.component10(),
                    mediaExif.component11(),
                    emptyList(),
                    mediaExif.component13(),
                    false
                )
            else
                mediaExif.copy(
                    pictureName = tempFile.name,
                    path = tempFile.absolutePath,
                )
            var tempMediaExif = scene
            // Only when no rects were carried over, use the rects held in memory for this path.
            if (tempMediaExif.markRects.isEmpty()) {
                val room = Axis.getService(WatermarkService::class.java)
                    ?.getMarkRectsFromMemory(tempMediaExif.path)
                if (!room.isNullOrEmpty()) {
                    tempMediaExif = tempMediaExif.copy(markRects = room)
                }
            }
            //设置下MediaExif
            Axis.getService(CameraService::class.java)?.setMediaExif(tempMediaExif)
            TaggedLog.info(TAG, "getSaveFile: effectMediaExif isOriginal=$isOriginal $tempMediaExif")

            if (saveToLocal) {
                val albumService = Axis.getService(AlbumService::class.java)
                val albumPath = albumService?.copyImgToDCIM(
                    RuntimeInfo.b(),
                    tempFile.absolutePath,
                    keepExif = true
                )

                if (!albumPath.isNullOrEmpty() && File(albumPath).exists()) {
                    albumFile = File(albumPath)
                    TaggedLog.info(
                        TAG,
                        "getSaveFile: Save img to dcim success. NewFile length=${albumFile.length()}"
                    )

                    return SaveFileResult(privFile, albumFile)
                } else {
                    TaggedLog.error(
                        TAG,
                        "getSaveFile: error filePath.isNullOrEmpty()=${albumPath.isNullOrEmpty()}, file exists=${!albumPath.isNullOrEmpty() && File(albumPath).exists()}"
                    )
                }
            } else {
                TaggedLog.info(TAG, "getSaveFile: No need to save to local.")
                // 返回源文件
                return SaveFileResult(privFile, tempFile)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getSaveFile: Save Bitmap Failed! isOriginal=$isOriginal")
        }

        return SaveFileResult(privFile, null)
    }

    fun getCaptureSceneSource(captureSceneIndex: Int): String {
        // Compares against enum ordinals, so reordering CaptureScene changes which index maps to
        // which source.
        return if (captureSceneIndex == CaptureScene.WORK_ORDER.ordinal) {
            "taskOrder"
        } else if (captureSceneIndex == CaptureScene.PATROL.ordinal) {
            "inspection"
        } else {
            ""
        }
    }

    /**
     * A missing service reports zero counts. Example: ingCount 2, failCount 1, updateType 3 gives
     * {"ingCount":2,"failCount":1, "updateType":3}.
     */
    fun getUpdateStatusJson(updateType: Int): String {
        val postMomentStatus = Axis.getService(TeamMomentService::class.java)?.postMomentStatus
        return """{"ingCount":${postMomentStatus?.ingCount ?: 0},"failCount":${postMomentStatus?.failCount ?: 0}, "updateType":${updateType}}"""
    }

}
