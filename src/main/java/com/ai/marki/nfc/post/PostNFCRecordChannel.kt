/*
 * Publishes an NFC inspection check-in record as a single flow. The request returned by
 * PostNFCProcessor.copyRequest is prepared first: scene media and inspection-item images are
 * compressed in place, and every local path to send is collected, including the live image and the
 * signature. All paths are uploaded in one BatchUploader batch. The resulting local-path-to-URL
 * map rewrites the request into a RecordInspectionRouteV2Req, which is posted through a lazily
 * created Retrofit API. Preprocessing must run before the request is built, because it swaps paths
 * for compressed ones, and those swapped paths are the keys the upload map is looked up by.
 * Failures surface as PostNFCRecordException codes 3, 12, 9 or -1.
 */
package com.ai.marki.nfc.post

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.nfc.api.bean.InspectionItem
import com.ai.marki.nfc.api.bean.NFCMediaInfo
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.PostNFCRecordException
import com.ai.marki.nfc.server.PostNFCRecordServerApi
import com.ai.marki.protobuf.EMomentType
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.MediaInfo
import com.ai.marki.protobuf.RecordInspectionRouteV2Req
import com.ai.marki.protobuf.RecordInspectionRouterRsp
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class PostNFCRecordChannel {

    /**
     * Created on the first read of postNFCRecordServerApi and reused for every later post from
     * this instance.
     */
    private val serverApiLazy: Lazy<PostNFCRecordServerApi> = lazy {
        NetCenter.getRetrofit(ProtocolType.PB)
            .create(PostNFCRecordServerApi::class.java)
    }

    private val postNFCRecordServerApi: PostNFCRecordServerApi
        get() = serverApiLazy.value

    /**
     * Only strings starting with "http" (which includes "https") pass through. A local path such
     * as "/sdcard/a.jpg" becomes "", so a file with no upload entry is sent as an empty field
     * rather than a device path.
     */
    private fun filterHttpUrl(url: String): String {
        if(url.startsWith("http")){
            return url
        }else{
            return ""
        }
    }

    /**
     * Rewrites each local path in the request to its uploaded URL by looking it up in
     * uploadResult, and a path missing from the map becomes "". The request objects are mutated in
     * place, so the log lines after this call show URLs.
     */
    private suspend fun buildPostInspectionRouteReq(request: NFCRecordRequest, uploadResult: Map<String, String>): RecordInspectionRouteV2Req {
        val mediaList = ArrayList<MediaInfo>()
        // The flag starts true, so a null or empty sceneMediaList also ends in the code 12
        // exception below.
        var isAllNFCMediaError = true
        request.sceneMediaList?.forEach {
            val mediaBuilder = MediaInfo.newBuilder()
            if (!it.oriUrl.isNullOrEmpty()) {
                it.oriUrl = uploadResult.getOrElse(it.oriUrl!!) { "" }
            }
            if (!it.coverUrl.isNullOrEmpty()) {
                it.coverUrl = uploadResult.getOrElse(it.coverUrl!!) { "" }
            }

            // The placeholder url marks a media whose upload failed
            if (it.oriUrl != "https://static.example/persist/inspect_upload_failed.png" && it.oriUrl?.startsWith("http") == true) {
                isAllNFCMediaError = false
            }

            mediaBuilder.oriUrl = filterHttpUrl(it.oriUrl ?: "")
            mediaBuilder.coverUrl = filterHttpUrl(it.coverUrl ?: "")
            // Type 1 maps to image, and every other value, including 2, maps to video.
            mediaBuilder.mediaType = if (it.mediaType == 1) EMomentType.E_MOMENT_IMAGE else EMomentType.E_MOMENT_VIDEO
            mediaList.add(mediaBuilder.build())
        }

        if (isAllNFCMediaError) {
            throw PostNFCRecordException(
                12,
                "-1",
                "现场照片都上传失败"
            )
        }

        // Both lists use the same conversion but land in different fields: abnormal items go to
        // inspectionItems, and normal items go to norInsItemIDList.
        val norItems = request.normalInsItems.toProtoInspectionItems(uploadResult)
        val abnorItems = request.abnormalInsItems.toProtoInspectionItems(uploadResult)
        var locationInf: LocationInf? = null
        if (request.needLiveImg == true && !request.liveImgPath.isNullOrEmpty()) {
            // The local path is kept before the next line overwrites liveImgPath, because the EXIF
            // read needs the file on disk, not the URL.
            val localLiveImgPath = request.liveImgPath!!
            request.liveImgPath = uploadResult.getOrElse(localLiveImgPath){""}

            try {
                // A valid location from the live image's EXIF takes priority. Any failure here is
                // logged, and the code falls back to the location service below.
                val exit = Axis.getService(CameraService::class.java)
                    ?.getMediaExifSuspend(File(localLiveImgPath), true)

                if (exit != null) {
                    val location = exit.location
                    if (location != null && location.isVail()) {
                        val builder = LocationInf.newBuilder()
                        builder.dLat = location.latitude
                        builder.dLng = location.longitude
                        builder.sLocationName = location.address
                        builder.iState = 0
                        locationInf = builder.build()
                    }
                }
            } catch (e: Throwable) {
                TaggedLog.e(TAG, e, "getMediaExifSuspend fail")
            }
        }

        if (!request.signImg.isNullOrEmpty()) {
            request.signImg = uploadResult.getOrElse(request.signImg!!){""}
        }

        // Fallback order: a valid recent location gets state 0. A missing service or invalid
        // location gives 0.0/0.0 with state -1. If the service call throws, locationInf stays
        // null.
        if (locationInf == null) {
            try {
                val location = Axis.getService(LocationService::class.java)?.recent()
                if (location != null && location.isVail()) {
                    val builder = LocationInf.newBuilder()
                    builder.dLat = location.latitude
                    builder.dLng = location.longitude
                    builder.sLocationName = location.address
                    builder.iState = 0
                    locationInf = builder.build()
                } else {
                    val builder = LocationInf.newBuilder()
                    builder.dLat = 0.0
                    builder.dLng = 0.0
                    builder.iState = -1
                    locationInf = builder.build()
                }
            } catch (e: Throwable) {
                TaggedLog.e(TAG, e, "get location fail")
            }
        }

        val postBuilder = RecordInspectionRouteV2Req.newBuilder()
        postBuilder.user = request.userId
        postBuilder.sn = request.tagId
        // The delay is in whole seconds, truncated. For example, NTP time 1_000_500_900 ms minus
        // postTime 1_000_380_000 ms is 120_900 ms, which gives 120.
        val h = (NtpClient.instance.getTime() - request.postTime) / 1000
        postBuilder.checkDelayTime = h
        postBuilder.recordType = request.recordInsType
        postBuilder.actionId = request.actionId
        postBuilder.liveImg = filterHttpUrl(request.liveImgPath ?: "")
        postBuilder.signImg = filterHttpUrl(request.signImg ?: "")
        postBuilder.location = locationInf
        postBuilder.addAllInspectionItems(abnorItems)
        postBuilder.addAllNorInsItemIDList(norItems)
        postBuilder.addAllMediaList(mediaList)

        return postBuilder.build()
    }

    companion object {
        private const val TAG = "PostNFCRecordChannel"

        /**
         * A null list yields an empty result. Only sCoverUrl is looked up in uploadResult.
         * sThumbnailUrl is never uploaded here, so it survives only if it already starts with
         * "http".
         */
        private fun List<InspectionItem>?.toProtoInspectionItems(
            uploadResult: Map<String, String>
        ): ArrayList<com.ai.marki.protobuf.InspectionItem> {
            val result = ArrayList<com.ai.marki.protobuf.InspectionItem>()
            this?.forEach { item ->
                val builder = com.ai.marki.protobuf.InspectionItem.newBuilder()
                with(builder) {
                    id = item.id
                    itemInfo = item.itemInfo
                    state = item.state
                    remark = item.remark ?: ""
                    item.imgUrlList?.forEach {
                        val timage = ImageBase.newBuilder()

                        if(!it.sCoverUrl.isNullOrEmpty()) {
                            it.sCoverUrl = uploadResult.getOrElse(it.sCoverUrl!!) { "" }
                        }

                        timage.sCoverUrl = it.sCoverUrl.orEmpty().filterHttpUrl()
                        timage.sThumbnailUrl = it.sThumbnailUrl.orEmpty().filterHttpUrl()
                        timage.iWidth = it.iWidth
                        timage.iHeight = it.iHeight
                        timage.lSize = it.lSize
                        with(builder) {
                            addImgUrl(timage.build())
                        }
                    }
                    // Each work-order id is converted with toLong before being added.
                    item.woIds?.forEach {
                        addWoIds(it.toLong())
                    }
                }
                result.add(builder.build())
            }

            return result
        }

        /**
         * Applies the same "http" prefix rule as the member filterHttpUrl, written as an extension
         * so the companion helpers can use it.
         */
        private fun String.filterHttpUrl(): String {
            return if (this.startsWith("http")) {
                this
            } else {
                ""
            }
        }

        /**
         * For each image with a non-empty sCoverUrl, replaces the path with the compressed copy
         * when compression returns a non-empty path. Either path is queued for upload. A missing
         * file or an exception still queues the original path, so the upload step decides whether
         * it gets a URL.
         */
        private suspend fun addCompassItem(resultList: ArrayList<String>, item: InspectionItem) {

            item.imgUrlList?.forEach {
                try {
                    if(it.sCoverUrl.isNullOrEmpty()) return@forEach
                    val file = File(it.sCoverUrl ?: "")
                    if (!file.exists()) {
                        TaggedLog.w(TAG, "addCompassItem path=${it.sCoverUrl}文件不存在")
                        resultList.add(it.sCoverUrl ?: "")
                        return@forEach
                    }

                    val compassPath = PostNFCProcessor.compressMedia(1, it.sCoverUrl ?: "")
                    if (compassPath.isNotEmpty()) {
                        it.sCoverUrl = compassPath
                        resultList.add(compassPath)
                    } else {
                        resultList.add(it.sCoverUrl ?: "")
                    }
                } catch (e: Exception) {
                    TaggedLog.e(TAG, e, "巡检项照片预处理异常 addCompassItem path=${it.sCoverUrl},${e.message}")
                    if (!it.sCoverUrl.isNullOrEmpty()) {
                        resultList.add(it.sCoverUrl ?: "")
                    }
                }
            }
        }

        // Only files inside the app's own cache folders are removed
        private fun deleteCacheFiles(uploadList: ArrayList<String>) {
            val tempFile = AppCacheFileUtil.getCacheDir("temp")
            val bmpMgrDir = File(RuntimeInfo.getAppContext().externalCacheDir , "inspection_bmp_mgr")
            // The cover folder sits inside the same temp cache dir, and it is emptied completely
            // below, whether or not its files appear in uploadList.
            val coverPath = AppCacheFileUtil.getCacheDir("temp").absoluteFile.toString() + File.separator + "nfc_video_cover"

            uploadList.forEach { path ->
                if (path.isEmpty()) return@forEach
                if (!(path.startsWith(tempFile.absolutePath) || path.startsWith(bmpMgrDir.absolutePath))) return@forEach

                val file = File(path)
                if (file.exists()) {
                    file.delete()
                    TaggedLog.i(TAG, "删除缓存 ${file.absolutePath}")
                }
            }

            val videoCoverDir = File(coverPath)
            videoCoverDir.listFiles()?.forEach { file ->
                if (file.exists()) {
                    file.delete()
                    TaggedLog.i(TAG, "删除缓存 ${file.absolutePath}")
                }
            }
        }
    }

    /**
     * For type 2, a cover frame is extracted and compressed as type 1 into coverUrl, and the code
     * then falls through to compress the video itself with type 2. Type 1 goes only through the
     * final compression. Any other type returns without queuing anything, so its oriUrl later maps
     * to "".
     */
    private suspend fun compassNFCMediaInfo(
        it: NFCMediaInfo,
        resultList: ArrayList<String>,
    ) {
        try {
            if (it.oriUrl.isNullOrEmpty()) return

            val file = File(it.oriUrl!!)
            if (!file.exists()) {
                TaggedLog.w(TAG, "compassNFCMediaInfo path=${it.oriUrl}文件不存在")
                resultList.add(it.oriUrl ?: "")
                return
            }

            // A null or empty cover path skips the cover, but the video is still compressed below.
            if (it.mediaType == 2) {
                val coverPath = PostNFCProcessor.getVideoCover(it.oriUrl ?: "")
                if (!coverPath.isNullOrEmpty()) {
                    val compassPath = PostNFCProcessor.compressMedia(1, coverPath)
                    if (compassPath.isNotEmpty()) {
                        it.coverUrl = compassPath
                        resultList.add(compassPath)
                    } else {
                        it.coverUrl = coverPath
                        resultList.add(coverPath)
                    }
                }
            } else if (it.mediaType != 1) {  //视频和拍照
                return
            }

            val compassPath = PostNFCProcessor.compressMedia(it.mediaType, it.oriUrl ?: "")
            if (compassPath.isNotEmpty()) {
                it.oriUrl = compassPath
                resultList.add(compassPath)
            } else {
                resultList.add(it.oriUrl ?: "")
            }
        } catch (e: Exception) {
            if (!it.oriUrl.isNullOrEmpty()) {
                resultList.add(it.oriUrl ?: "")
            }
            TaggedLog.e(TAG, e, "现场拍照预处理异常 compassNFCMediaInfo path=${it.oriUrl},${e.message}")
        }
    }

    /**
     * Throws code 3 when the list is non-empty but no oriUrl exists on disk. Any other error is
     * logged and swallowed, returning whatever paths were queued so far.
     */
    private suspend fun sceneMediasPreprocess(request: NFCRecordRequest): List<String> {
        var needUploadList = ArrayList<String>()
        try {
            var isSomeMediaExit = false
            request.sceneMediaList?.forEach {
                if (!(it.oriUrl.isNullOrEmpty())) {
                    if (File(it.oriUrl).exists()) {
                        isSomeMediaExit = true
                    }
                }
            }

            if (!isSomeMediaExit && (request.sceneMediaList?.size ?: 0) > 0) {
                throw PostNFCRecordException(3, msg = "现场拍照文件都不存在")
            }

            request.sceneMediaList?.forEach {
                compassNFCMediaInfo(it, needUploadList)
            }
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "现场拍照预处理异常 ${e.message}")
            // Only code 3 escapes, which stops the whole post before any upload.
            if (e is PostNFCRecordException && e.code == 3) {
                throw e
            }
        }

        return needUploadList
    }


    /**
     * Normal items are queued before abnormal ones. addCompassItem already catches per image, so
     * this outer catch only logs whatever else escapes.
     */
    private suspend fun inspectionItemPreprocess(request: NFCRecordRequest): List<String> {
        val resultList = ArrayList<String>()
        try {
            request.normalInsItems?.forEach {
                addCompassItem(resultList, it)
            }

            request.abnormalInsItems?.forEach {
                addCompassItem(resultList, it)
            }
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "巡检项照片预处理异常 inspectionItemPreprocess ${e.message}")
        }

        return resultList
    }

    /**
     * No compression is applied to the live image. The path is returned only when needLiveImg is
     * true, and "" means there is nothing to upload.
     */
    private suspend fun liveImgPreprocess(request: NFCRecordRequest): String {
        var resultPath = ""
        try {
            TaggedLog.i(TAG, "liveImgPreprocess request.needLiveImg=${request.needLiveImg == true},path=${request.liveImgPath}")
            if (request.needLiveImg == true && !request.liveImgPath.isNullOrEmpty()) {
                resultPath = request.liveImgPath ?: ""
            }
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "现场巡检点照片预处理异常 ${e.message}")
        }
        return resultPath
    }

    private fun postInternal(
        taskId: Long,
        req: NFCRecordRequest,
        extentInfo: UploadExtentInfo?,
    ): Flow<RecordInspectionRouterRsp> {
        return flow<RecordInspectionRouterRsp> {
            TaggedLog.i(TAG, "准备发送动态,媒体文件预处理 taskId=$taskId, request=$req")

            // Every later step reads and rewrites the object returned here, not req.
            val request = PostNFCProcessor.copyRequest(req)

            TaggedLog.i(TAG, "媒体文件预处理 taskId=$taskId")

            // Upload order is scene media, item images, live image, then signature. distinct() at
            // the upload call removes a path queued twice.
            val uploadList = ArrayList<String>().apply {
                this.addAll(sceneMediasPreprocess(request))
                this.addAll(inspectionItemPreprocess(request))
                val livePath = liveImgPreprocess(request)
                if (livePath.isNotEmpty()) {
                    this.add(livePath)
                }
                if (!request.signImg.isNullOrEmpty()) {
                    this.add(request.signImg ?: "")
                }
            }

            TaggedLog.i(TAG, "上传多媒体文件,taskId=$taskId")
            // Only events flagged complete replace the map, so the last complete event wins. If
            // the upload throws, the map stays as it was (possibly empty). Every local path then
            // maps to "", and building the request throws code 12.
            var uploadResult = emptyMap<String, String>()
            try {
                BatchUploader(uploadList.distinct())
                    .upload(extentInfo).collect {
                        if (it.complete) {
                            uploadResult = it.completedUrlMap
                        }
                    }

            } catch (e: Throwable) {
                TaggedLog.e(
                    TAG,
                    e,
                    "BatchUploader taskId=$taskId, 上传文件异常 ${e.message}"
                )
            }
            uploadResult.forEach {
                TaggedLog.i(TAG,"BatchUploader taskId=$taskId, uploadResult 上传文件 ${it.key} -> ${it.value}")
            }
            try {
                TaggedLog.i(TAG, "开始发布打卡记录 taskId=$taskId")

                // This shadows the outer req parameter with the built protobuf request.
                val req = buildPostInspectionRouteReq(request, uploadResult)
                request.sceneMediaList?.forEach {
                    TaggedLog.i(TAG, "发布req,taskId=$taskId" + ",taskId=$taskId, NFCMediaInfo=$it")
                }
                TaggedLog.i(TAG, "发布req,taskId=$taskId,liveImgPath=${request.liveImgPath}")
                TaggedLog.i(TAG, "发布req,taskId=$taskId,signImg=${request.signImg}")
                request.normalInsItems?.forEach {
                    TaggedLog.i(TAG, "发布req,taskId=$taskId,normalItem=$it")
                }
                request.abnormalInsItems?.forEach {
                    TaggedLog.i(TAG, "发布req,taskId=$taskId,abnormalItem=$it")
                }

                val result = postNFCRecordDirectly(req)

                // Cache cleanup happens after the server answered and before the result is
                // emitted.
                deleteCacheFiles(uploadList)

                emit(result)
            } catch (e: Throwable) {
                TaggedLog.e(TAG, e, "发布巡检记录异常 taskId=$taskId,${e.message}")
                // Anything not already a PostNFCRecordException is wrapped with code -1 and the
                // taskId in its message. Code 3, 9 and 12 exceptions pass through unchanged.
                if (e !is PostNFCRecordException) {
                    val rr = e.message ?: ""
                    throw PostNFCRecordException(
                        -1,
                        "",
                        "发布巡检记录异常 taskId=$taskId,${rr}",
                        e
                    )
                }

                throw e
            }
        }
            .flowOn(Dispatchers.IO)
            .buffer(Channel.CONFLATED)
    }

    /**
     * The public entry point. The catch wraps anything that is not already a
     * PostNFCRecordException into code -1. onCompletion only logs: it skips cancellations and
     * reports code 0 on normal completion.
     */
    fun post(
        taskId: Long,
        request: NFCRecordRequest,
        extentInfo: UploadExtentInfo?
    ): Flow<RecordInspectionRouterRsp> {
        return postInternal(taskId, request, extentInfo)
            .onStart { }
            .catch {
                if (it !is PostNFCRecordException) {
                    throw PostNFCRecordException(
                        -1,
                        "",
                        it.message ?: "",
                        it,
                    )
                }
                throw it
            }
            .onCompletion {
                // A cancellation is recognised either by its type or by a message containing "was
                // cancelled". In both cases the completion log line is skipped.
                if (it is CancellationException || it?.message?.contains("was cancelled") == true) {
                    TaggedLog.i(
                        TAG,
                        "发布任务 taskId=$taskId 已经取消1")
                    return@onCompletion
                }

                val code: Int = (it as? PostNFCRecordException)?.code ?: 0
                val subCode: String? = (it as? PostNFCRecordException)?.subCode ?: ""
                val isNetworkConnected =
                    NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
                TaggedLog.info(
                    TAG,
                    it,
                    "post completion taskId=$taskId code=$code subCode=$subCode isNetworkConnected=$isNetworkConnected"
                )
            }
    }

    /**
     * A null response becomes code 9 with subCode "1". Any other exception becomes code 9 with a
     * subCode from MetricsReportHelper.classifyError. An existing PostNFCRecordException is
     * rethrown as is.
     */
    private suspend fun postNFCRecordDirectly(
        postRequest: RecordInspectionRouteV2Req
    ): RecordInspectionRouterRsp {
        try {
            TaggedLog.i(TAG, "发布巡检记录 postRequest=$postRequest")
            return postNFCRecordServerApi.postNFCRecordV2(postRequest)?.let {
                TaggedLog.i(TAG, "发布巡检记录结果 code=${it.code} data=$it")
                // This return leaves postNFCRecordDirectly directly, so the elvis branch runs only
                // for a null response.
                return it
            } ?: throw PostNFCRecordException(
                9,
                "1",
                "postNFCRecord 返回为空"
            )
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "发布巡检记录 postNFCRecord 异常 ${e.message}")
            if (e !is PostNFCRecordException) {
                val rr = e.message ?: ""
                throw PostNFCRecordException(
                    9,
                    MetricsReportHelper.classifyError(e),
                    rr,
                    e
                )
            }
            throw e
        }
    }
}
