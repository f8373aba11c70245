/*
 * Runs the photo-enhancement flow and its helpers. enhanceImageDefinition checks the image's
 * bounds and byte size, uploads it, starts a remote job, then hands the returned key code to
 * pollAiResult, which retries once a second until a final status and downloads the result through
 * saveResultFile. Every temp file made here, whether from a rotation or a download, is appended to
 * the caller's tempFileList so the caller can clean them up. getHDNumInfo and
 * showHDPurchaseValidDialog are meant to be used together: the count info it returns decides which
 * dialog, if any, is shown.
 */
package com.ai.marki.album.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.repository.HDPhotoRepository
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.util.FileDownloader
import com.ai.marki.protobuf.AiResultGetReq
import com.ai.marki.protobuf.AiStatus
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import session.UserSession
import tv.athena.core.axis.Axis

object HDExtend {

    /**
     * Loops until a final status. A null body or AiSDef leads to another request after the delay,
     * with no cap on attempts. execute() runs synchronously on whatever dispatcher the caller is
     * using.
     */
    suspend fun pollAiResult(tag: String, request: AiResultGetReq, tempFileList: CopyOnWriteArrayList<File>): HDResultInfo {
        while (true) {
            try {
                // Remote interface: query the high-definition result
                val aiResultGetRsp = HDPhotoRepository.requestAiResult(request).execute()
                if (aiResultGetRsp.isSuccessful) {
                    TaggedLog.info(tag, "HD aiResultGet code ${aiResultGetRsp.body()?.aiStatus} result ${aiResultGetRsp.body()?.aiResult}")
                    // An empty body is polled again
                    if (aiResultGetRsp.body() != null) {
                        when (aiResultGetRsp.body()?.aiStatus) {
                            // The job is not finished yet: fall through to the delay and poll
                            // again.
                            AiStatus.AiSDef -> {}
                            AiStatus.AiSSuccess -> {
                                val aiResult = aiResultGetRsp.body()?.aiResult
                                if (aiResult.isNullOrEmpty()) {
                                    return HDResultInfo(null, true, -1, "hd ai request is null.")
                                }
                                // A failed download and a missing file both end as the same -1
                                // error.
                                return saveResultFile(aiResult, tempFileList)?.takeIf { it.exists() }?.let { file ->
                                    HDResultInfo(file, false, 0, null)
                                } ?: HDResultInfo(null, true, -1, "File is null or not exist")
                            }

                            else -> {
                                // Also reached when aiStatus itself is null, because null matches
                                // neither enum branch.
                                TaggedLog.error(tag, "识别结果异常, status: ${aiResultGetRsp.body()?.aiStatus}, msg: ${aiResultGetRsp.body()?.msg}")
                                return HDResultInfo(null, true, -1, "hd ai request failure.")
                            }
                        }
                    }
                } else {
                    // A non-successful HTTP response ends polling at once, with no retry.
                    return HDResultInfo(null, true, -1, "hd request failure.")
                }
            } catch (e: Exception) {
                // Exceptions thrown by saveResultFile's download also land here and end the loop.
                TaggedLog.error(tag, e, "HD aiResultGet fail")
                return HDResultInfo(null, true, -1, e.message ?: "HD aiResultGet fail")
            }

            // The delay is outside the try, so coroutine cancellation is not turned into an error
            // result and stops the loop.
            delay(1000)
        }
    }

