/*
 * Bridges a Flutter method channel to the app's team-posting services, so that photos and videos
 * confirmed in Flutter are saved, described and queued as team moments. Each incoming call is
 * routed by name through onMethodCall. Confirmed photos go through confirmPublish and
 * confirmPublishBlock, then to handleTaskCamera or to pushToTaskList, which use getSaveFile and
 * getPostMediaExtendInfo before posting a MomentRequest. Confirmed videos go through
 * confirmPublishVideo, confirmPublishVideoBlock and pushVideoToTaskList, which may wait on
 * compressVideo. setBinaryMessenger must run first, because it creates the channel that every
 * callback and status push depends on and subscribes the @MessageBinding handlers. In-flight
 * single posts are tracked in postMomentCalls, compressions in disposables, and the one-time
 * replay of cached tasks in pushDataLoaded.
 */
package com.ai.marki.team.flutter.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import java.io.File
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
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.WatermarkMetaUtil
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
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.flutter.api.event.ConfirmMediaPublishEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import com.ai.marki.camera2.api.Camera2Service
import kotlin.math.abs
import tv.athena.util.common.FileUtils
import session.UserSession
import android.net.Uri
import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PostMomentCallback
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog as Logdog
import com.ai.marki.common.util.appScope
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.bean.VideoCompressResult
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import tv.athena.annotation.MessageBinding
import android.graphics.BitmapFactory
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.GsonUtils
import com.galvolia.prirolia.model.LayoutMode
import io.flutter.plugin.common.BinaryMessenger
import org.json.JSONArray
import com.ai.marki.camera2.api.event.OnTaskCameraConfig
import com.ai.marki.common.util.toJson
import com.google.gson.JsonObject
import java.util.ArrayList
import com.ai.marki.team.moment.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentStartEvent

/**
 * Log tag for most log calls here. Some calls use literal tags such as "ConfirmPublish" or
 * "HandleTaskCamera" instead.
 */
private const val TAG = "PublishChannel"

/**
 * Does nothing until setBinaryMessenger has been called. After that it answers Flutter calls and
 * sends status updates back to Flutter through methodChannel.
 */
class MomentPublishChannel : IFlutterChannel {
    /**
     * Stays null until setBinaryMessenger runs. Every invokeMethod on it uses ?., so callbacks and
     * status events that arrive earlier are dropped without error.
     */
    private var methodChannel: MethodChannel? = null

    // 缓存正在分享的数据
    private val postMomentCalls = mutableMapOf<String, PostMomentCall>()

    /**
     * Holds the Rx subscription of each running compression, keyed by source video path.
     * compressVideo removes the entry on completion or error. A second compression of the same
     * path replaces the earlier entry.
     */
    private val disposables = HashMap<String, Disposable?>()

    /**
     * Answers on the platform thread that Flutter calls on. Method names not listed below match no
     * branch and get no reply on result.
     */
    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            //发布动态
            "publishMoment" -> {
                publishMoment(call, result)
            }

            //重试发布
            "retryPublish" -> {
                retryPostMoment(result)
            }

            //继续发布
            "cameraConfirmPublish" -> {
                confirmPublish(call, result)
            }

            //继续发布视频(相机)
            "cameraConfirmPublishVideo" -> {
                confirmPublishVideo(call, result)
            }

            //取消发动态
            "cancelPublish" -> {
                cancelPostMoment(result)
            }

            //取消静默发动态
            "cancelSinglePostMoment" -> {
                cancelSinglePostMoment(call, result)
            }

            //检查当前媒体是否由 marki 相机拍摄
            "isMediaCaptureByMarki","isMediaByMarkiDBAndExif" -> {
                // Both method names share one handler and read the same "path" and "type"
                // arguments.
                isMediaCaptureByMarki(call, result)
            }

            //检查多个媒体是否由 marki相机拍摄
            "isMultiMediaCaptureByMarki" -> {
                isMultiMediaCaptureByMarki(call, result)
            }

            //单图静默发布
            "singlePostMoment" -> {
                singlePostMoment(call, result)
            }

            //单图直接发布
            "syncMomentsDirectly" -> {
                singlePostMomentDirectly(call, result)
            }

