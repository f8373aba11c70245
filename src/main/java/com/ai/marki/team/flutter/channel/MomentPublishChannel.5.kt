package com.ai.marki.team.flutter.channel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.appScope
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.VideoCompressResult
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class MomentPublishChannel : IFlutterChannel {
    private var methodChannel: MethodChannel? = null
    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()
    /**
     * Keyed by source video path and removed on completion or error. A second compression of the
     * same path replaces the entry.
     */
    private val disposables = HashMap<String, Disposable>()

    companion object {

        const val TAG = "MomentPublishChannel"
    }

    class SaveFileResult(val privFile: File?, val albumFile: File?)


    /**
     * 适用MethodChannel的协程写法
     * 压缩视频
     */
    private suspend fun compressVideo(path: String): String? {
        /**
         * The service is checked here so the later !! access can rely on it. The caller gets this
         * Throwable before any target path is built.
         */
        if (Axis.getService(TeamCloudService::class.java) == null) {
            TaggedLog.d(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.d(TAG, "compressVideo")

        //目标路径
        val temp = Axis.getService(AlbumService::class.java)?.tempVideoDir()?.absolutePath + "/compress_${System.currentTimeMillis()}_${Random(100).nextInt()}"
        /**
         * The source extension, from its last '.', is kept, so "clip.mp4" gives the temp name plus
         * ".mp4".
         */
        val targetPath = temp + path.substring(path.lastIndexOf("."))

        TaggedLog.d(TAG, "compressVideo destPath=$targetPath")
        /**
         * The compression stream can emit several results, and only one with complete set ends the
         * call. isResume makes sure the continuation is resumed once, because resuming it twice
         * throws IllegalStateException.
         */
        return suspendCoroutine { continuation ->
            var isResume = false

            val subject = Axis.getService(TeamCloudService::class.java)!!.compressVideoAutoUpload(path, targetPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            disposables[path] = subject.subscribe({ result: VideoCompressResult? ->
                if (result != null && result.complete) {
                    TaggedLog.d(TAG, "compressVideo=${result.complete}, srcPath = ${result.srcPath}, destPath=${result.destPath}")
                    disposables.remove(path)
                    if (!isResume) {
                        isResume = true
                        // When compression hands back the same path, that file is the result, so
                        // only a distinct source is deleted.
                        if (result.srcPath != result.destPath) {
                            //删除原视频
                            File(result.srcPath).delete()
                        }
                        continuation.resume(result.destPath)
                    }
                }
            }, { t: Throwable ->
                TaggedLog.d(TAG, "compressVideo error=${t}")
                disposables.remove(path)
                if (!isResume) {
                    isResume = true
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    private fun confirmPublish(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments
        TaggedLog.i("ConfirmPublish", "map=$map")
        val resultPath = call.argument<String>("resultPath")
        val originPath = call.argument<String>("originPath")
        val waterMeta = call.argument<String>("waterMeta")
        // Team ids come from Flutter as strings, and a non-numeric entry throws
        // NumberFormatException here.
        val teamList = call.argument<List<String>>("teamList")?.map { it.toLong() }
        val time = call.argument<Long>("time")
        val location = call.argument<String>("location")
        val addedTextList = call.argument<String>("addedTextList")
        val navigateQrCodeId = call.argument<String>("navigateQrCodeId")
        val wmLocation = call.argument<String>("wmLocation")
        val wmCell = call.argument<String>("wmCell")
        val wmCellModel = WatermarkCell.fromJson(wmCell ?: "")
        val taskSyncToTeam = call.argument<Boolean>("taskSyncToTeam") ?: false
        val captureSceneIndex = call.argument<Int>("captureSceneIndex") ?: CaptureScene.OTHER.ordinal
        val captureTaskId = call.argument<Int>("captureTaskId") ?: 0
        val isGuidelineChanged = call.argument<Boolean>("isGuidelineChanged") ?: false
        val shareAfterConfirm = call.argument<Boolean>("shareAfterConfirm") ?: false
        TaggedLog.i(TAG, "confirmPublish: extendInfo wmLocation=$wmLocation, captureTaskId=$captureTaskId, isGuidelineChanged=$isGuidelineChanged, shareAfterConfirm=$shareAfterConfirm")

        // Both paths are required. On failure Flutter still gets success(...) with success=false,
        // so every call gets a reply.
        if (resultPath.isNullOrEmpty() || originPath.isNullOrEmpty()) {
            TaggedLog.e("ConfirmPublish", "参数异常 resultPath originPath is null")
            result.success(mapOf(Pair("success", false), Pair("msg", "同步失败请重试")))
        } else {
            val isTaskCamera = call.argument<Boolean?>("isTaskCamera")
            // The publish runs off the platform thread, and result is passed along so the block
            // replies when it is done.
            appScope.launch(Dispatchers.b()) {
                confirmPublishBlock(addedTextList, waterMeta, isTaskCamera, resultPath, originPath, time, location, result, wmLocation, taskSyncToTeam, captureSceneIndex, captureTaskId, isGuidelineChanged, wmCellModel, teamList, navigateQrCodeId, shareAfterConfirm)
            }
        }
    }

    /**
     * 视频投稿
     */
    private fun confirmPublishVideo(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments
        TaggedLog.i("ConfirmPublishVideo", "map=$map")
        val videoPath = call.argument<String>("videoPath")
        val waterMeta = call.argument<String?>("waterMeta")
        val rotateAngle: Int? = call.argument<Int>("rotateAngle")
        // Duration and finish time stay strings and default to "0" when absent.
        val recordDuration = call.argument<String>("recordDuration") ?: "0"
        val recordFinishTime = call.argument<String>("recordFinishTime") ?: "0"
        val teamList = call.argument<List<String>>("teamList")?.map { it.toLong() }

        val wmLocation = call.argument<String?>("wmLocation")
        val wmCell = call.argument<String?>("wmCell")
        val wmCellModel = WatermarkCell.fromJson(wmCell ?: "")

        appScope.launch(Dispatchers.b()) {
            confirmPublishVideoBlock(wmLocation, wmCellModel, videoPath, waterMeta, rotateAngle, recordDuration, recordFinishTime, teamList, result)
        }
    }

    /**
     * 根据团队id，获取可以同步的团队，会发消息提示哪些团队同步超过限制
     * 其中有可能为空集合
     */
    private fun filterSyncableTeamIds(teamIds: List<Long>): List<Long> {
        val teamMainService = Axis.getService(TeamMainService::class.java)
        val allTeamList = teamMainService?.teamList ?: emptyList()
        //这里有可能为0
        val canSyncTeamIds = allTeamList.filter { it.lTeamId in teamIds }
        // A photoLimit of 0 or less means no limit. With limit 100, curPhotoNum 99 can sync and
        // 100 cannot.
        val canSyncList = canSyncTeamIds.filter {
            it.teamPhotoLimit.let { teamPhotoLimit ->
                if (teamPhotoLimit.photoLimit > 0) {
                    return@filter teamPhotoLimit.curPhotoNum < teamPhotoLimit.photoLimit
                }
                return@filter true
            }
        }.map { it.lTeamId }
        // This is the exact complement of the filter above, so every matched team lands in one
        // list only. Ids not in the service's team list land in neither.
        val cannotSyncList = canSyncTeamIds.filter {
            it.teamPhotoLimit.let { teamPhotoLimit ->
                if (teamPhotoLimit.photoLimit > 0) {
                    return@filter teamPhotoLimit.curPhotoNum >= teamPhotoLimit.photoLimit
                }
                return@filter false
            }
        }.map { it.lTeamId.toString() }

        //有团队超过限制时告知，并标明是否全部超过限制
        if (cannotSyncList.isNotEmpty()) {
            // The first argument is true when every matched team is over its limit.
            Sly.postMessage(SyncLimitErrorEvent(canSyncList.isEmpty(), cannotSyncList, false))
        }
        TaggedLog.i(TAG, "getCanSyncTeamList: teamIds:${teamIds.size}")
        return canSyncList
    }

    private fun formatTime(time: Long): String {
        // A new formatter is built on each call rather than sharing a SimpleDateFormat, which is
        // not thread-safe.
        return SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        // Only codes 0, 11 and 3 map to a named status. Any other code is reported as -1.
        when (event.resultCode) {
            0 -> sendUpdateStatus(UpdateType.SUCCESS.type)
            11 -> sendUpdateStatus(UpdateType.EXPIRED.type)
            3 -> sendUpdateStatus(UpdateType.DELETE.type)
            else -> sendUpdateStatus(-1)
        }
    }

    /**
     * 获取位置信息精细化
     */
    private suspend fun getLocationAccurate(wmCell: WatermarkCell): LocationAccurateResult = suspendCoroutine { continuation ->
        Axis.getService(TeamFlutterService::class.java)?.getLocationAccurate(wmCell) { continuation.resume(it) }
    }

}
