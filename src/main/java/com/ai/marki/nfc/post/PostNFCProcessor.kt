/*
 * Prepares NFC record data for posting: it clones a request, compresses an image or video file,
 * and saves a JPEG cover frame from a video. compressMedia turns the callback-based image
 * compressor and the RxJava video compressor of the TeamCloudService found through Axis into one
 * suspending call. That call falls back to the input path when compression cannot run or fails.
 * getVideoCover grabs a frame and passes it to saveCoverBitmap, which writes it into the temp
 * cache; both return null on the exceptions they catch.
 */
package com.ai.marki.nfc.post

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.core.axis.Axis

object PostNFCProcessor {

    /**
     * New lists are built, with media entries copied by copy() and inspection items by deepCopy(),
     * so changing the copy's lists leaves the original's lists alone; other fields, image paths
     * included, are assigned as they are, and null lists stay null.
     */
    fun copyRequest(request: NFCRecordRequest): NFCRecordRequest {
        val builder = NFCRecordRequest.NFCRecordRequestBuilder().apply {
            tagId = request.tagId
            userId = request.userId
            postTime = request.postTime
            recordInsType = request.recordInsType
            actionId = request.actionId
            needLiveImg = request.needLiveImg
            liveImgPath = request.liveImgPath
            sceneMediaList = request.sceneMediaList?.map { it.copy() }
            normalInsItems = request.normalInsItems?.map { it.deepCopy() }?.toMutableList()
            abnormalInsItems = request.abnormalInsItems?.map { it.deepCopy() }?.toMutableList()
            signImg = request.signImg
        }

        return builder.build()
    }

    /**
     * mediaType 1 is compressed as an image; any other value, e.g. 2, is compressed as a video.
     * Each route suspends until a path arrives, and it resumes with the input path when the
     * service is missing, throws or reports an error.
     */
    suspend fun compressMedia(mediaType: Int, path: String): String =
        if (mediaType == 1) {
            suspendCancellableCoroutine<String> { cont ->
                try {
                    TaggedLog.i("PostNFCRecordChannel", "compassMedia compressImage src=$path")
                    val teamCloudService = Axis.getService(TeamCloudService::class.java)
                    // The callback's path is passed on unchanged; until the callback fires, the
                    // coroutine stays suspended.
                    teamCloudService?.compressImage(path) {
                        TaggedLog.i("PostNFCRecordChannel", "compassMedia compressImage result=$it")
                        cont.resume(it)
                    }
                    // A null service skips the call above, so the source path is returned.
                    if (teamCloudService == null) cont.resume(path)
                } catch (e: Exception) {
                    TaggedLog.i("PostNFCRecordChannel", "compassMedia compressImage Exception result=$path")
                    cont.resume(path)
                }
                cont.invokeOnCancellation {
                    if (cont.isCancelled) {
                        TaggedLog.i("PostNFCRecordChannel", "compassMedia compressImage cancel")
                    }
                }
            }
        } else {
            suspendCancellableCoroutine<String> { cont ->
                var disposable: Disposable? = null
                try {
                    TaggedLog.i("PostNFCRecordChannel", "compassMedia compressVideo src=$path")
                    val videoName = File(path).name
                    // The output keeps the source file name in the temp cache, e.g. clip.mp4 from
                    // any folder goes to temp/clip.mp4; an existing file there is deleted first.
                    val destFile = File(AppCacheFileUtil.getCacheDir("temp"), videoName)
                    if (destFile.exists()) {
                        destFile.delete()
                    }

                    // Only an event with complete set resumes the coroutine, with the destination
                    // path; earlier progress events are ignored.
                    disposable = Axis.getService(TeamCloudService::class.java)
                        ?.compressVideo(path, destFile.absolutePath)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.io())
                        ?.subscribe(Function1Consumer { videoCompressResult: VideoCompressResult ->
                            if (videoCompressResult.complete) {
                                TaggedLog.i("PostNFCRecordChannel", "compassMedia compressVideo result=${destFile.absolutePath}")
                                cont.resume(destFile.absolutePath)
                            }
                        }, Function1Consumer { e: Throwable ->
                            TaggedLog.e(
                                "PostNFCRecordChannel",
                                e,
                                "compassMedia compressVideo Observable exception result=$path"
                            )
                            cont.resume(path)

                        })
                    // Null means no service was found, so nothing was subscribed and the source
                    // path is returned.
                    if (disposable == null) cont.resume(path)


                } catch (e: Exception) {
                    TaggedLog.e("PostNFCRecordChannel", "compassMedia compressVideo exception result=$path")
                    cont.resume(path)
                }
                // Disposing the subscription stops the video stream once the coroutine is
                // cancelled.
                cont.invokeOnCancellation {
                    if (cont.isCancelled) {
                        TaggedLog.i("PostNFCRecordChannel", "compassMedia compressVideo cancel")
                    }
                    disposable?.dispose()
                }
            }
        }

    /**
     * Returns the saved cover's absolute path, or null when the file is missing, no frame is
     * obtained, saving fails or an exception is caught.
     */
    fun getVideoCover(path: String): String? {
        var coverPath: String? = null
        val videoFile = File(path)

        if (File(path).exists()) {
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)

                // When the retriever yields no frame, ThumbnailUtils is tried on the same path.
                var cover: Bitmap? = retriever.frameAtTime
                if (cover == null) {
                    cover = ThumbnailUtils.createVideoThumbnail(
                        path,
                        2
                    )
                }
                cover?.apply {
                    saveCoverBitmap(videoFile, this)?.apply {
                        coverPath = this.absolutePath
                    }
                }
            } catch (e: Exception) {
                TaggedLog.e(
                    "PostNFCRecordChannel",
                    e,
                    "getVideoCoverInternal Exception=${e.message}"
                )
            } finally {
                // runCatching keeps a failing release from escaping the finally block.
                runCatching { retriever?.release() }
            }
        }
        return coverPath
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into temp/nfc_video_cover, creating the folder if
     * needed; videoFile is used only in logs. Returns null when compress reports false or an
     * exception is caught.
     */
    fun saveCoverBitmap(videoFile: File, bitmap: Bitmap): File? {
        var coverFile: File? = null
        var fos: FileOutputStream? = null
        try {
            val dirPath =
                "${AppCacheFileUtil.getCacheDir("temp").absoluteFile}${File.separator}nfc_video_cover"

            val fileName = "${System.currentTimeMillis()}.jpg"

            if (!File(dirPath).exists()) {
                File(dirPath).mkdirs()
            }
            coverFile = File(dirPath, fileName)
            if (coverFile.exists()) {
                coverFile.delete()
            }

            fos = FileOutputStream(coverFile)
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
            } else {
                TaggedLog.e(
                    "PostNFCRecordChannel",
                    "saveBitmapToFile fail videoFile=%s coverFile=%s",
                    videoFile.absolutePath,
                    coverFile.absoluteFile
                )
                coverFile = null
            }
        } catch (e: Exception) {
            coverFile = null
            TaggedLog.e("PostNFCRecordChannel", e, "saveBitmapToFile fail2 videoFile=%s", videoFile.absoluteFile)
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return coverFile
    }

}