            //发布状态查询
            "publishStatus" -> {
                replyStatus(result)
            }
        }
    }

    /**
     * Checks three parallel argument lists and turns them into files and video flags by index. The
     * result object is handed to IsMultiMediaCaptureByMarki, which runs in the app-wide scope.
     */
    private fun isMultiMediaCaptureByMarki(call: MethodCall, result: MethodChannel.Result) {
        val pathList = call.argument<List<String>>("pathList") // 文件路径
        val typeList = call.argument<List<Number>>("typeList") // 文件类型
        val assetIdsList = call.argument<List<String>>("assetIds") // 文件 ID
        // If any of the three lists is null or empty, the reply is error "-1" and nothing runs.
        if (pathList.isNullOrEmpty() || typeList.isNullOrEmpty() ||assetIdsList.isNullOrEmpty()) {
            val msg = "参数异常 pathList或typeList或assetsIdList 为空"
            result.error("-1", msg, null)
            TaggedLog.error(TAG,msg)
            return
        }
        // The lists must match in length. For example, 3 paths with 2 types gives error "-2".
        if (pathList.size != typeList.size || pathList.size!=assetIdsList.size) {
            val msg = "参数异常 pathList与typeList或assetsIdList 个数不一致"
            result.error("-2", msg, null)
            TaggedLog.error(TAG,msg)
            return
        }
        val fileList: MutableList<File> = mutableListOf()
        val isVideoList: MutableList<Boolean> = mutableListOf()
        // Missing files are only logged and stay in fileList, so that fileList, isVideoList and
        // assetIdsList keep the same indices.
        pathList.forEachIndexed { index, path ->
            val mediaFile = File(path)
            if (!mediaFile.exists()) {
                TaggedLog.error(TAG, "mediaFile $path 不存在 getMediaExif实体from=-1,UI显示置灰")
            }
            fileList.add(mediaFile)
            // Type code 1 marks a video. Any other number is treated as not a video.
            isVideoList.add(typeList[index].toInt() == 1)
        }
        // Runs in AppCoroutineScope.appScope, so the check keeps going even if the calling screen
        // is gone.
        AppCoroutineScope.appScope.launch {
            IsMultiMediaCaptureByMarki(fileList, isVideoList, result, assetIdsList).run()
        }

    }

    // 分享图片到团队：用户没有团队、有一个团队或有多个团队
    private fun publishMoment(call: MethodCall, result: MethodChannel.Result) {
        // A missing user service or a logged-out user starts the login hook from the top activity,
        // if there is one, and replies true without publishing anything.
        val userService = Axis.getService(UserService::class.java)
        if(userService == null || userService.isLogin().not()) {
            val topActivity = TopActivityManager.topActivity
            if(topActivity != null) {
                val bundle = HashMap<String, Any?>()
                bundle["loginFrom"] = LoginFrom.PUZZLE_PUBLISH_MOMENT.value
                Axis.getService(UserService::class.java)?.toHookLogin(topActivity, bundle)
            }
            result.success(true)
            return
        }
        // The number of teams picks the route. With none, a toast is shown. With exactly one, that
        // team's status is checked. With several, shareMediaToTeam is called.
        val service = Axis.getService(TeamMainService::class.java)
        val teamList = service?.getTeamList() ?: emptyList()
        when (teamList.size) {
            0 -> {
                ToastUtil.showToastRes(com.ai.marki.team.flutter.R.string.common_no_team)
                result.success(true)
                return
            }

            1 -> {
                val myTeam = teamList[0].lTeamId
                // A photoLimit of 0 or less never counts as exceeded. For example, cur 100 with
                // limit 100 is exceeded, while cur 5 with limit 0 is not.
                val teamLimit = teamList[0].teamPhotoLimit
                // 是否超出团队上限
                val isExceed =
                    teamLimit.curPhotoNum >= teamLimit.photoLimit && teamLimit.photoLimit > 0

                // 被禁言了
                if (teamList[0].uploadPermission == 3) {
                    // With uploadPermission 3, no direct post is made; the media goes to
                    // shareMediaToTeam instead.
                    shareMediaToTeam(call)
                    result.success(true)
                    return
                }

                // 超过团队上限提示&不可分享
                if (isExceed) {
                    // At or over the cap, the same shareMediaToTeam route is taken instead of a
                    // direct post.
                    shareMediaToTeam(call)
                    result.success(true)
                    return
                }

                // Only a ComponentActivity provides lifecycleScope. If there is no such activity,
                // or the call has anything other than exactly one path, the code falls through to
                // the final success(true) and nothing is shared.
                val activity = TopActivityManager.topActivity as? ComponentActivity
                if (activity != null) {
                    val pathList = call.argument<List<String>>("pathList") // 文件路径
                    // 单图发布
                    if (pathList != null && pathList.isNotEmpty() && pathList.size == 1) {
                        // The job is tied to the activity's lifecycle and is cancelled when the
                        // activity is destroyed. result is passed into PublishMomentToTeam.
                        activity.lifecycleScope.launch {
                            PublishMomentToTeam(
                                pathList = pathList,
                                teamInfo = teamList[0],
                                teamId = myTeam,
                                result = result,
                                activity = activity,
                                teamList = teamList
                            ).run()
                        }
                        // Returns early so that result is not also answered by the success(true)
                        // at the end of the method.
                        return
                    }

                }
            }

            else -> {
                // 直接调起拖拽弹窗
                shareMediaToTeam(call)
            }
        }
        // Reached by the several-team branch and by the single-team cases that did not post
        // directly.
        result.success(true)
    }

    /**
     * Result of getSaveFile. privFile is the file that was passed in. albumFile is the public
     * album copy, the same file as privFile when no local save was requested, or null when the
     * save failed.
     */
    class SaveFileResult(val privFile: File?, val albumFile: File?)

    /**
     * Saves and posts a confirmed non-task photo. It drops teams that are over their cap, resolves
     * the location, builds a MediaExif, and optionally recompresses and saves the original. It
     * then saves the result image, posts ConfirmCaptureMediaCompleteEvent, queues album copy
     * retries, and builds the media list: an original for teams that sync originals plus the
     * effect image. Finally it posts the MomentRequest, deletes private files when no moment was
     * created, and replies with the chosen path on the main thread.
     */
    private suspend fun pushToTaskList(
        resultPath: String,
        originPath: String,
        waterMeta: String,
        lTeamIds: List<Long>,
        time: Long?,
        locationInfo: String?,
        result: MethodChannel.Result,
        navigateQrCodeId: String?,
        wmLocation: String?,
        captureTaskId: Int,
        isGuidelineChanged: Boolean,
        keepResultFileForShare: Boolean
    ) {
        TaggedLog.i(TAG, "pushToTaskList: Start, params => resultPath=$resultPath, originPath=$originPath, waterMeta=$waterMeta, teamIds=$lTeamIds")
        /**
         * Runs without waiting. Only the first call on this instance replays cached tasks, because
         * preloadPushData sets the flag that isInitClearProcessPhotoOnPushShot reads.
         */
        AppCoroutineScope.launch {
            if (!isInitClearProcessPhotoOnPushShot()) {
                preloadPushData()
            }
        }

        /**
         * Teams at their photo cap are removed here, and a SyncLimitErrorEvent is posted for them.
         * ConfirmMediaPublishEvent is sent only if at least one team remains.
         */
        val teamIds = filterSyncableTeamIds(lTeamIds)
        if (teamIds.isNotEmpty()) {
            Sly.postMessage(ConfirmMediaPublishEvent())
        }
        val locationService = Axis.getService(LocationService::class.java)
        /**
         * Location JSON from Flutter takes priority. If it is blank or fails to parse, the most
         * recent located position is used instead. Either way location may be null.
         */
        val location = if (locationInfo.isNullOrBlank()) {
            locationService?.locateWithRecent() ?: null
        } else try {
            MoshiUtil.fromJson(locationInfo, Location::class.java)
        } catch (e: Exception) {
            locationService?.locateWithRecent() ?: null
        }
        /**
         * -1 stands for "no location service". Otherwise the service rates the resolved location,
         * which may be null.
         */
        val locationStatus = locationService?.getLocationStatus(location) ?: -1
        /**
         * waterMeta must parse to a WatermarkMeta. waterData is used below without a null check.
         */
        val waterData = GsonUtils.fromJson(waterMeta, WatermarkMeta::class.java)
        TaggedLog.i(TAG, "pushToTaskList: securityCode=${waterData.securityCode}, locationStatus=$locationStatus, location=$location")
        /**
         * The capture time from Flutter wins. Otherwise the NTP-corrected clock is read, and the
         * client is released right after.
         */
        val capTime = time ?: NtpClient.currentTimeMillis()
        NtpClient.release()
        /**
         * name and path are left empty here. Each saved file later gets a copy with its own name
         * and path.
         */
        val exif = MediaExif(
            "",
            MediaExif.mediaTypeImage,
            "",
            capTime,
            waterData.meta ?: "",
            location,
            waterData.key ?: "",
            waterData.name ?: "",
            UserSession.getUid(),
            AboutApp.getDeviceId(),
            0,
            listOf(waterData.teamId),
            watermarkTags = waterData.watermarkTags ?: "",
            wmLocation = wmLocation
        )
        /**
         * This and saveToTail are read back to back and are used only in the failure statistic
         * below.
         */
        val pictureRenderStart = SystemClock.elapsedRealtime()
        val saveToTail = SystemClock.elapsedRealtime()
        /**
         * A local album copy is made if saving is forced or the user asked for it. The user
         * preference defaults to true when SettingService is missing.
         */
        val needNotSaveToAlbum = Axis.getService(SettingService::class.java)?.checkNeedForceSaveToLocal() == true
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        val isSaveToLocal = needNotSaveToAlbum || shouldSaveToLocalAlbum
        TaggedLog.i(TAG, "pushToTaskList: forceSaveToLocal=$needNotSaveToAlbum, shouldSaveToLocalAlbum=$shouldSaveToLocalAlbum")
        val originFile = File(originPath)
        if (!originFile.exists()) { // 检查下 originFile 是否存在
            TaggedLog.w(TAG, "pushToTaskList: isSaveToLocal=${isSaveToLocal}, originFile not exists")
        }
        val originFileReturn: SaveFileResult?
        val syncOriginIds = Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList() ?: emptyList()
        /**
         * Only teams that both receive this post and are configured for originals get the
         * original. For example, teamIds [1, 2] and syncOrigin [2, 3] give [2].
         */
        val needOriginalPhotoTeamIdList = teamIds.intersect(syncOriginIds.toSet()).toList()
        val hasTeamNeedSyncOrigin = needOriginalPhotoTeamIdList.isNotEmpty()
        val needSaveOriginToAlbum = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() ?: false
        /**
         * The original is processed if some team needs it or the user keeps originals. An album
         * copy of the original is made only when local saving and original saving are both on.
         */
        if (hasTeamNeedSyncOrigin || needSaveOriginToAlbum) {
            TaggedLog.i(TAG, "pushToTaskList: Save origin file start.")
            // isOriginal=true recompresses originFile in place at the configured picture quality
            // before any copy is made.
            originFileReturn = getSaveFile(originFile, true, exif, isSaveToLocal && needSaveOriginToAlbum)
            TaggedLog.i(
                TAG,
                "pushToTaskList: originFile=${originFileReturn.privFile?.absolutePath}, originFileLength=${originFileReturn.privFile?.length()}; albumFile=${originFileReturn.albumFile?.absolutePath}, albumFileLength=${originFileReturn.albumFile?.length()}"
            )
        } else originFileReturn = null
        val shootFile = File(resultPath)
        if (!shootFile.exists()) { // 检查下 shootFile 是否存在
            TaggedLog.w(TAG, "pushToTaskList: resultFile not exists")
        }
        val shootFileName = shootFile.name
        /**
         * Watermark rectangles are looked up in memory by the result path. The value is an empty
         * string when none are found.
         */
        val markRects = Axis.getService(WatermarkService::class.java)
            ?.getMarkRectsFromMemory(resultPath) ?: ""
        val shotExif = exif.copy(name = shootFileName, path = resultPath, markRects = markRects)

        TaggedLog.i(TAG, "pushToTaskList: Start save exif to media file.")
        /**
         * The shot's EXIF is registered before saving. getSaveFile registers its own copy again
         * for the same path.
         */
        Axis.getService(CameraService::class.java)?.setMediaExif(shotExif)

        TaggedLog.i(TAG, "pushToTaskList: Start generate final file. isSaveToLocal=$isSaveToLocal")
        /**
         * Passes exif rather than shotExif, so getSaveFile fills in name, path and markRects from
         * shootFile itself.
         */
        val shootFileReturn = getSaveFile(shootFile, false, exif, isSaveToLocal)
        shootFileReturn.privFile?.also {
            TaggedLog.i(
                TAG,
                "pushToTaskList: Generate final file success. resultFile=${it.absolutePath}, resultFileLength=${it.length()}; resultFile=${shootFileReturn.albumFile?.absolutePath}, resultFileLength=${shootFileReturn.albumFile?.length()}"
            )
            // Chooses the path returned to Flutter. In order: the album copy if it is a separate
            // existing file, otherwise the private file, or a share copy in the cache when
            // keepResultFileForShare is set.
            val finalShootPath = resolveConfirmedResultPath(shootFileReturn, keepResultFileForShare)
            val photoAlbumFile = shootFileReturn.albumFile
            val originAlbumFile = originFileReturn?.albumFile
            // Both album files in the event may be null. When no local save was requested,
            // photoAlbumFile is the private file itself.
            Sly.postMessage(
                ConfirmCaptureMediaCompleteEvent(
                    true,
                    photoAlbumFile,
                    originAlbumFile,
                    MediaExif.mediaTypeImage
                )
            )
            // Queues a copy retry when the original's album copy is missing or differs in length
            // from the private file. For example, a 2 MB private file with a 0-byte album file
            // triggers a retry.
            if (originFileReturn != null && originFileReturn.privFile != null && originFileReturn.albumFile != null && (!originFileReturn.albumFile.exists() || originFileReturn.albumFile.length() != originFileReturn.privFile.length())) {
                Axis.getService(AlbumService::class.java)?.createCopyRetryTask(originFileReturn.privFile.absolutePath, originFileReturn.albumFile.absolutePath)
            }
            // Same retry check for the result image. When albumFile is the private file itself,
            // the lengths match and no retry is queued.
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
            // The original is added only when a private original exists and at least one team
            // takes originals. Its markInfo has the key cleared by copy("").
            if (originFileReturn != null && originFileReturn.privFile != null) {
                val originalPicturePath = originFileReturn.privFile.absolutePath
                if (needOriginalPhotoTeamIdList.isNotEmpty()) {
                    if (!wmLocation.isNullOrEmpty()) {
                        // originExtra is always empty at this point, so the JSON starts from "{}".
                        // wmLocation must be JSON object text, or a JSONException leaves
                        // pushToTaskList.
                        val json = JSONObject(originExtra.ifBlank { "{}" })
                        json.put("wmLocInfo", JSONObject(wmLocation))
                        originExtra = json.toString()
                    }
                    // The last argument limits this media entry to the teams that sync originals.
                    mediaList.add(
                        MomentMedia(1, originalPicturePath, trustLevel, markInfo.copy(""), originExtra, needOriginalPhotoTeamIdList)
                    )
                }
                TaggedLog.i(TAG, "pushToTaskList: needOriginalPhotoTeamIdList=$needOriginalPhotoTeamIdList")
            }
            // If the guideline changed, no detection result is attached to the post.
            val aiPhotoRuleDetResult: AiPhotoRuleDetResult? = if (isGuidelineChanged) {
                null
            } else {
                CaptureStandardProvider.getAiPhotoRuleDetResult(captureTaskId)
            }
            TaggedLog.i(TAG, "pushToTaskList: isGuidelineChanged=$isGuidelineChanged, aiPhotoRuleDetResult=$aiPhotoRuleDetResult")
            val effectPicturePath = it.absolutePath
            // A scene index of 0 is passed, so shootSource is never added for this route.
            val effectExtra = getPostMediaExtendInfo(navigateQrCodeId, capTime, wmLocation, 0, aiPhotoRuleDetResult)
            val effectMedia = MomentMedia(1, effectPicturePath, trustLevel, markInfo, effectExtra)
            mediaList.add(effectMedia)
            // A non-empty correction code also sends a personal moment. That moment's extendInfo
            // is replaced entirely by the code.
            val correctionQRCode = Axis.getService(WatermarkService::class.java)?.getCorrectionQRCode()
            if (correctionQRCode != null && correctionQRCode.isNotEmpty()) {
                val personMedia = effectMedia.copy(extendInfo = correctionQRCode)
                val personRequest = PersonMomentRequest(personMedia, location, locationStatus)
                Axis.getService(TeamMomentService::class.java)?.postPersonMoment(personRequest)
            }

            // teamIds may be empty here, because cap filtering can remove every team.
            val builder = MomentRequest.Builder(teamIds)
            builder.setLocation(location, locationStatus)
            for (media in mediaList) {
                builder.addMedia(media)
            }
            val momentRequest = builder.build()
            // momentId is null when TeamMomentService is missing. postAddTaskEvent then receives
            // -1.
            val momentId = Axis.getService(TeamMomentService::class.java)?.postMoment(momentRequest)
            Axis.getService(TeamService::class.java)?.postAddTaskEvent(momentId ?: -1L)
            // Only a real negative id counts here: null becomes 0 and keeps the files, while -1
            // deletes the private original.
            if ((momentId ?: 0L) < 0L) {
                TaggedLog.i(TAG, "pushToTaskList: No need to publish to work moment, delete private directory photos.")
                originFileReturn?.privFile?.delete()
                // The private result file is kept whenever it is the path returned to Flutter.
                // Otherwise it is deleted along with the private original.
                if (finalShootPath != it.absolutePath) {
                    it.delete()
                }
            } else {
                TaggedLog.i(TAG, "pushToTaskList: publish to work moment")
            }
            // Image posts report sync result 1. The video route reports 2.
            Axis.getService(CameraService::class.java)?.reportSyncTeamResult(1)
            Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", waterData, location, exif.time)
            // The reply is sent on the main thread, since Flutter channel results are answered on
            // the platform thread.
            withContext(Dispatchers.Main) {
                result.success(finalShootPath)
            }
        } ?: run {
            TaggedLog.e(TAG, "pushToTaskList: handleTakePicture 处理图片失败")
            withContext(Dispatchers.Main) {
                // Replies null so that Flutter receives no path for the result image.
                result.success(null)
            }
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

    /**
     * Saves a confirmed video and, when teams remain after cap filtering, compresses and posts it.
     * The Flutter reply is sent as soon as the save outcome is known, before compression. The
     * function itself keeps suspending until compression and posting finish.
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
        // meta is used with ?. below, so its fields fall back to empty strings or team id 0.
        val meta = GsonUtils.fromJson(waterMeta, WatermarkMeta::class.java)
        // recordDuration must be numeric text, or toFloat throws before any reply is sent. The
        // caller defaults it to "0".
        val recordDurationInSeconds = recordDuration.toFloat()
        // An empty path replies {success=false} at once. Nothing is saved or posted.
        if (videoPath.isEmpty()) {
            TaggedLog.e("ConfirmPublish", "参数异常")
            withContext(Dispatchers.Main) { result1.success(mapOf("success" to false, "msg" to "参数异常")) }
            return
        }
        val teamSyncIds = filterSyncableTeamIds(lTeamIds)
        if (teamSyncIds.isNotEmpty()) {
            Sly.postMessage(ConfirmMediaPublishEvent())
        }
        val locationService = Axis.getService(LocationService::class.java)
        // Unlike the photo route, no location comes from Flutter; the most recent location is
        // always used.
        val location = locationService?.locateWithRecent()
        val locationStatus = locationService?.getLocationStatus(location) ?: -1
        TaggedLog.i(TAG, "pushVideoToTaskList locationService hashCode=${locationService?.hashCode() ?: 0} location=$location ")
        val recordFinishTimeInMillis = recordFinishTime.toLong()

        // The file name serves as the EXIF identifier, and the full path is stored alongside it.
        val fileUniqueSign = FileUtils.getFileName(videoPath)
        val mediaExif = MediaExif(
            fileUniqueSign,
            MediaExif.mediaTypeVideo,
            videoPath,
            recordFinishTimeInMillis,
            meta?.meta ?: "",
            location,
            meta?.key ?: "",
            meta?.name ?: "",
            UserSession.getUid(),
            AboutApp.getDeviceId(),
            0,
            listOf(meta?.teamId ?: 0L),
            wmLocation = wmLocation
        )
        Axis.getService(CameraService::class.java)?.setMediaExif(mediaExif)

        // saveFileResult is null when AlbumService is missing. Otherwise privFile is the recorded
        // video and albumFile is the path returned by the DCIM copy.
        val saveFileResult: SaveFileResult? = Axis.getService(AlbumService::class.java)?.let {
            val albumFile = it.copyVideoToDCIM(RuntimeInfo.getAppContext(), videoPath)
            SaveFileResult(File(videoPath), File(albumFile))
        }

        // 校正视频时间
        if (abs(recordFinishTimeInMillis - System.currentTimeMillis()) > (3600L * 1000 * 5 / 60)) {//超过5分钟
            val result = formatTime(recordFinishTimeInMillis)
            if (result != null) {
                File(mediaExif.path).setLastModified(recordFinishTimeInMillis)
                TaggedLog.w("CameraService", "take picture, local time incorrect. Adjustment to $result")
            }
        }

        // Counts as saved only if the album copy is at a different path and has the same length as
        // the source. When that holds, the pending video cache task is removed.
        val saveToDCIMSuccess =
            saveFileResult?.albumFile?.absolutePath != videoPath && saveFileResult?.albumFile?.let { File(videoPath).length() == it.length() } ?: false
        if (saveToDCIMSuccess) {
            Axis.getService(Camera2Service::class.java)?.removeVideoCacheTask(videoPath)
            TaggedLog.i(TAG, "pushVideoToTaskList: Save DCIM success, fileSize=${saveFileResult?.albumFile?.length()}")
        } else {
            TaggedLog.w(TAG, "pushVideoToTaskList: Not save to DCIM or fail. DCIM fileSize=${saveFileResult?.albumFile?.length()}")
        }

        // Fails only when the private video has gone missing. A null saveFileResult makes the
        // comparison false, so that case is reported as success.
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
            withContext(Dispatchers.Main) { result1.success(mapOf("success" to true, "msg" to "")) }
            // 不同步时低码率视频不再需要
            val lowResFilePath = buildLowResPath(saveFileResult!!.privFile!!.absolutePath)
            File(lowResFilePath).delete()
            TaggedLog.i(TAG, "不同步，删除低码率视频 file = $lowResFilePath")
            return
        } else {
            // Flutter gets success before compression, so it never waits on the upload work below.
            withContext(Dispatchers.Main) {
                result1.success(mapOf("success" to true, "msg" to ""))
            }
        }

        // teamIds 不为空 校验是否有网络,然后压缩,然后同步

        suspend fun add() {
            // Only recordings under 181 s sync. For example, 180.5 s gives 180500 < 181000 and
            // syncs, while 181 s gives 181000 and stops. A NaN duration also stops here.
            if (!(1000 * recordDurationInSeconds < 181000f)) {
                TaggedLog.e(TAG, "pushVideoToTaskList: recordDuration = $recordDurationInSeconds,不自动同步")
                return
            }
            // Missing network is only logged; compression and queuing still go ahead.
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                withContext(Dispatchers.Main) {
                    TaggedLog.e(TAG, "当前无网络")
                }
            }

            // 已有低码率视频时直接使用, 否则压缩视频
            var compressVideoDstPath = ""
            val camera2Service = Axis.getService(Camera2Service::class.java)
            // With dual recording on, an existing low-resolution file is used as is and the
            // full-size private video is deleted. Otherwise the video is compressed.
            if (camera2Service?.getRecordTwoVideosEnable() == true) {
                val lowResFilePath = buildLowResPath(saveFileResult!!.privFile!!.absolutePath)// lowres 文件
                compressVideoDstPath = lowResFilePath
                val lowResFile = File(lowResFilePath)

                if (lowResFile.exists()) {
                    TaggedLog.i(TAG, "delete Video cache file：${saveFileResult.privFile!!.absolutePath}")
                    saveFileResult.privFile!!.delete()
                } else {
                    try {
                        compressVideoDstPath = compressVideo(saveFileResult.privFile!!.absolutePath) ?: ""
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) { }
                        TaggedLog.e(TAG, "pushVideoToTaskList: compressVideo fail, e=$e")
                    }
                }
            } else {
                try {
                    // Compression errors are caught and logged. A null result becomes "", which
                    // ends add() below without posting.
                    compressVideoDstPath = compressVideo(saveFileResult!!.privFile!!.absolutePath) ?: ""
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { }
                    TaggedLog.e(TAG, "pushVideoToTaskList: compressVideo fail, e=$e")
                }
            }
            // No compressed path means nothing is posted. The sync report and watermark report
            // after add() still run.
            if (compressVideoDstPath.isEmpty()) {
                return
            }
            val teamIds = mutableListOf<Long>().apply { addAll(teamSyncIds) }
            val moments = mutableListOf<MomentMedia>()
            // Type 2 marks video. extendInfo has no QR code, scene or detection data, only the
            // shoot time, location info, base extend data and correction code.
            val requestMedia = MomentMedia(
                type = 2,
                mediaPath = compressVideoDstPath,
                trustLevel = TrustLevel.of(true),
                markInfo = MarkInfo(
                    key = mediaExif.watermarkKey,
                    name = mediaExif.watermarkName,
                    meta = mediaExif.watermarkMeta,
                    time = mediaExif.time),
                extendInfo = getPostMediaExtendInfo(null, recordFinishTimeInMillis, wmLocation, 0, null)
            )

            moments.add(requestMedia)
            val builder = MomentRequest.Builder(teamIds)
            // The location is set only when it is non-null, unlike the photo route, which always
            // sets it.
            if (location != null) {
                builder.setLocation(location, locationStatus)
            }
            for (moment in moments) {
                builder.addMedia(moment)
            }
            val momentRequest = builder.build()
            val momentId = Axis.getService(TeamMomentService::class.java)
                ?.postMoment(momentRequest)
            Axis.getService(TeamService::class.java)?.postAddTaskEvent(momentId ?: -1L)
        }
        // add() runs inline, so this coroutine stays suspended through the whole compression.
        add()

        Axis.getService(CameraService::class.java)?.reportSyncTeamResult(2)
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", meta, location, mediaExif.time)

        withContext(Dispatchers.Main) { }
    }

    /**
     * Reports outcome "1" for success or "2" for failure under statistic id 170051.
     */
    fun reportPostResult(isSuccess: Boolean) {
        mapOf("key1" to if (isSuccess) "1" else "2").let { params ->
            StatisticManager.instance.reportResult("170051", params)
        }
    }

    /**
     * Same outcome code under 90243, with a null message sent as "".
     */
    fun reportPostResultWithError(isSuccess: Boolean, errorMsg: String?) {
        mapOf("key1" to if (isSuccess) "1" else "2", "key2" to (errorMsg ?: "")).let { params ->
            StatisticManager.instance.reportResult("90243", params)
        }
    }

    /**
     * Returns "" only when privFile is null. An existing album copy at a separate path always wins
     * over the private file.
     */
    fun resolveConfirmedResultPath(saveResult: SaveFileResult, useShareCopy: Boolean): String {
        val privFile = saveResult.privFile ?: return ""
        val publicFile = saveResult.albumFile?.takeIf { it.exists() && it.absolutePath != privFile.absolutePath }
        if (publicFile != null) return publicFile.absolutePath
        // Without a share request, the private path itself is returned.
        if (!useShareCopy) return privFile.absolutePath

        return try {
            val shareDir = File(RuntimeInfo.getAppContext().cacheDir, "share")
            // If the share folder cannot be created, the private path is returned instead of a
            // copy.
            if (!shareDir.exists() && !shareDir.mkdirs()) {
                Logdog.e(TAG, "resolveConfirmedResultPath: create share folder failed, path=${shareDir.absolutePath}")
                privFile.absolutePath
            } else {
                // For example, "shot.png" keeps ".png", while a name with no extension gets
                // ".jpg".
                val extension = privFile.extension.ifEmpty { "jpg" }
                // createTempFile makes a unique name, so repeated confirms never overwrite one
                // another. The copies are not deleted here.
                val targetFile = File.createTempFile("confirm_share_", ".$extension", shareDir)
                privFile.copyTo(targetFile, overwrite = true)
                Logdog.i(
                    TAG,
                    "resolveConfirmedResultPath: copy share file success, path=${targetFile.absolutePath}, length=${targetFile.length()}"
                )
                targetFile.absolutePath
            }
        } catch (e: Exception) {
            // Any copy error falls back to the private path, so the caller still receives a usable
            // path.
            Logdog.e(TAG, e, "resolveConfirmedResultPath: copy share file failed")
            privFile.absolutePath
        }
    }

    fun retryPostMoment(result: MethodChannel.Result) {
        // Always replies true, whether or not the service exists.
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()
        result.success(true)
    }

    fun cancelPostMoment(result: MethodChannel.Result) {
        Axis.getService(TeamMomentService::class.java)?.cancelPostMoment()
        result.success(true)
    }


    /**
     * Builds a brief request from parallel lists and starts a single post. Its callbacks are
     * forwarded to Flutter as JSON strings on the main thread. The reply is the task id as text,
     * or "" if any step throws, such as a missing argument, a non-numeric team id or a missing
     * service.
     */
    fun singlePostMoment(call: MethodCall, result: MethodChannel.Result) {
        try {
            val teamIdList = call.argument<List<String>>("teamList")!!.map { it.toLong() }
            val typeList = call.argument<List<Int>>("typeList")!!
            val pathList = call.argument<List<String>>("pathList")!!
            val originalPathList = call.argument<List<String>>("originalPathList")!!

            // 构建mediaList
            val builder = MomentRequestBrief.Builder(teamIdList)

            // Type 1 adds an image. Any other type adds a video built from the original path and
            // the given path at the same index. Index errors are caught below and give "".
            pathList.forEachIndexed { index, path ->
                if (typeList[index] == 1) {
                    builder.addImage(path)
                } else {
                    builder.addVideo(originalPathList[index], path)
                }
            }
            val momentRequestBrief = builder.build()
            val postMomentCall = Axis.getService(TeamMomentService::class.java)!!.singlePostMoment(momentRequestBrief, object : PostMomentCallback {
                override fun onStart(taskId: Long) {
                    TaskExecutor.postToMain {
                        // The task id is sent as a quoted string in this hand-built JSON, while
                        // progress and code are sent as raw numbers.
                        methodChannel?.invokeMethod("onSinglePostMomentStart", "{\"taskId\":\"$taskId\"}")
                    }
                }
                override fun onProgressChange(taskId: Long, progress: Float) {
                    TaskExecutor.postToMain {
                        methodChannel?.invokeMethod(
                            "onSinglePostMomentProgressChange",
                            "{\"taskId\":\"$taskId\",\"progress\":$progress}"
                        )
                    }
                }

                override fun onComplete(
                    taskId: Long,
                    code: Int,
                    msg: String,
                    exception: Throwable?
                ) {
                    TaskExecutor.postToMain {
                        methodChannel?.invokeMethod(
                            "onSinglePostMomentComplete",
                            "{\"taskId\":\"$taskId\",\"code\":$code,\"msg\":${JSONObject.quote(msg)}}"
                        )
                        // The finished call is removed on the main thread, after Flutter has been
                        // told it completed.
                        postMomentCalls.remove(taskId.toString())
                    }
                }
            })
            // The call is stored under the same string key that cancelSinglePostMoment and
            // onComplete use.
            this.postMomentCalls[postMomentCall.taskId().toString()] = postMomentCall
            result.success(postMomentCall.taskId().toString())
        } catch (t: Throwable) {
            result.success("")
        }
    }

    /**
     * Opens the team share flow only for exactly one existing file. In every other case it returns
     * without doing anything. isFromMainEngine defaults to true and showSettingEntry to false.
     */
    fun shareMediaToTeam(call: MethodCall) {
        val topActivity = TopActivityManager.topActivity ?: return
        val pathList = call.argument<List<String>>("pathList")
        val isFromMainEngine = call.argument<Boolean>("isFromMainEngine") ?: true
        val showSettingEntry = call.argument<Boolean>("showSettingEntry") ?: false
        if (pathList?.size != 1) {
            return
        }
        val path = pathList.getOrNull(0) ?: return
        if (!File(path).exists()) {
            return
        }
        val uriList = ArrayList<Uri>().apply {
            add(Uri.fromFile(File(path)))
        }
        Axis.getService(AlbumService::class.java)?.shareToTeam(topActivity, uriList, true, isFromMainEngine, showSettingEntry, true)
    }

    fun singlePostMomentDirectly(call: MethodCall, result: MethodChannel.Result) {
        try {
            // The arguments must be the raw bytes of a PostMomentV4Req. A parse failure replies 0.
            val postMomentV4Req = PostMomentV4Req.parseFrom(call.arguments as ByteArray)
            // This local call shadows the MethodCall parameter. From here on, call means the
            // returned post handle.
            val call = Axis.getService(TeamMomentService::class.java)?.singlePostMomentsDirectly(postMomentV4Req, object : PostMomentCallback {
                override fun onStart(taskId: Long) {
                    Logdog.i(TAG, "singleMomentDirectly onStart taskId: ${taskId}")
                }
                override fun onProgressChange(taskId: Long, progress: Float) {
                }

                override fun onComplete(
                    taskId: Long,
                    code: Int,
                    msg: String,
                    exception: Throwable?
                ) {
                    Logdog.i(TAG, "singleMomentDirectly onComplete: ${taskId}, code: $code, msg: $msg")
                    postMomentCalls.remove(taskId.toString())
                    // The reply comes only on completion: 1 when code is 0, otherwise 0.
                    result.success(if (code == 0) 1 else 0)
                }
            })
            Logdog.i(TAG, "singleMomentDirectly taskId: ${call?.taskId()}")
            call?.apply {
                // Tracked under the task id so that cancelSinglePostMoment can cancel it.
                postMomentCalls[this.taskId().toString()] = this
            }
        } catch (e: Exception) {
            Logdog.e(TAG, "singleMomentDirectly error: $e")
            result.success(0)
        }
    }

    fun cancelSinglePostMoment(call: MethodCall, result: MethodChannel.Result) {
        // The argument is the bare task id string. An unknown id cancels nothing, and the reply is
        // still true.
        val taskId = call.arguments as String
        postMomentCalls.remove(taskId)?.cancel()
        result.success(true)
    }

    /**
     * 适用MethodChannel的协程写法
     * 压缩视频
     */
    private suspend fun compressVideo(path: String): String? {
        /**
         * The service is checked here so the later !! access can rely on it. The caller gets this
         * exception before any target path is built.
         */
        if (Axis.getService(TeamCloudService::class.java) == null) {
            // Logged before throwing, so a missing cloud service shows up in the logs as well as
            // in the exception the caller receives.
            TaggedLog.d(TAG, "compressVideo error=service is null")
            throw IllegalStateException("compressVideo error=service is null")
        }
        TaggedLog.d(TAG, "compressVideo")

        //目标路径
        val temp = Axis.getService(AlbumService::class.java)?.tempVideoDir()?.absolutePath + "/compress_${System.currentTimeMillis()}_${Random.nextInt()}"
        // The source path must contain a dot, since its extension is copied. For example, clip.mp4
        // becomes <tempDir>/compress_<millis>_<random>.mp4.
        val targetPath = temp + path.substring(path.lastIndexOf("."))

        TaggedLog.d(TAG, "compressVideo destPath=$targetPath")
        // Switches to Main so that subscribe and the main-thread callbacks all touch isResume on
        // one thread. isResume makes sure the continuation is resumed only once.
        return withContext(Dispatchers.Main) { suspendCoroutine { continuation ->
            var isResume = false

            val subject = Axis.getService(TeamCloudService::class.java)!!.compressVideoAutoUpload(path, targetPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Emissions that are not complete, such as progress updates, are ignored. Only a
            // completed result or an error ends the wait.
            disposables[path] = subject.subscribe({ result: VideoCompressResult? ->
                if (result != null && result.complete) {
                    TaggedLog.d(TAG, "compressVideo=${result.complete}, srcPath = ${result.srcPath}, destPath=${result.destPath}")
                    disposables.remove(path)
                    if (!isResume) {
                        isResume = true
                        // The source video is deleted only when compression wrote a separate file,
                        // and the new path is returned.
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
                    // The error is rethrown into the suspended caller, where pushVideoToTaskList
                    // catches and logs it.
                    continuation.resumeWithException(t)
                }
            })
        } }
    }

    /**
     * Reads the confirm arguments. Without a result path or an origin path it replies with a
     * failure map at once. Otherwise the work runs on an IO coroutine, which replies later. Team
     * ids arrive as strings, and a non-numeric one throws here.
     */
    private fun confirmPublish(call: MethodCall, result: MethodChannel.Result) {
        val map = call.arguments
        TaggedLog.i("ConfirmPublish", "map=$map")
        val resultPath = call.argument<String>("resultPath")
        val originPath = call.argument<String>("originPath")
        val waterMeta = call.argument<String>("waterMeta")
        val teamList = call.argument<List<String>>("teamList")?.map { it.toLong() }
        val time = call.argument<Long>("time")
        val location = call.argument<String>("location")
        val addedTextList = call.argument<String>("addedTextList")
        val navigateQrCodeId = call.argument<String>("navigateQrCodeId")
        val wmLocation = call.argument<String>("wmLocation")
        val wmCell = call.argument<String>("wmCell")
        val wmCellModel = WatermarkCell.fromJson(wmCell ?: "")
        val taskSyncToTeam = call.argument<Boolean>("taskSyncToTeam") ?: false
        // A missing scene defaults to CaptureScene.OTHER's ordinal.
        val captureSceneIndex = call.argument<Int>("captureSceneIndex") ?: CaptureScene.OTHER.ordinal
        val captureTaskId = call.argument<Int>("captureTaskId") ?: 0
        val isGuidelineChanged = call.argument<Boolean>("isGuidelineChanged") ?: false
        val shareAfterConfirm = call.argument<Boolean>("shareAfterConfirm") ?: false
        TaggedLog.i(TAG, "confirmPublish: extendInfo wmLocation=$wmLocation, captureTaskId=$captureTaskId, isGuidelineChanged=$isGuidelineChanged, shareAfterConfirm=$shareAfterConfirm")

        if (resultPath.isNullOrEmpty() || originPath.isNullOrEmpty()) {
            TaggedLog.e("ConfirmPublish", "参数异常 resultPath originPath is null")
            result.success(mapOf(Pair("success", false), Pair("msg", "同步失败请重试")))
        } else {
            val isTaskCamera = call.argument<Boolean?>("isTaskCamera")
            // Runs on IO in the app scope, so file and bitmap work stays off the main thread. The
            // later replies switch back to Main themselves.
            appScope.launch(Dispatchers.IO) {
                confirmPublishBlock(addedTextList, waterMeta, isTaskCamera, resultPath, originPath, time, location, result, wmLocation, taskSyncToTeam, captureSceneIndex, captureTaskId, isGuidelineChanged, wmCellModel, teamList, navigateQrCodeId, shareAfterConfirm)
            }
        }
    }

    /**
     * 视频投稿
     */
    private fun confirmPublishVideo(call: MethodCall, result: MethodChannel.Result) {
        // Nothing is checked here. videoPath, waterMeta, rotateAngle and teamList are asserted
        // non-null inside confirmPublishVideoBlock. Duration and finish time default to "0".
        val map = call.arguments
        TaggedLog.i("ConfirmPublishVideo", "map=$map")
        val videoPath = call.argument<String>("videoPath")
        val waterMeta = call.argument<String?>("waterMeta")
        val rotateAngle: Int? = call.argument<Int>("rotateAngle")
        val recordDuration = call.argument<String>("recordDuration") ?: "0"
        val recordFinishTime = call.argument<String>("recordFinishTime") ?: "0"
        val teamList = call.argument<List<String>>("teamList")?.map { it.toLong() }

        val wmLocation = call.argument<String?>("wmLocation")
        val wmCell = call.argument<String?>("wmCell")
        val wmCellModel = WatermarkCell.fromJson(wmCell ?: "")

        appScope.launch(Dispatchers.IO) {
            confirmPublishVideoBlock(wmLocation, wmCellModel, videoPath, waterMeta, rotateAngle, recordDuration, recordFinishTime, teamList, result)
        }
    }

    /**
     * 根据团队id，获取可以同步的团队，会发消息提示哪些团队同步超过限制
     * 其中有可能为空集合
     */
    private fun filterSyncableTeamIds(teamIds: List<Long>): List<Long> {
        // Keeps only the requested ids that appear in the user's team list, then splits them by
        // cap. For example, if [1, 2, 9] is requested, team 1 is at 10/10, team 2 has no limit and
        // team 9 is unknown, the result is [2] and a SyncLimitErrorEvent is posted for ["1"] with
        // the first flag false.
        val teamMainService = Axis.getService(TeamMainService::class.java)
        val allTeamList = teamMainService?.getTeamList() ?: emptyList()
        //这里有可能为0
        val canSyncTeamIds = allTeamList.filter { it.lTeamId in teamIds }
        val canSyncList = canSyncTeamIds.filter {
            it.teamPhotoLimit.let { teamPhotoLimit ->
                if (teamPhotoLimit.photoLimit > 0) {
                    return@filter teamPhotoLimit.curPhotoNum < teamPhotoLimit.photoLimit
                }
                return@filter true
            }
        }.map { it.lTeamId }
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
            // The first argument is true only when every known requested team is at its cap.
            Sly.postMessage(SyncLimitErrorEvent(canSyncList.isEmpty(), cannotSyncList, false))
        }
        TaggedLog.i(TAG, "getCanSyncTeamList: teamIds:${teamIds.size}")
        return canSyncList
    }

    private fun formatTime(time: Long): String {
        // Used only for the log message after a clock correction.
        return SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        // Maps the post result code to an update type sent to Flutter: 0 gives SUCCESS, 11
        // EXPIRED, 3 DELETE, and any other code -1.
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

    /**
     * Builds the media's extendInfo JSON from the service's base string. Each present field is
     * parsed, added and serialized again. Keys: mapCode, shootTime, wmLocInfo, shootSource,
     * aiPhotoRuleList, nonConformityRList and rectifyKeyCode. For example, an empty base with only
     * takenTime 1000 gives {"shootTime":1000}. A non-blank base must be JSON object text.
     */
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
            val extendJson = JSONObject(extendStr)
            extendJson.put("mapCode", navigateQrCodeId)
            TaggedLog.info(TAG, "navigateQrCodeId=$navigateQrCodeId")
            extendStr = extendJson.toString()
        }
        // A time of 0 or less adds no shootTime.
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
            extendJson.put("wmLocInfo", JSONObject(wmLocation))
            extendStr = extendJson.toString()
        }
        // 拍摄场景
        if (captureSceneIndex > 0) {
            // Index 0 never gets here. A scene with no mapping is still stored as "".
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
            // aiPhotoRuleList is added only when non-empty, while nonConformityRList is always
            // written once report data exists.
            if (!aiPhotoRuleDetResult.getReportAiPhotoRuleList().isNullOrEmpty()) {
                extendJson.put("aiPhotoRuleList",
                    JSONArray(GsonUtils.toJson(aiPhotoRuleDetResult.getReportAiPhotoRuleList())))
            }
            extendJson.put("nonConformityRList",
                JSONArray(GsonUtils.toJson(aiPhotoRuleDetResult.getReportNonConformityRList())))
            extendStr = extendJson.toString()
            TaggedLog.info(TAG, "getPostMediaExtendInfo: cacheDetRes=$aiPhotoRuleDetResult")
        }
        // 修正码
        val wmService = Axis.getService(WatermarkService::class.java)
        // The correction code is read again here, so every media built through this method carries
        // it as rectifyKeyCode.
        wmService?.getCorrectionQRCode()?.let {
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
        // The channel name must match the one the Flutter side opens. Calling this again replaces
        // the channel that later callbacks use.
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/momentPublish").apply {
            setMethodCallHandler { methodCall, result ->
                onMethodCall(methodCall, result)
            }
        }
        // Registers this object's @MessageBinding handlers so that post events become status
        // updates in Flutter.
        Sly.subscribe(this)
    }

    /**
     * 任务图片路径，与当前图片同一目录
     */
    fun toTaskFilePath(originFilePath: String) : String {
        // Builds a sibling name with "_task" before the last dot of the file name. For example,
        // /d/IMG_1.jpg gives /d/IMG_1_task.jpg, a.b.jpg gives a.b_task.jpg, and raw gives
        // raw_task.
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
     * For originals, recompresses the file in place and clears the watermark fields in its EXIF.
     * Then it registers the EXIF and, if asked, copies the file to the album. Returns (file, album
     * copy) on success, (file, file) when no local save is wanted, and (file, null) when the copy
     * fails or anything throws.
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
                // SettingService and CommonService are asserted present. If either is missing, the
                // exception is caught below and the result is (file, null).
                Axis.getService(SettingService::class.java)!!.pictureQuality.apply {
                    val commonService = Axis.getService(CommonService::class.java)
                    BitmapUtils.saveJpegWithQuality(
                        tempFile,
                        bitmap,
                        commonService!!.getLocalCompressConfig(level, LayoutMode.LAYOUT_MODE_NORMAL).quality
                    )
                }
                TaggedLog.info(TAG, "getSaveFile: isOriginal compress finish")
                bitmap.recycle()
            }

            // For originals, the watermark meta, key, name and team list are cleared, and the last
            // positional field is set to false. Everything else is kept.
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
                    name = tempFile.name,
                    path = tempFile.absolutePath,
                )
            var tempMediaExif = scene
            // Rectangles missing from the EXIF are filled from memory, keyed by this file's path.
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
                    RuntimeInfo.getAppContext(),
                    tempFile.absolutePath
                )

                // A copy counts only if the returned path is non-empty and the file actually
                // exists. Otherwise the method falls through to (file, null).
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
                // Without a local save, albumFile is the private file itself.
                TaggedLog.info(TAG, "getSaveFile: No need to save to local.")
                // 返回源文件
                return SaveFileResult(privFile, tempFile)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getSaveFile: Save Bitmap Failed! isOriginal=$isOriginal")
        }

        // Reached after a failed album copy or any exception. A null albumFile is what callers
        // treat as failure.
        return SaveFileResult(privFile, null)
    }

    fun getCaptureSceneSource(captureSceneIndex: Int): String {
        // WORK_ORDER maps to "taskOrder" and PATROL to "inspection". Every other index maps to "".
        return if (captureSceneIndex == CaptureScene.WORK_ORDER.ordinal) {
            "taskOrder"
        } else if (captureSceneIndex == CaptureScene.PATROL.ordinal) {
            "inspection"
        } else {
            ""
        }
    }

    fun getUpdateStatusJson(updateType: Int): String {
        val postMomentStatus = Axis.getService(TeamMomentService::class.java)?.getPostMomentStatus()
        // Counts default to 0 without the service. For example, 2 uploading, 1 failed and type -1
        // give {"ingCount":2,"failCount":1, "updateType":-1}.
        return """{"ingCount":${postMomentStatus?.ingCount ?: 0},"failCount":${postMomentStatus?.failCount ?: 0}, "updateType":${updateType}}"""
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
    // Handles a photo taken inside a task. Target teams come from TeamService.teamSyncIds, not
    // from Flutter. The result image is always copied to the album. Media sent to teams are
    // "_task" copies next to the private files. The post is made only when the task syncs.
    // Afterwards an album entity JSON is posted as OnTaskCameraConfig, and the reply is true, or
    // false on any failure.
    TaggedLog.info(TAG, "handleTaskCamera: resultPath=$resultPath, originPath=$originPath, waterMeta=$waterMeta, taskSyncToTeam=$taskSyncToTeam")

    val locationService = Axis.getService(LocationService::class.java)

    // Same location rule as the non-task route: Flutter JSON first, the recent location otherwise.
    var location: Location? = null
    if (!locationInfo.isNullOrBlank()) {
      try {
        location = MoshiUtil.fromJson(locationInfo, Location::class.java)
      } catch (tr: Exception) {
        location = locationService?.locateWithRecent()
      }
    } else {
      location = locationService?.locateWithRecent()
    }

    var locationStatus = -1
    locationService?.let {
      locationStatus = it.getLocationStatus(location)
    }

    val watermarkMeta = GsonUtils.fromJson(waterMeta, WatermarkMeta::class.java)

    TaggedLog.info(
      "HandleTaskCamera",
      "handleTakePicture securityCode=${watermarkMeta.securityCode} locationStatus=$locationStatus location=$location "
    )

    // The capture time from Flutter wins. Otherwise the NTP clock is read and then released.
    val actionTime = time ?: NtpClient.currentTimeMillis()
    NtpClient.release()

    val mediaExif = MediaExif(
      "",
      MediaExif.mediaTypeImage,
      "",
      actionTime,
      watermarkMeta.meta ?: "",
      location,
      watermarkMeta.key ?: "",
      watermarkMeta.name ?: "",
      UserSession.getUid(),
      AboutApp.getDeviceId(),
      0,
      listOf(watermarkMeta.teamId),
      wmLocation = wmLocation,
      shootSource = getCaptureSceneSource(captureSceneIndex)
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
    val teamIds = Axis.getService(TeamService::class.java)?.teamSyncIds ?: emptyList()

    // 原图团队
    var needOriginalPhotoTeamIdList: List<Long> = emptyList()
    // Set only when the task syncs, teams exist and some of them take originals. In every other
    // case it stays null.
    val origFile: SaveFileResult?
    if (teamIds.isNotEmpty() && taskSyncToTeam) {

      val tempFile = File(originPath)

      suspend fun saveOriginFileToPrivateDir() : SaveFileResult {
        // saveToLocal is false, so the original is recompressed in place and kept private only.
        return getSaveFile(tempFile, true, mediaExif, false)
      }

      // 检查是否需要传原图
      val supportUploadOriginalTeamIdList = Axis.getService(SettingService::class.java)?.getSyncOriginalPhotoTeamIdList() ?: emptyList()
      // For example, task teams [4, 5] and original-sync teams [5] give [5].
      needOriginalPhotoTeamIdList = teamIds.intersect(supportUploadOriginalTeamIdList.toSet()).toList()
      val isNeedUploadOriginPhoto = needOriginalPhotoTeamIdList.isNotEmpty()

      TaggedLog.info(TAG, "handleTaskCamera: needOriginalPhotoTeamIdList=" + needOriginalPhotoTeamIdList)

      if (isNeedUploadOriginPhoto) {
        TaggedLog.info(TAG, "pushToTaskList: Save origin file start.")
        origFile = saveOriginFileToPrivateDir()
      } else origFile = null
    } else origFile = null

    if (origFile?.privFile != null) {
      val path = origFile.privFile.absolutePath
      if (needOriginalPhotoTeamIdList.isNotEmpty()) {
        // Despite its name, this holds the extra JSON for the original, with keys wmLocInfo and
        // shootSource.
        var shootSource = ""
        if (!wmLocation.isNullOrEmpty()) {
          val jsObj = JSONObject(shootSource.ifBlank { "{}" })
          jsObj.put("wmLocInfo", JSONObject(wmLocation))
          shootSource = jsObj.toString()
        }
        // The OTHER scene adds no shootSource. Any other index adds the mapped value, which may be
        // "".
        if (captureSceneIndex != CaptureScene.OTHER.ordinal) {
          val scene = getCaptureSceneSource(captureSceneIndex)
          val obj = JSONObject(shootSource.ifBlank { "{}" })
          obj.put("shootSource", scene)
          shootSource = obj.toString()
        }

        val extraFile = File(path)
        val tempFile = toTaskFilePath(path)
        // Overwrites an existing _task copy. The post uses the copy, so the private original keeps
        // its own path.
        val moveFile = extraFile.copyTo(File(tempFile), true)

        // The original's mark info has an empty key and is limited to the teams that take
        // originals.
        mediaList.add(MomentMedia(
          1,
          moveFile.absolutePath,
          trustLevel,
          markInfo.copy(key = ""),
          shootSource,
          needOriginalPhotoTeamIdList
        ))
      }
      TaggedLog.info(TAG, "handleTaskCamera: needOriginalPhotoTeamIdList=" + needOriginalPhotoTeamIdList)
    }

    val file = File(resultPath)
    if (!file.exists()) {
      TaggedLog.info("HandleTaskCamera", "resultFile not exists")
    }

    val name = file.name
    val namedMediaExif = mediaExif.copy(name = name, path = resultPath)

    Axis.getService(CameraService::class.java)?.setMediaExif(namedMediaExif)

    // Always saves to the album, whatever isSaveToLocal says. It passes mediaExif, so getSaveFile
    // sets its own name and path.
    val saveFileResult = getSaveFile(file, false, mediaExif, true)

    // Without an album copy, the reply is false and nothing is posted.
    if (saveFileResult.albumFile != null) {
      // 拷贝文件
      if (taskSyncToTeam && teamIds.isNotEmpty() && saveFileResult.privFile != null) {
        val effectPicturePath = saveFileResult.privFile.absolutePath
        val rtResult: AiPhotoRuleDetResult? =
          if (!isGuidelineChanged) CaptureStandardProvider.recoverDetResWithPost(captureTaskId) else null
        TaggedLog.info(TAG, "handleTaskCamera: isGuidelineChanged=$isGuidelineChanged, aiPhotoRuleDetResult=$rtResult")
        val rt = getPostMediaExtendInfo(null, actionTime, wmLocation, captureSceneIndex, rtResult)

        // The effect image is posted through its _task copy.
        val target = File(effectPicturePath).copyTo(File(toTaskFilePath(effectPicturePath)), true)
        mediaList.add(
          MomentMedia(
            1,
            target.absolutePath,
            trustLevel,
            markInfo,
            rt
          )
        )
      }
    } else {
      TaggedLog.error("HandleTaskCamera", "handleTakePicture 处理图片失败")
      withContext(Dispatchers.Main) { result.success(false) }
      return
    }

    // Posts only if the task syncs, teams exist and at least one media entry was built.
    if (teamIds.isNotEmpty() && taskSyncToTeam && mediaList.isNotEmpty()) {
      val builder = MomentRequest.Builder(teamIds)
      builder.setLocation(location, locationStatus)
      for (item in mediaList) {
        builder.addMedia(item)
      }
      val request = builder.build()
      val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request)
      Axis.getService(TeamService::class.java)?.postAddTaskEvent(taskId ?: -1L)
      TaggedLog.info(TAG, "handleTaskCamera: taskId=$taskId, isSaveToLocal=$isSaveToLocal")
      // Here a null taskId becomes -1, so a missing service also deletes the private result when
      // isSaveToLocal is true.
      if ((taskId ?: -1L) < 0L && isSaveToLocal) {
        // 不需要发布到工作圈且已存到本地相册，删除私有目录下的相片
        TaggedLog.info(TAG, "handleTaskCamera: No need to publish to work moment, delete private directory photos.")
        saveFileResult?.privFile?.delete()
      } else {
        TaggedLog.info(TAG, "handleTaskCamera: publish to work moment")
      }
    }

    try {
      // Non-null by the albumFile check above, since every other path has already returned.
      val albumFile: File = saveFileResult.albumFile
      // The album asset id is sent as text, or "0" when the lookup returns nothing.
      val insert = Axis.getService(AlbumService::class.java)
        ?.getAssetIdByPath(RuntimeInfo.getAppContext(), albumFile.absolutePath, true)
      val options = BitmapFactory.Options()
      // Reads only the image size from the album file, without decoding pixels.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFile(albumFile.absolutePath, options)
      val jsonObject = JsonObject()
      val assetId = insert?.get("id")?.toString() ?: "0"
      jsonObject.addProperty("id", assetId)
      jsonObject.addProperty("path", albumFile.canonicalPath)
      jsonObject.addProperty("duration", 0)
      jsonObject.addProperty("createDt", mediaExif.time)
      jsonObject.addProperty("width", options.outWidth)
      jsonObject.addProperty("height", options.outHeight)
      jsonObject.addProperty("type", mediaExif.type)
      jsonObject.addProperty("displayName", namedMediaExif.name)
      jsonObject.addProperty("modifiedDate", mediaExif.time)
      jsonObject.addProperty("orientation", 0)
      jsonObject.addProperty("lat", mediaExif.location?.latitude)
      jsonObject.addProperty("lng", mediaExif.location?.longitude)
      jsonObject.addProperty("androidQRelativePath", namedMediaExif.path)
      val entityJson = jsonObject.toJson()
      // The entity JSON and album path go out as an event before Flutter gets true. Any exception
      // in this block replies false instead.
      Sly.postMessage(OnTaskCameraConfig(entityJson, albumFile.absolutePath))

      withContext(Dispatchers.Main) {
        result.success(true)
      }

    } catch (e: Exception) {
      TaggedLog.error("HandleTaskCamera", "e= $e")
      withContext(Dispatchers.Main) {
        result.success(false)
      }
    }
  }

    /**
     * A missing path or a file that does not exist replies false at once. Otherwise the check runs
     * in the app scope with a type that may be null.
     */
    private fun isMediaCaptureByMarki(call: MethodCall, result: MethodChannel.Result) {
        val localPath = call.argument<String>("path")
        val mediaType = call.argument<Int>("type")

        if (localPath == null) {
            result.success(false)
            return
        }

        val mediaFile = File(localPath)
        if (!mediaFile.exists()) {
            result.success(false)
            return
        }

        AppCoroutineScope.launch {
            IsMediaCaptureByMarki(mediaType, mediaFile, result).run()
        }
    }

    private fun replyStatus(result: MethodChannel.Result) {
        // -1 marks a plain query rather than a change event.
        val updateStatusJson = getUpdateStatusJson(-1)
        result.success(updateStatusJson)
    }

    private fun sendUpdateStatus(updateType: Int) {
        // Pushes the current counts, tagged with the given update type, to Flutter.
        methodChannel?.invokeMethod("updateStatus", getUpdateStatusJson(updateType))
    }

    /**
     * Expects a path with an extension. For example, /a/v.mp4 gives /a/v_low.mp4.
     */
    private fun buildLowResPath(sourcePath: String): String {
        val fileName = sourcePath.substringBeforeLast(".")
        val fileExt = sourcePath.substringAfterLast(".")
        return "${fileName}_low.${fileExt}"
    }

    /**
     * 收到清除界面的消息时调用
     */
    @Suppress("unused")
    @MessageBinding(scheduler = 0)
    fun onPostMomentClearEvent(event: PostMomentClearEvent) {
        // Tells Flutter the status view was cleared, along with the current counts.
        sendUpdateStatus(UpdateType.CLEAN.type)
    }

    /**
     * 收到开始一个新的Moment任务的消息
     */
    @Suppress("unused")
    @MessageBinding(scheduler = 0)
    fun onPostMomentStartEvent(event: PostMomentStartEvent) {
        // Tells Flutter a new post has started loading, along with the current counts.
        sendUpdateStatus(UpdateType.LOADING.type)
    }

    private suspend fun confirmPublishBlock(
        listStr: String?, waterMeta: String?, isTaskCamera: Boolean?,
        resultPath: String, originPath: String, time: Long?,
        location: String?, result: MethodChannel.Result,
        wmLocation: String?, taskSyncToTeam: Boolean,
        captureSceneIndex: Int, captureTaskId: Int, isGuidelineChanged: Boolean,
        wmCell: WatermarkCell?, teamIds: List<Long>?, navigateQrCodeId: String?,
        shareAfterConfirm: Boolean
    ) {
        // Parses the added text list and merges it into the watermark meta JSON before either
        // route uses it.
        val addWmList = WatermarkMetaUtil.parseAddedTextList(listStr)
        val finalWm = WatermarkMetaUtil.appendAddedTextObject(waterMeta ?: "", addWmList)

        // Task photos go to handleTaskCamera and never reach pushToTaskList.
        if (isTaskCamera == true) {
            handleTaskCamera(
                resultPath, originPath, finalWm,
                time, location, result, wmLocation, taskSyncToTeam,
                captureSceneIndex, captureTaskId, isGuidelineChanged
            )
            return
        }

        // 精准定位标记
        val accurateLocation = if (wmCell != null) {
            // 走精准定位
            val location = getLocationAccurate(wmCell)
            // When a watermark cell is present, the location is resolved again and replaces the
            // wmLocation sent by Flutter.
            val wmLocation = Axis.getService(Camera2Service::class.java)?.getWmLocation(location)
            // 转变成 json
            ObjectConvertUtils.toJson(wmLocation)
        } else {
            wmLocation
        }

        TaggedLog.info(
            "MomentPublishChannel",
            "extendInfo get ${wmCell?.key},${wmCell?.name},wmLocation=$accurateLocation"
        )

        // Null team ids become an empty list, which still saves the photo but posts to no team.
        pushToTaskList(
            resultPath, originPath, finalWm,
            teamIds ?: emptyList(), time, location, result,
            navigateQrCodeId,
            accurateLocation,
            captureTaskId,
            isGuidelineChanged,
            shareAfterConfirm
        )
    }

    private suspend fun confirmPublishVideoBlock(
        wmLocation: String?, wmCell: WatermarkCell?,
        videoPath: String?,
        waterMeta: String?, rotateAngle: Int?, recordDuration: String,
        recordFinishTime: String,
        teamIds: List<Long>?, result: MethodChannel.Result
    ) {
        // 精准定位标记
        val accurateLocation = if (wmCell != null) {
            // 走精准定位
            val location = getLocationAccurate(wmCell)
            // Same replacement of wmLocation as in confirmPublishBlock.
            val wmLocation = Axis.getService(Camera2Service::class.java)?.getWmLocation(location)
            // 转变成 json
            ObjectConvertUtils.toJson(wmLocation)
        } else {
            wmLocation
        }

        TaggedLog.info(
            "MomentPublishChannel",
            "extendInfo get ${wmCell?.key},${wmCell?.name},wmLocation=$accurateLocation"
        )

        // Missing video path, watermark, angle or team list throws here, inside the coroutine, and
        // no reply is sent.
        pushVideoToTaskList(
            videoPath!!, waterMeta!!, rotateAngle!!, recordDuration, recordFinishTime,
            teamIds!!, result, accurateLocation
        )
    }

    /** Whether this run's cached posts were taken up (done once, at the first photo pushed). */
    private var pushDataLoaded = false

    /**
     * Becomes true after the first photo push on this instance.
     */
    private fun isInitClearProcessPhotoOnPushShot() = pushDataLoaded

    /** Takes up the posts cached by an earlier run (their processed photos go up, then are cleared). */
    private fun preloadPushData() {
        // The flag is set before the service call, so cached tasks are replayed at most once per
        // instance, even if that call throws.
        pushDataLoaded = true
        Axis.getService(TeamMomentService::class.java)?.runAllCachedTask()
    }

    class MediaFiles(val privFile: File?, val albumFile: File?)

    companion object
}
