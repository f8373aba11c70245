/*
 * Publishes a moment in three stages inside one progress flow: it preprocesses each media file
 * locally, uploads every file that produces, then sends a protobuf post request that refers to the
 * uploaded URLs. Progress is emitted as a percentage: 0 at the start, 5 after preprocessing, 5 to
 * 95 during upload, and 100 once the server accepts the post. Before each stage,
 * extentInfo.stageStartTime is stamped again. Each stage reports its success or failure to
 * PostMomentStatistics before any error is rethrown. post wraps the stages, records a start time
 * per taskId, turns every failure into a PostMomentException, and reports the overall result when
 * the flow finishes.
 */
package com.ai.marki.team.moment.post

import android.Manifest
import android.graphics.Rect
import android.os.SystemClock
import android.util.Size
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.protobuf.PostMomentV4Rsp
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostMomentException
import com.ai.marki.team.moment.bean.PostMomentStatistics
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * Only the per-task start times are held as state, keyed by taskId, so overlapping posts on one
 * instance keep separate timings.
 */
class PostMomentChannel {
    companion object {
        /**
         * Translates the short mark keys "0" to "4" into server mark ids, using a separate id set
         * when RuntimeInfo.isTestBizEnv() is true; any other key is returned unchanged. For
         * example, "2" becomes "1000015" normally and "1000036" in the test environment.
         */
        fun mapMarkId(sMarkId: String): String {
            return when (sMarkId) {
                "0" -> if (RuntimeInfo.isTestBizEnv()) "1000017" else "1000013"
                "2" -> if (RuntimeInfo.isTestBizEnv()) "1000036" else "1000015"
                "3" -> if (RuntimeInfo.isTestBizEnv()) "1000031" else "1000017"
                "4" -> if (RuntimeInfo.isTestBizEnv()) "1000046" else "1000025"
                "1" -> if (RuntimeInfo.isTestBizEnv()) "1000037" else "1000016"
                else -> sMarkId
            }
        }
    }

    /**
     * Filled in post's onStart with elapsedRealtime. The entry is removed and passed as the start
     * time when onCompletion reports the overall result.
     */
    private val taskStartTimes = ConcurrentHashMap<Long, Long>()

