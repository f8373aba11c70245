/*
 * Prepares a local video for posting. retrieveMeta reads its duration, size and rotation and
 * hashes the file. It saves the first frame twice as a JPEG cover in the "temp" cache directory,
 * once as decoded and once sampled against the screen size. It then asks the camera service to run
 * fastStart and waits up to 10 seconds. fastStart turns the service's Rx callback into a
 * suspending call. Any fastStart error, timeout or missing output is reported, and the original
 * path is used instead. The metadata retriever is released in every case.
 */
package com.ai.marki.team.moment.post

import android.media.MediaMetadataRetriever
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.FileUtil2
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils2

object VideoPreprocessor {

    private suspend fun fastStart(inputPath: String): String? {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val cacheDir = AppCacheFileUtil.getCacheDir("fastStart")
            val inputFile = File(inputPath)
            // For input /x/a.mp4 the output is <cacheDir>/fastStart_a.mp4; a leftover file with
            // that name is deleted first, so an old result can't pass the existence check in
            // retrieveMeta.
            val outputFile = File(cacheDir, "fastStart_" + inputFile.name)
            if (outputFile.exists()) {
                outputFile.delete()
            }
            val outputPath = outputFile.absolutePath

            // The !! throws if no Camera2Service is registered; retrieveMeta's catch turns that
            // into the fallback to the original path.
            Axis.getService(Camera2Service::class.java)!!
                .fastStart(inputPath, outputPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    TaggedLog.info("VideoPreprocessor", "fastStart, res=$it, input=$inputPath, output=$outputPath")
                    // Once withTimeout has cancelled the wait, a result that arrives later is
                    // dropped.
                    if (!cancellableContinuation.isCancelled) {
                        // A false result means the service produced no output, so the caller keeps
                        // the input path.
                        cancellableContinuation.resume(if (it) outputPath else inputPath)
                    }
                }, {
                    TaggedLog.error("VideoPreprocessor", it, "fastStart fail $inputPath")
                    if (!cancellableContinuation.isCancelled) {
                        cancellableContinuation.resumeWithException(it)
                    }
                })
        }
    }

    private fun isSideways(degrees: Int): Boolean {
        // A rotation of 90 or 270 degrees swaps the displayed width and height; 0 and 180 keep
        // them.
        return degrees == 90 || degrees == 270
    }

    suspend fun retrieveMeta(videoPath: String): VideoMeta? = withContext(Dispatchers.IO) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
        mediaMetadataRetriever.setDataSource(videoPath)
        // A missing metadata key becomes 0.
        val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        val videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        val videoRotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0

        // Gets the width and height of the real orientation
        val fixedWidth = if (isSideways(videoRotation)) videoHeight else videoWidth
        // Example: a 1920x1080 stream with rotation 90 gives fixed size 1080x1920.
        val fixedHeight = if (isSideways(videoRotation)) videoWidth else videoHeight
        // Gets the file size
        val fileSize = FileUtil2.getFileSize(File(videoPath))
        // Gets the file md5
        val videoMd5 = Md5Util.getFileMd5(File(videoPath))

        // Gets cover from video
        val firstFrameBitmap = mediaMetadataRetriever.getFrameAtTime(0)
        val coverFile = AppCacheFileUtil.getCacheDir("temp")
        // Cover names come from the MD5 of the path string, not of the content, so processing the
        // same path again overwrites the same two files.
        val coverMd5 = Md5Util.getMd5(videoPath)
        val originalCoverOutputFile = File(coverFile, "original_$coverMd5.jpg")
        if (originalCoverOutputFile.exists()) {
            originalCoverOutputFile.delete()
        }
        TaggedLog.info("PostMomentChannel", "saveBitmap firstFrameBitmap")
        BitmapUtils.overwriteBitmap(originalCoverOutputFile.absolutePath, firstFrameBitmap)

        val coverBitmap = BitmapUtils.decodeSampledBitmap(
            firstFrameBitmap,
            ScreenUtils2.getScreenWidth(),
            ScreenUtils2.getScreenHeight(),
            false
        )

        val coverOutputFile = File(coverFile, "$coverMd5.jpg")
        if (coverOutputFile.exists()) {
            coverOutputFile.delete()
        }
        TaggedLog.info("PostMomentChannel", "saveBitmap coverBitmap")
        BitmapUtils.overwriteBitmap(coverOutputFile.absolutePath, coverBitmap)
        // Both bitmaps are recycled only after they have been written; firstFrameBitmap is
        // null-safe because getFrameAtTime may return null.
        coverBitmap.recycle()
        firstFrameBitmap?.recycle()

        val fastStartVideo = try {
            // A timeout after 10000 ms throws, and the catch below treats it like any other
            // fastStart failure.
            var outputPath = withTimeout(10000) {
                fastStart(videoPath)
            }
            if (outputPath != null) {
                val outputFile = File(outputPath)
                val exists = outputFile.exists()
                TaggedLog.info("VideoPreprocessor", "retrieveMeta: fastStartVideo outputFile exists=$exists, path=$outputPath")
                // A reported path that isn't on disk counts as a failure, so the original video is
                // used.
                if (!exists) {
                    outputPath = null
                }
            }
            outputPath
        } catch (e: Throwable) {
            StatisticManager.instance.reportException(e)
            TaggedLog.error("VideoPreprocessor", e, "retrieveMeta: fastStart fail")
            null
        }

        // The first argument is the fast-start copy when one exists, otherwise the original path;
        // both the raw and the rotation-corrected dimensions are passed.
        VideoMeta(
            fastStartVideo ?: videoPath,
            duration,
            videoWidth,
            videoHeight,
            originalCoverOutputFile.absolutePath,
            fixedWidth,
            fixedHeight,
            coverOutputFile.absolutePath,
            fileSize,
            videoRotation,
            videoMd5
        )
        } finally {
            mediaMetadataRetriever.release()
        }
    }
}
