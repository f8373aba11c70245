package com.ai.marki.team.flutter.channel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.AboutApp
import com.ai.marki.location.api.LocationService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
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
import json.JsonUtils
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import session.UserSession

class MomentPublishChannel : IFlutterChannel {

    private var methodChannel: MethodChannel? = null

    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

    private val disposables = hashMapOf<String, Disposable>()

    companion object {
        private const val TAG = "MomentPublishChannel"
    }

    class SaveFileResult(val privFile: File?, val albumFile: File?)

    /**
     * Saves a recorded video to the album and, when a syncable team is selected, posts it as a
     * team moment. result1 is answered exactly once on every path, and always before compression
     * or upload, so the Flutter caller never waits for sync.
     */
    suspend fun pushVideoToTaskList(
        videoPath: String,
        waterMeta: String,
        rotateAngle: Int, //rotate 的角度
        recordDuration: String,
        recordFinishTime: String,
        lTeamIds: List<Long>,
        result1: MethodChannel.Result,
        wmLocation: String?
    ) {
        val meta = JsonUtils.fromJson(waterMeta, WatermarkMeta::class.java)
        /**
         * Throws NumberFormatException on non-numeric text. This runs before the videoPath check,
         * so a bad duration throws instead of returning the error map.
         */
        val recordDurationInSeconds = recordDuration.toFloat()
        if (videoPath.isEmpty()) {
            TaggedLog.e("ConfirmPublish", "参数异常")
            withContext(Dispatchers.Main) { result1.success(mapOf("success" to false, "msg" to "参数异常")) }
            return
        }
        val teamSyncIds = filterSyncableTeamIds(lTeamIds)
        /**
         * The event is posted only when at least one team will receive the video.
         */
        if (teamSyncIds.isNotEmpty()) {
            Sly.postMessage(ConfirmMediaPublishEvent())
        }
        val locationService = Axis.getService(LocationService::class.java)
        val location = locationService?.locateWithRecent()
        val locationStatus = locationService?.getLocationStatus(location) ?: -1
        TaggedLog.i(TAG, "pushVideoToTaskList locationService hashCode=${locationService?.hashCode() ?: 0} location=$location ")
        val recordFinishTimeInMillis = recordFinishTime.toLong()

        val fileUniqueSign = FileUtils.q(videoPath) ?: ""
        val mediaExif = MediaExif(
            fileUniqueSign,
            MediaExif.TYPE_VIDEO,
            videoPath,
            recordFinishTimeInMillis,
            meta?.meta ?: "",
            location,
            meta?.key ?: "",
            meta?.name ?: "",
            UserSession.getUserId(),
            AboutApp.getAppVersion(),
            0,
            listOf(meta?.teamId ?: 0L),
            locationName = wmLocation
        )
        Axis.getService(CameraService::class.java)?.setMediaExif(mediaExif)

        val saveFileResult: SaveFileResult? = Axis.getService(AlbumService::class.java)?.let {
            val albumFile = it.copyVideoToDCIM(RuntimeInfo.b(), videoPath)
            SaveFileResult(File(videoPath), File(albumFile))
        }

        // 校正视频时间
        if (abs(recordFinishTimeInMillis - System.currentTimeMillis()) > (3600L * 1000 * 5 / 60)) {//超过5分钟
            // Reached only when recordFinishTime is more than 3600*1000*5/60 = 300000 ms (5
            // minutes) away from the device clock. The file's modified time is then set to the
            // recorded time.
            val result = formatTime(recordFinishTimeInMillis)
            if (result != null) {
                File(mediaExif.path).setLastModified(recordFinishTimeInMillis)
                TaggedLog.w("CameraService", "take picture, local time incorrect. Adjustment to $result")
            }
        }

        /**
         * Counts as saved only when the album copy is a different path with the same byte length.
         * A missing album file gives false.
         */
        val saveToDCIMSuccess =
            saveFileResult?.albumFile?.absolutePath != videoPath && saveFileResult?.albumFile?.let { File(videoPath).length() == it.length() } ?: false
        if (saveToDCIMSuccess) {
            Axis.getService(Camera2Service::class.java)?.removeVideoCacheTask(videoPath)
            TaggedLog.i(TAG, "pushVideoToTaskList: Save DCIM success, fileSize=${saveFileResult?.albumFile?.length()}")
        } else {
            TaggedLog.w(TAG, "pushVideoToTaskList: Not save to DCIM or fail. DCIM fileSize=${saveFileResult?.albumFile?.length()}")
        }

        /**
         * Only a private file that is known and missing counts as failure. A null result compares
         * unequal to false, so it takes the success branch.
         */
        if (saveFileResult?.privFile?.exists() == false) {
            // 视频文件不存在则认为保存失败, 提示用户异常
            TaggedLog.i(TAG, "pushVideoToTaskList：视频保存到相册失败 file=${saveFileResult.privFile.absolutePath}")
            reportPostResult(false)
            reportPostResultWithError(false, "pushVideoToTaskList：视频保存到相册失败 file=${saveFileResult.privFile.absolutePath}")

            withContext(Dispatchers.Main) { result1.success(mapOf("success" to false, "msg" to "io exception 写入文件异常")) }
            return
        } else {
            reportPostResult(true)
            reportPostResultWithError(true, "")
        }

        // 仅标记的情况下,不压缩,不同步,直接返回即可
        if (teamSyncIds.isEmpty()) {
            // Mark-only case: the low-res copy has no further use once nothing is synced.
            result1.success(mapOf("success" to true, "msg" to ""))
            withContext(Dispatchers.Main) { }
            // 不同步时低码率视频不再需要
            val lowResFilePath = buildLowResPath(saveFileResult!!.privFile!!.absolutePath)
            File(lowResFilePath).delete()
            TaggedLog.i(TAG, "不同步，删除低码率视频 file = $lowResFilePath")
            return
        } else {
            withContext(Dispatchers.Main) {
                result1.success(mapOf("success" to true, "msg" to ""))
            }
        }

        // teamIds 不为空 校验是否有网络,然后压缩,然后同步

        suspend fun add() {
            // The negated form also rejects NaN. Example: 180.9 s gives 180900 < 181000 and syncs,
            // while 181 s does not.
            if (!(1000 * recordDurationInSeconds < 181000f)) {
                TaggedLog.e(TAG, "pushVideoToTaskList: recordDuration = $recordDurationInSeconds,不自动同步")
                return
            }
            // No network is only logged; compression and posting still go ahead.
            if (!NetworkUtils.e.k(RuntimeInfo.b())) {
                withContext(Dispatchers.Main) {
                    TaggedLog.e(TAG, "当前无网络")
                }
            }

            // 已有低码率视频时直接使用, 否则压缩视频
            var compressVideoDstPath = ""
            val camera2Service = Axis.getService(Camera2Service::class.java)
            // In two-video mode an existing low-res file is uploaded as is and the full-size
            // private copy is deleted. Otherwise the original is compressed.
            if (camera2Service?.recordTwoVideosEnable == true) {
                val lowResFilePath = buildLowResPath(saveFileResult!!.privFile!!.absolutePath)// lowres 文件
                compressVideoDstPath = lowResFilePath
                val lowResFile = File(lowResFilePath)

                if (lowResFile.exists()) {
                    TaggedLog.i(TAG, "delete Video cache file：${saveFileResult.privFile!!.absolutePath}")
                    saveFileResult.privFile!!.delete()
                } else {
                    try {
                        compressVideoDstPath = compressVideo(saveFileResult.privFile!!.absolutePath)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) { }
                        TaggedLog.e(TAG, "pushVideoToTaskList: compressVideo fail, e=$e")
                    }
                }
            } else {
                try {
                    compressVideoDstPath = compressVideo(saveFileResult!!.privFile!!.absolutePath)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { }
                    TaggedLog.e(TAG, "pushVideoToTaskList: compressVideo fail, e=$e")
                }
            }
            // An empty path means compression failed, so nothing is posted. The reports after
            // add() still run.
            if (compressVideoDstPath.isEmpty()) {
                return
            }
            val teamIds = mutableListOf<Long>().apply { addAll(teamSyncIds) }
            val moments = mutableListOf<MomentMedia>()
            val requestMedia = MomentMedia(
                type = 2,
                src = compressVideoDstPath,
                trustLevel = TrustLevel.of(true),
                info = MarkInfo(
                    key = mediaExif.watermarkKey,
                    name = mediaExif.watermarkName,
                    meta = mediaExif.watermarkMeta,
                    time = mediaExif.time),
                navigateUrl = buildNavigateUrl(time = recordFinishTimeInMillis, wmLocation = wmLocation)
            )

            moments.add(requestMedia)
            val builder = MomentRequest.Builder(teamIds)
            if (location != null) {
                builder.setLocation(location, locationStatus)
            }
            for (moment in moments) {
                builder.addMedia(moment)
            }
            val momentRequest = builder.build()
            val momentId = Axis.getService(TeamMomentService::class.java)
                ?.postMoment(momentRequest)
            // -1 stands in when TeamMomentService is absent or returns null.
            Axis.getService(TeamService::class.java)?.postAddTaskEvent(momentId ?: -1L)
        }
        add()

        /**
         * Sent after add() whether or not a moment was actually posted.
         */
        Axis.getService(CameraService::class.java)?.reportSyncTeamResult(2)
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", meta, location, mediaExif.time)

        withContext(Dispatchers.Main) { }
    }

}
