/*
 * Removes the watermark from an image file on disk and reports the outcome to Flutter. The file's
 * bytes are checked for removability together with its exif source, then decoded into a bitmap
 * without the watermark. That bitmap is saved as a JPEG at a temporary album path, using the
 * quality from the local compress config for the user's picture quality level. Each outcome goes
 * through its own reply helper on the main dispatcher.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.utils.WatermarkUtils
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * Replies exactly once per call, always on the main thread: {success, path, originPath}, a failure for an
 * empty path, when removal is not allowed, when decoding fails or on any exception.
 */
suspend fun removeWatermarkSuspend(
    path: String,
    result: MethodChannel.Result,
) {
    if (path.isEmpty()) {
        TaggedLog.info("WatermarkEditChannel", "removeWatermark error1")
        withContext(Dispatchers.Main) {
            result.removeWatermarkEmptyPathReply(path)
        }
        return
    }
    try {
        val image = File(path)
        // With no camera service or no exif, from compares as null, so only the byte check
        // decides.
        val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(image, true)
        val bytes = image.readBytes()
        // Images whose exif source is 5 are not processed
        val canRemoveWatermark = WatermarkUtils.isCanRemoveWatermark(bytes)
                && (exif?.from != 5)
        if (!canRemoveWatermark) {
            TaggedLog.info("WatermarkEditChannel", "removeWatermark error2")
            withContext(Dispatchers.Main) {
                result.removeWatermarkNotAllowedReply(path)
            }
            return
        }
        // Returns null when the bytes cannot be decoded, and that case gets its own reply instead
        // of the generic error.
        val bitmap = WatermarkUtils.removeWatermark(bytes)
        if (bitmap == null) {
            TaggedLog.info("WatermarkEditChannel", "removeWatermark error3")
            withContext(Dispatchers.Main) {
                result.removeWatermarkDecodeFailedReply(path)
            }
            return
        }
        // Stays null when the album service or its name is absent, and is still passed to the save
        // and the reply.
        val targetPhotoPath =
            Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
        // These non-null assertions throw when a service is missing, which lands in the catch
        // below and sends the error reply.
        val pictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
        val config = Axis.getService(CommonService::class.java)!!.getLocalCompressConfig(
            pictureQuality.level,
            LayoutMode.LAYOUT_MODE_NORMAL
        )
        BitmapUtils.saveJpegWithQuality(
            targetPhotoPath,
            bitmap,
            config.quality
        )
        TaggedLog.info("WatermarkEditChannel", "removeWatermark success path=${targetPhotoPath?.path}")
        withContext(Dispatchers.Main) {
            result.removeWatermarkSuccessReply(targetPhotoPath, path)
        }
    } catch (e: Exception) {
        // Any failure while reading, decoding or saving ends up here.
        TaggedLog.error("WatermarkEditChannel", "removeWatermarkFail e=$e")
        withContext(Dispatchers.Main) {
            result.removeWatermarkErrorReply(path)
        }
    }
}