    /**
     * Lazy, so the protobuf Retrofit service is created only on the first call to postMoment.
     */
    private val mMomentServerApi: MomentServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(MomentServerApi::class.java)
    }

    /**
     * Used only to log whether storage access is granted; these permissions are never requested
     * here.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Builds one PostMedia per preprocess result, in the same order. Each uploaded URL is found by
     * looking up the local file path in uploadResult, and a path with no entry is sent as an empty
     * string. delayTime is in milliseconds and is sent in whole seconds, so 2500 becomes 2.
     */
    private fun buildPostRequest(
        taskId: Long,
        request: MomentRequest,
        preProcessResults: List<PreProcessResult>,
        uploadResult: Map<String, String>,
        delayTime: Long
    ): PostMomentV4Req {
        val mediaList = ArrayList<PostMedia>()
        preProcessResults.forEach {
            val media = it.media
            val postMediaBuilder = PostMedia.newBuilder()
                .setISrc(media.trustLevel.level)

            postMediaBuilder.setIType(media.type)

            val result = it.result
            // The video or image branch is chosen by the runtime type of the preprocess result,
            // not by media.type. Any result that is not a VideoMeta is cast to ImageMeta, and that
            // cast throws for any other type.
            if (result is VideoMeta) {
                val videoBaseBuilder = VideoBase.newBuilder()
                    .setSCoverUrl(uploadResult[result.coverPath] ?: "")
                    .setSOrigPicUrl(uploadResult[result.originalCoverPath] ?: "")
                    .setSVideoUrl(uploadResult[result.videoPath] ?: "")
                    .setIDuration(result.duration)
                    .setIWidth(result.width)
                    .setIHeight(result.height)
                    .setSMD5(result.md5)
                    .setLSize(result.fileSize)
                postMediaBuilder.setTVideo(videoBaseBuilder.build())
            } else {
                val imageMeta = result as ImagePreprocessor.ImageMeta
                val imageBaseBuilder = ImageBase.newBuilder()
                    .setSCoverUrl(uploadResult[imageMeta.covImagePath] ?: "")
                    .setSThumbnailUrl(uploadResult[imageMeta.thuImagePath] ?: "")
                    .setIWidth(imageMeta.width)
                    .setIHeight(imageMeta.height)
                    .setLSize(imageMeta.lSize)
                TaggedLog.info(
                    "PostMomentChannel",
                    "上传的图片地址是 ${imageBaseBuilder.sCoverUrl} ${imageBaseBuilder.sThumbnailUrl} 本地地址是 ${imageMeta.covImagePath} ${imageMeta.thuImagePath}"
                )
                postMediaBuilder.setTImage(imageBaseBuilder.build())
                TaggedLog.info(
                    "PostMomentChannel",
                    "需要同步的图片所在团队 it.media.teamList ${media.teamList}"
                )
                // Per-media team ids are attached only to images. Videos carry only the
                // request-level team list.
                if (!media.teamList.isNullOrEmpty()) {
                    postMediaBuilder.addAllTeamID(media.teamList)
                }
            }

            // Location permission is checked again for every media item at build time. Without
            // permission, coordinates are zero and the state is -99, whatever request.location
            // holds.
            if (LocationPermissionUtil.hasLocationPermission()) {
                val location = request.location
                val locationInfBuilder = LocationInf.newBuilder()
                    .setDLat(location?.latitude ?: 0.0)
                    .setDLng(location?.longitude ?: 0.0)
                    .setSLocationName(location?.address ?: "")
                    .setIState(request.locationStatus)
                postMediaBuilder.setTLocation(locationInfBuilder.build())
            } else {
                // Without location permission an empty location with state -99 is sent
                val locationInfBuilder = LocationInf.newBuilder()
                    .setDLat(0.0)
                    .setDLng(0.0)
                    .setSLocationName("")
                    .setIState(-99)
                postMediaBuilder.setTLocation(locationInfBuilder.build())
            }

            postMediaBuilder.setSMarkContent(media.markInfo.meta)
            postMediaBuilder.setSMarkId(media.markInfo.key)
            // The key set just above is read back from the builder and replaced by its mapped
            // server id, so the two calls must stay in this order.
            postMediaBuilder.setSMarkId(mapMarkId(postMediaBuilder.sMarkId))
            postMediaBuilder.setSMarkName(media.markInfo.name)
            // Mark time is in milliseconds and is sent as truncated seconds, so 5999 becomes 5.
            postMediaBuilder.setIMarkTime((media.markInfo.time / 1000).toInt())

            postMediaBuilder.setSExt(media.extendInfo)

            TaggedLog.debug(
                "PostMomentChannel",
                "sMarkName: ${media.markInfo.name} \nsMarkContent ${postMediaBuilder.sMarkContent} \n extendInfo=${media.extendInfo}"
            )

            mediaList.add(postMediaBuilder.build())
        }
        // The request's own delay is in seconds. The task id is sent as a decimal string.
        return PostMomentV4Req.newBuilder()
            .setUser(NetCenter.createProtoUserId())
            .setDelay((delayTime / 1000).toInt())
            .addAllTeamID(ArrayList(request.teamList))
            .addAllMedia(ArrayList(mediaList))
            .setTaskID(taskId.toString())
            .build()
    }


    /**
     * Returns a band at the top of the image that is 1080 pixels wide and horizontally centred,
     * with a fixed bottom of 3000. For a width of 1500, left = 210 and right = 1290. Images 1080
     * pixels wide or narrower keep their full width.
     */
    private fun cropRect(size: Size): Rect {
        return if (size.width > 1080) {
            Rect(
                (size.width - 1080) / 2,
                0,
                ((size.width - 1080) / 2) + 1080,
                3000
            )
        } else {
            Rect(0, 0, size.width, 3000)
        }
    }

    /**
     * The flow body runs on Dispatchers.IO. The conflated buffer lets a slow collector skip
     * intermediate progress values and receive only the latest one.
     */
    private fun postInternal(
        taskId: Long,
        request: MomentRequest,
        extentInfo: UploadExtentInfo?,
        delayTime: Long
    ): Flow<Float> {
        return flow {
            TaggedLog.info("PostMomentChannel", "准备发送动态 request=${request}")
            val preProcessResults = ArrayList<PreProcessResult>()
            val uploadPaths = ArrayList<String>()

            // Stamped before each of the three stages so the stage reports that receive extentInfo
            // have a fresh start time.
            extentInfo?.apply {
                stageStartTime = SystemClock.elapsedRealtime()
            }

            // Failed login, an empty team list and an empty media list are thrown inside this try,
            // so each is reported as a preprocessing failure. The codes are 1, 2/"1" and 2/"2".
            try {
                emit(0f)

                if (!session.UserSession.isLogin()) {
                    throw PostMomentException(1, "", "未登录")
                }

                if (request.teamList.isEmpty()) {
                    throw PostMomentException(
                        2, "1",
                        "需指定发布到的团队"
                    )
                }

                if (request.mediaList.isEmpty()) {
                    throw PostMomentException(
                        2, "2",
                        "需指定要发布的多媒体文件"
                    )
                }

                TaggedLog.info("PostMomentChannel", "多媒体文件预处理")


                val context = RuntimeInfo.getAppContext()
                TaggedLog.error(
                    "PostMomentChannel",
                    "hasPermissions=${EasyPermissions.hasPermissions(
                        context,
                        *permissions
                    )}"
                )

                // 预处理的结果输出，准备上传的文件列表，准备发稿的列表
                request.mediaList.forEach { media ->
                    val file = File(media.mediaPath)
                    // A missing source file stops the whole post with code 3 before any upload
                    // starts.
                    if (!file.exists()) {
                        throw PostMomentException(
                            3, "", "多媒体文件不存在 ${file.absolutePath}"
                        )
                    }
                    val fileSize = FileUtil2.getFileSize(file)
                    TaggedLog.error(
                        "PostMomentChannel",
                        "${media.mediaPath},fileSize ${fileSize / 1024.toDouble() / 1024}MB"
                    )

                    // type 1 is an image, everything else is handled as a video
                    if (media.type != 1) {
                        try {
                            TaggedLog.info(
                                "PostMomentChannel",
                                "video ${media.mediaPath} retrieveMeta"
                            )
                            val videoMeta =
                                VideoPreprocessor.retrieveMeta(media.mediaPath) ?: error("no video meta")
                            TaggedLog.info(
                                "PostMomentChannel",
                                "videoMeta=$videoMeta"
                            )

                            uploadPaths.add(videoMeta.videoPath)
                            uploadPaths.add(videoMeta.coverPath)
                            uploadPaths.add(videoMeta.originalCoverPath)
                            reportFileSize(videoMeta.videoPath)
                            preProcessResults.add(PreProcessResult(media, videoMeta))
                        } catch (e: Throwable) {
                            throw PostMomentException(
                                4, "2",
                                "视频预处理失败 ${file.absolutePath}", e
                            )
                        }
                    } else {
                        // An image is compressed with its watermark data, and the compressed file
                        // is what gets uploaded. Any failure in this block is wrapped as code 4,
                        // subcode "1".
                        try {
                            val imagePath =
                                ImagePreprocessor.compress(media.mediaPath, media.watermarkData)
                            uploadPaths.add(imagePath)
                            reportFileSize(imagePath)
                            val imgFile = File(imagePath)
                            val fisize = FileUtil2.getFileSize(imgFile)
                            val imgSize = BitmapHelper.readImageSize(imagePath)
                            // A region thumbnail is cut with cropRect only when BitmapHelper
                            // reports the image as too tall. Otherwise the region path stays empty
                            // and nothing extra is uploaded.
                            val regionPath = if (BitmapHelper.isTooTall(imgSize)) {
                                BitmapHelper.saveRegionThumbnail(
                                    imagePath,
                                    cropRect(imgSize)
                                )
                            } else {
                                ""
                            }
                            if (regionPath.isNotEmpty()) {
                                uploadPaths.add(regionPath)
                            }
                            var imageMeta = ImagePreprocessor.ImageMeta(
                                regionPath,
                                imagePath,
                                imgSize.width,
                                imgSize.height,
                                fisize
                            )
                            preProcessResults.add(PreProcessResult(media, imageMeta))
                        } catch (e: Throwable) {
                            throw PostMomentException(
                                4, "1",
                                "图片预处理失败 ${file.absolutePath}", e
                            )
                        }
                    }
                }

                emit(5f)
            } catch (t: Exception) {
                PostMomentStatistics.reportPreMomentResult(taskId, request.mediaList, extentInfo, t)
                throw t
            }
            PostMomentStatistics.reportPreMomentResult(taskId, request.mediaList, extentInfo)

            TaggedLog.info("PostMomentChannel", "上传多媒体文件")

            extentInfo?.apply {
                stageStartTime = SystemClock.elapsedRealtime()
            }

            // 每个文件上传进度完成度的占比
            var uploadResult = emptyMap<String, String>()
            try {
                val batchUploader = BatchUploader(uploadPaths)
                batchUploader.upload(extentInfo).collect {
                    if (it.complete) {
                        uploadResult = it.completedUrlMap
                    }
                    // Upload progress is scaled into the range 5 to 95. For example, 30 of 60
                    // bytes gives 0.5 * 90 + 5 = 50.
                    emit(it.currSize.toFloat() / it.totalSize.toFloat() * 90 + 5)
                }
            } catch (t: Throwable) {
                PostMomentStatistics.reportUploadMomentResult(
                    taskId,
                    request.mediaList,
                    extentInfo,
                    t
                )
                // Upload errors that are not already PostMomentException are wrapped as code 8,
                // subcode "2", keeping the original message and cause.
                if (t !is PostMomentException) {
                    throw PostMomentException(
                        8,
                        "2",
                        t.message ?: "",
                        t
                    )
                } else throw t

            }
            PostMomentStatistics.reportUploadMomentResult(taskId, request.mediaList, extentInfo)

            extentInfo?.apply {
                stageStartTime = SystemClock.elapsedRealtime()
            }

            // 100 is emitted only after postMomentsDirectly returns, that is, after the server has
            // accepted the post.
            try {
                val postRequest =
                    buildPostRequest(taskId, request, preProcessResults, uploadResult, delayTime)

                postMomentsDirectly(postRequest)
                emit(100f)
            } catch (t: Exception) {
                PostMomentStatistics.reportPublishMomentResult(
                    taskId,
                    request.mediaList,
                    extentInfo,
                    t
                )
                throw t
            }
            PostMomentStatistics.reportPublishMomentResult(taskId, request.mediaList, extentInfo)
        }
            .flowOn(Dispatchers.IO)
            .buffer(Channel.CONFLATED)
    }

    /**
     * Public entry point for one post. The catch comes before onCompletion, so completion sees the
     * normalized PostMomentException, where any foreign error becomes code -1. Cancellation is
     * only logged. Any other ending removes the task's start time and reports the overall result,
     * with a null error on success.
     */
    fun post(
        taskId: Long,
        request: MomentRequest,
        extentInfo: UploadExtentInfo?,
        delayTime: Long = 0
    ): Flow<Float> {
        return postInternal(taskId, request, extentInfo, delayTime)
            .onStart {
                taskStartTimes[taskId] = SystemClock.elapsedRealtime()
            }
            .catch { e ->
                throw if (e is PostMomentException) e
                else PostMomentException(-1, "", e.message ?: "", e)
            }.onCompletion { e ->
                if (e is CancellationException) {
                    TaggedLog.info(
                        "PostMomentChannel",
                        "发布任务 taskId=$taskId 已经取消1"
                    )
                } else {
                    val startTime = taskStartTimes.remove(taskId)
                    PostMomentStatistics.reportPostMomentResult(
                        taskId,
                        startTime,
                        request.mediaList,
                        extentInfo,
                        e
                    )
                    // On success there is no exception, so the log shows code 0 and an empty
                    // subcode.
                    val code = (e as? PostMomentException)?.code ?: 0
                    val subCode = (e as? PostMomentException)?.subCode ?: ""
                    TaggedLog.info(
                        "PostMomentChannel",
                        e,
                        "post completion code=$code subCode=$subCode isNetworkConnected=${NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext())}"
                    )
                }
            }
    }


    /**
     * Also callable on its own with a prebuilt request. A transport or parse failure becomes code
     * 9, with its subcode taken from MetricsReportHelper.classifyError.
     */
    @Throws(PostMomentException::class)
    suspend fun postMomentsDirectly(postRequest: PostMomentV4Req): PostMomentV4Rsp {
        val postRsp = try {
            TaggedLog.info(
                "PostMomentChannel",
                "发布动态 postRequest=$postRequest"
            )
            mMomentServerApi.postMoment(postRequest)
        } catch (e: Exception) {
            val msg = e.message ?: ""
            throw PostMomentException(
                9, MetricsReportHelper.classifyError(e),
                msg, e
            )
        }

        TaggedLog.info(
            "PostMomentChannel",
            "发布动态结果 code=${postRsp.code} data=${postRsp}"
        )

        // Only a negative server code counts as failure. It becomes code 10 with the server code
        // as the subcode, so a code of 0 or above is returned as success.
        if (postRsp.code < 0) {
            val msg =
                "发布动态请求 业务返回失败 code=${postRsp.code} msg=${postRsp.msg}"
            throw PostMomentException(
                10, postRsp.code.toString(), msg
            )
        }
        return postRsp
    }

    /**
     * Reports a file's size in megabytes under an event id chosen by its name. An empty path
     * reports nothing. The "puzzle" prefix is checked first and ignores case, so puzzle.jpg goes
     * to 120002. The extension checks are case-sensitive, so IMG.JPG falls through to 120001.
     */
    private fun reportFileSize(path: String) {
        if (path.isNotEmpty()) {
            val file = File(path)
            val fileSizeMb = (file.length().toFloat()) / 1024 / 1024
            if (file.name.startsWith("puzzle", true)) {
                StatisticManager.instance.reportResult(
                    "120002",
                    "key1",
                    fileSizeMb.toString()
                )
            } else if (file.name.endsWith("jpg") ||
                file.name.endsWith("jpeg") ||
                file.name.endsWith("png")
            ) {
                StatisticManager.instance.reportResult(
                    "120000",
                    "key1",
                    fileSizeMb.toString()
                )
            } else {
                StatisticManager.instance.reportResult(
                    "120001",
                    "key1",
                    fileSizeMb.toString()
                )
            }
        }
    }
}