    /**
     * Fix Picture Direction
     */
    fun correctOrientation(tag: String, originalPath: String, tempFileList: CopyOnWriteArrayList<File>): String {
        // An unreadable file makes this null, which leads straight to returning the original path.
        val exif = try {
            ExifInterface(originalPath)
        } catch (e: Exception) {
            TaggedLog.error(tag, "exif failure.[$e]")
            null
        }
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            ?: return originalPath

        // Any defined value other than 90, 180 or 270 still goes on with a 0-degree rotation, so
        // the image is only re-encoded.
        if (orientation == ExifInterface.ORIENTATION_UNDEFINED) return originalPath

        val bitmap = BitmapFactory.decodeFile(originalPath)
        if (bitmap == null) return originalPath

        // A 90- or 270-degree turn swaps the sides. For example, a 4000x3000 bitmap gives width
        // 3000 and height 4000.
        val width = if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) bitmap.height
        else bitmap.width
        val height = if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) bitmap.width
        else bitmap.height

        val matrix = Matrix()

        val degree = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        matrix.setRotate(degree, width / 2f, height / 2f)

        val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val albumService: AlbumService? = Axis.getService(AlbumService::class.java)
        // When the service or its temp name is missing, the rotated bitmap is dropped and the
        // original path is returned.
        albumService?.tempPhotoName()?.let { tempImageName ->
            val tempImageFile = File(tempImageName)
            // The new JPEG is written without the source Exif tags, so a later reader will not
            // rotate it a second time.
            tempImageFile.outputStream().use { newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            newBitmap.recycle()
            // The file is recorded for the caller's cleanup before its path is returned.
            tempFileList.add(tempImageFile)
            return tempImageFile.absolutePath
        }
        return originalPath
    }

    /**
     * Downloads the result into a new temp photo file; returns null on failure
     */
    fun saveResultFile(result: String, tempFileList: CopyOnWriteArrayList<File>): File? {
        val tempImageFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let(::File) ?: return null
        // The file is added before the download, so a failed download still leaves it tracked for
        // cleanup.
        tempFileList.add(tempImageFile)
        return if (FileDownloader.downloadFile(result, tempImageFile)) tempImageFile else null
    }

    /**
     * Get the remaining number of eraser uses
     */
    suspend fun getHDNumInfo(tag: String): HDNumInfo {
        // The third field is false when logged out, but true for the request failures below.
        if (!UserSession.isLogin()) {
            return HDNumInfo(0, 0, false, -1, "未登录")
        }
        // Remote interface: requests the remaining eraser count
        val hdNumRsp = try {
            HDPhotoRepository.fetchEraserWmNum()
        } catch (e: Exception) {
            TaggedLog.error(tag, "getRealHDNum error: ${e.message}")
            // This return leaves the function from inside the catch, so hdNumRsp is never unset
            // below.
            return HDNumInfo(0, 0, true, -1, "getRealHDNum request error. $e")
        }
        TaggedLog.info(tag, "realHDNum: ${hdNumRsp.code}, ${hdNumRsp.msg}, ${hdNumRsp.canEarseNum}")

        // A nonzero server code is passed through with zero counts.
        if (hdNumRsp.code != 0) {
            return HDNumInfo(0, 0, true, hdNumRsp.code, hdNumRsp.msg)
        }
        val isVip = UserSession.getVipStatus() == VipStatus.LOGIN_VIP
        // A VIP keeps whatever count the server sent, even 0, with the plain message. A non-VIP
        // with 0 left gets a diagnostic message instead.
        return if (isVip || hdNumRsp.canEarseNum > 0) {
            HDNumInfo(hdNumRsp.canEarseNum, 0, false, hdNumRsp.code, hdNumRsp.msg)
        } else {
            HDNumInfo(0, 0, false, hdNumRsp.code, "是否是 VIP: $isVip，剩余次数：${hdNumRsp.canEarseNum}，msg：${hdNumRsp.msg}")
        }
    }

    /**
     * Decodes only the bounds. If the file can't be decoded, BitmapFactory leaves outWidth and
     * outHeight at -1, and isSizeOutOfRange then treats the image as out of range.
     */
    fun getImageSize(imageLocalPath: String?): Size {
        imageLocalPath ?: return Size(0, 0)
        if (imageLocalPath.isEmpty()) return Size(0, 0)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageLocalPath, options)
        return Size(options.outWidth, options.outHeight)
    }

    /**
     * 图片高清化处理
     */
    @SuppressLint("CheckResult")
    suspend fun enhanceImageDefinition(
        tag: String,
        mediaInfo: MediaInfo,
        realPath: String,
        tempFileList: CopyOnWriteArrayList<File>
    ): HDResultInfo? {
        val size = getImageSize(realPath)
        // A rejected image comes back in success shape, with the unchanged original file and code
        // 0, not as an error.
        if (isSizeOutOfRange(size.width, size.height, mediaInfo.size)) return HDResultInfo(File(realPath), false, 0, "oversize image ")
        // First upload the picture
        val uploadResult = try {
            // Remote interface: Upload local pictures to servers
            Uploader.uploadFile(realPath)
        } catch (e: Exception) {
            TaggedLog.error(tag, e, "upload image fail.[$mediaInfo]")
            null
        }
        // The upload must give both a result object and a URL, or the flow stops with an error.
        val result = uploadResult?.url;
        if (uploadResult == null || result == null) {
            TaggedLog.info(tag, "upload result url is null. $uploadResult,[$mediaInfo]")
            return HDResultInfo(null, true, -1, "upload result url is null.")
        }
        TaggedLog.info(tag, "upload image result: $uploadResult,[$mediaInfo]")
        // The bounds are decoded again here for the width and height the enhancement request
        // needs.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(realPath, options)
        TaggedLog.info(tag, "imageDefinitionEnhance: media info: $mediaInfo, total size: ${uploadResult.totalSize}, photo size: ${options.outWidth} ${options.outHeight} ")
        // The try is an expression whose response feeds the let. Only an exception returns null,
        // which is different from the error results returned elsewhere.
        try {
            HDPhotoRepository.enhanceImageDefinition(result, uploadResult.totalSize, options.outWidth, options.outHeight)
        } catch (e: Exception) {
            TaggedLog.info(tag, "imageDefinitionEnhance failure. $e")
            return null
        }.let { aiBaiduCommRsp ->
            if (aiBaiduCommRsp.code == 0) {
                // The keyCode from the start response is what the polling requests use to find
                // this job.
                val hdResultGetReq = AiResultGetReq.newBuilder()
                    .setUser(UserSession.getUser())
                    .setKeyCode(aiBaiduCommRsp.keyCode)
                    .build()
                // Remote interface: Query the result
                return pollAiResult(tag, hdResultGetReq, tempFileList)
            } else {
                TaggedLog.info(tag, "aiBaiduCommRsp error. ${aiBaiduCommRsp.code}, ${aiBaiduCommRsp.msg}, ${aiBaiduCommRsp.keyCode} ")
                return HDResultInfo(null, true, aiBaiduCommRsp.code, aiBaiduCommRsp.msg)
            }
        }
    }

    /**
     * Whether the image can't be enhanced: aspect ratio of 4 or more, short side under 10 px,
     * long side over 5000 px, or size over 8 MB
     */
    fun isSizeOutOfRange(width: Int, height: Int, size: Long): Boolean {
        // The short-side test runs first, so a 0 side short-circuits before the division.
        val shortSize = minOf(width, height)
        val longSize = maxOf(width, height)
        // The ratio uses integer division. For example, 1000x3999 gives 3 and passes, while
        // 1000x4000 gives 4 and is rejected. The byte limit is 8 * 1024 * 1024 = 8,388,608.
        return shortSize < 10 || longSize > 5000 || (longSize / shortSize) >= 4 || size > 8 * 1024 * 1024
    }

    /**
     * Asks a logged-in user without a nickname to fill in the profile (returns true),
     * otherwise shows the remaining-times dialog when no uses are left (returns false)
     */
    suspend fun showHDPurchaseValidDialog(activity: FragmentActivity, hdNumInfo: HDNumInfo): Boolean = withContext(Dispatchers.Main) {
        // Logged-out users also take this branch, so only a logged-in user without a nickname is
        // sent to fill in the profile.
        if (!UserSession.isLogin() || UserSession.getUserInfo().hasFillNickname()) {
            // The dialog appears only when both counts are at or below zero.
            if (hdNumInfo.realNum <= 0 && hdNumInfo.experienceNum <= 0) {
                Axis.getService(AlbumService::class.java)?.showHDGetRemainingTimesDialog(activity)
            }
            false
        } else {
            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(activity, null, LoginFrom.ALBUM)
            true
        }
    }
}
