/*
 * Shares one or several media items through the ShareService looked up from Axis, running the work
 * on the IO dispatcher. Each item becomes a File, either from its path or, when the path is empty,
 * by copying its content uri to a temp file. Photos go through compressIfLarge, while videos are
 * wrapped with their path, file and uri. Exceptions are caught and logged, so callers get a result
 * value rather than a throw.
 */
package com.ai.marki.album.util

import android.app.Activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.VideoShareContent
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis
import app.stats3.shareKey
import tv.athena.util.common.FileUtils

object ShareUtil {

    private const val TAG = "ShareUtil"

    /**
     * Returns a path to share: the input path when the file is at most 20 MiB (20,971,520 bytes)
     * or the cache folder is unavailable. Otherwise it returns a new timestamp-named jpg that
     * BitmapUtils.compressFile writes into the thumbnail cache folder. For example, a 25 MiB photo
     * yields the new file, and a 5 MiB one keeps its own path.
     */
    private fun compressIfLarge(filePath: String): String {
        val originSize: Long = FileUtils.getFileLength(filePath).toLong()
        // 20m
        val maxSize: Long = 20 * 1024 * 1024L
        if (originSize > maxSize) {
            TaggedLog.info(TAG, "分享图片过大，大小: $originSize，开始压缩处理")
            // Compress bitmap and write.
            val thumPath = AppCacheFileUtil.getCacheFile("thumbnail")?.also {
                // Creates the folder on first use so the jpg below can be written into it.
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            if (thumPath != null) {
                val thumbnail =
                    "${System.currentTimeMillis()}.jpg"
                val targetPath = File(thumPath, thumbnail)
                BitmapUtils.compressFile(filePath, targetPath.absolutePath, 3000, 80)
                TaggedLog.info(
                    TAG,
                    "压缩完成，压缩后图片大小为: ${FileUtils.getFileLength(targetPath.absolutePath)}"
                )
                return targetPath.absolutePath
            }
        }
        return filePath

    }

    /**
     * share content to the target
     * @param context Activity
     * @param targetInfo share target.
     * @param mediaInfo media to share.
     */
    suspend fun share(context: Activity, targetInfo: ShareTargetInfo, mediaInfo: MediaInfo?) =
        withContext(Dispatchers.IO) {
            try {
                if (mediaInfo != null) {
                    val item = targetInfo
                    val file = if (mediaInfo.path?.isEmpty() == true) {
                        // Scheme: content
                        FileHelper.copyUriToTempFile(context, mediaInfo.uri)
                    } else {
                        File(mediaInfo.path!!)
                    }
                    val shareContent = if (mediaInfo.isPhoto) {
                        val image =
                            compressIfLarge(file.absolutePath)
                        ImageShareContent(File(image))
                    } else{
                        VideoShareContent(File(mediaInfo.path!!), file, mediaInfo.uri)
                    }
                    // When no ShareService is registered the call is skipped, yet the share event
                    // below is still reported.
                    Axis.getService(ShareService::class.java)?.share(context, item.id, shareContent)
                    StatisticManager.reportResult(
                        StatisticHolder.shareKey.SHARE_EVENT_CODE,
                        mapOf("key1" to item.id.value)
                    )
                }
                // Returns mediaInfo, which is null when it came in null and nothing was shared; on
                // an exception the catch branch's value is returned instead.
                mediaInfo
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                TaggedLog.warn(TAG, "message = ${e.message}")
            }
        }

    suspend fun shareMulti(
        context: Activity,
        targetInfo: ShareTargetInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean,
    ) = withContext(Dispatchers.IO) {
        // Stays null when the service is missing or any item throws; one failing item aborts the
        // whole batch, so nothing is shared.
        var result: Boolean? = null
        try {
            val shareContents: MutableList<ShareContent> = ArrayList()
            for (mediaInfo in mediaInfoList) {
                val file = if (mediaInfo.path?.isEmpty() == true) {
                    // Scheme: content
                    FileHelper.copyUriToTempFile(context, mediaInfo.uri)
                } else {
                    File(mediaInfo.path!!)
                }
                // isPhoto applies to every item in the list, unlike share, which reads it from
                // each MediaInfo.
                val shareContent = if (isPhoto) {
                    val image =
                        compressIfLarge(file.absolutePath)
                    ImageShareContent(File(image))
                } else {
                    VideoShareContent(File(mediaInfo.path!!), file, mediaInfo.uri)
                }
                shareContents.add(shareContent)
            }
            result =
                Axis.getService(ShareService::class.java)?.shareMulti(
                    context,
                    targetInfo.id,
                    shareContents
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            TaggedLog.warn(TAG, "message = ${e.message}")
        }
        result
    }
}
