/*
 * Decides whether an image is recompressed before upload and, if so, writes a compressed copy into
 * a cache folder and carries the source's metadata over to it. compress reads the user's picture
 * quality, an optional remote config and the HD-photo setting, and returns the original path
 * whenever compression is skipped or fails. After compressing, copyExif moves GPS and selected
 * tags and appends the source's pixel size to MakerNote using decodeImageSize. Then watermark data
 * is written and XMP is copied through a temporary file. resolveCompressConfig prefers the remote
 * config and falls back to the built-in table.
 */
package com.ai.marki.team.moment.post

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.ImageCompressor
import com.ai.marki.protobuf.CompressConfig
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.utils.WatermarkUtils
import java.io.File
import kotlin.math.max
import tv.athena.core.axis.Axis

/**
 * 图片类的预处理
 */
object ImagePreprocessor {

    private const val TAG = "ImagePreprocessor"

    /**
     * Built-in configs per quality level. Only P640 sets a positive long side (640); the others
     * pass -1 unchanged to ImageCompressor.setTargetSize. Lookups use getValue, so a quality with
     * no entry here throws NoSuchElementException.
     */
    private val defaultCompressConfigs = mapOf(
        PictureQuality.P640 to CompressConfig.newBuilder()
            .setShortSize(480)
            .setLongSide(640)
            .setQuality(90)
            .build(),
        PictureQuality.P1600 to CompressConfig.newBuilder()
            .setShortSize(720)
            .setLongSide(-1)
            .setQuality(90)
            .build(),
        PictureQuality.P2560 to CompressConfig.newBuilder()
            .setShortSize(1080)
            .setLongSide(-1)
            .setQuality(90)
            .build(),
        PictureQuality.P4160 to CompressConfig.newBuilder()
            .setShortSize(1200)
            .setLongSide(-1)
            .setQuality(90)
            .build(),
    )

    data class ImageMeta(
        val thuImagePath: String,
        val covImagePath: String,
        val width: Int,
        val height: Int,
        val lSize: Long,
    )

    /**
     * 压缩图片
     */
    suspend fun compress(
        imagePath: String,
        watermarkData: WatermarkData? = null            // 压缩后写入的水印数据
    ): String {
        TaggedLog.info(TAG, "compress: file=${imagePath}, watermarkData_is_null=${watermarkData == null}")
        val quality = Axis.getService(SettingService::class.java)!!.pictureQuality
        val commonService = Axis.getService(CommonService::class.java)
        val remoteConfig = commonService?.getUploadCompressConfig(quality.level)
        // With no watermark passed in, the one stored in the source image is read so it can be
        // written onto the compressed copy below.
        val realWatermarkData = watermarkData ?: WatermarkUtils.getWatermarkData(imagePath)
        TaggedLog.info(TAG, "compress file=${imagePath}, realWatermarkData_is_null=${realWatermarkData == null}")
        val originalFile = File(imagePath)
        // An image whose parent folder is named "puzzle" never counts as normal, so the HD-photo
        // setting cannot stop it from being compressed.
        val isNormalImage = "puzzle" != originalFile.parentFile?.name
        val contextScanClearStatus =
            Axis.getService(SettingService::class.java)?.syncHDPhotoStatus ?: false
        val isOpenHDPhoto = contextScanClearStatus && isNormalImage
        TaggedLog.info(
            TAG,
            "compress: 是否开启高清原图: $isOpenHDPhoto, 是否是普通图片: $isNormalImage exists: ${originalFile.exists()}"
        )
        // All three must hold: the local quality asks for compression, the remote config is absent
        // or also asks for it, and HD photo is off. For example, with HD photo on for a normal
        // image, the original path is returned untouched.
        if (quality.needCompress && (remoteConfig == null || remoteConfig.needCompress) && isOpenHDPhoto != true) {
            // The folder is keyed by the hash of the source's absolute path, so same-named files
            // from different folders get separate targets.
            val cacheDir = File(AppCacheFileUtil.getCacheDir("temp"), "compress/${originalFile.absolutePath.hashCode()}")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val targetFile = File(cacheDir, originalFile.name)
            // The target's folder is named after the source path, so a leftover from an earlier
            // run is removed first.
            if (targetFile.exists()) targetFile.delete()

            val compressConfig = resolveCompressConfig(quality)
            // Shadows the outer quality. Values below 60 are raised to 60, so a config quality of
            // 40 compresses at 60 and 90 stays 90.
            val quality = max(compressConfig.quality.toInt(), 60)
            val shortSize = compressConfig.shortSize.toInt()
            val longSize = compressConfig.longSide.toInt()

            TaggedLog.info(TAG, "compress: compressConfig=${compressConfig}")
            val compressed = ImageCompressor(imagePath)
                .also {
                    it.setQuality(quality)
                    it.setTargetSize(shortSize, longSize)
                }
                .compressTo(targetFile.absolutePath)
            // On failure the caller still gets a usable path, and the EXIF, watermark and XMP
            // steps are all skipped.
            if (compressed != true) {
                TaggedLog.error(TAG, "compress: compressTo failed, using original ${originalFile.absolutePath}")
                return originalFile.absolutePath
            }

            // copy exif
            copyExif(originalFile, targetFile)

            // This runs after copyExif has saved its attributes, so the watermark is written onto
            // the file that already holds the copied EXIF.
            if (realWatermarkData != null) {
                WatermarkUtils.writeWatermarkData(
                    realWatermarkData,
                    targetFile.absolutePath
                )
            }
            // copy xmp data
            val newImagePath = targetFile
            // XMP is copied from the original into a separate copy of the compressed file. Only on
            // success does that copy replace the compressed output; otherwise the compressed file is
            // kept as is.
            val xmpTempFile = File(newImagePath.parentFile, "xmp_${newImagePath.name}")
            newImagePath.copyTo(xmpTempFile, overwrite = true)
            val result = Axis.getService(AlbumService::class.java)?.copyXmpBetweenImages(
                originalFile.absolutePath, xmpTempFile.absolutePath
            )
            // A null result, when AlbumService is not registered, is treated like a failed copy,
            // and the compressed file without XMP is kept.
            if (result == true) {
                newImagePath.delete()
                xmpTempFile.renameTo(newImagePath)
                TaggedLog.info(TAG, "compress: xmp data copied successfully to ${newImagePath.absolutePath}")
            }

            return targetFile.absolutePath
        } else {
            return originalFile.absolutePath
        }
    }

    /**
     * Any exception is logged and swallowed, so compress carries on. Because saveAttributes comes
     * last, an exception at any earlier step leaves the target's EXIF as the compressor wrote it.
     */
    private fun copyExif(originalFile: File, targetFile: File) {

        try {
            // 拷贝exif
            val originalExif = ExifInterface(originalFile)
            val targetExif = ExifInterface(targetFile)

            // latLong is null when the source has no GPS tags, and then no location is written.
            originalExif.latLong?.let {
                targetExif.setLatLong(it[0], it[1])
            }

            // 重要 exif 拷贝
            arrayOf(
                ExifInterface.TAG_USER_COMMENT,
                ExifInterface.TAG_ARTIST,
                ExifInterface.TAG_MODEL,
                ExifInterface.TAG_MAKER_NOTE,
                ExifInterface.TAG_SOFTWARE,
            ).forEach { tag ->
                originalExif.getAttribute(tag)?.let { targetExif.setAttribute(tag, it) }
            }

            // 将分辨率写入 MakerNote
            targetExif.getAttribute(ExifInterface.TAG_MAKER_NOTE)?.let {
                // This runs only when the target has a MakerNote after the copy. A MakerNote of
                // "abc" from a 4000x3000 source becomes "abc|4000|3000". If decoding the size
                // throws, the catch skips saveAttributes and none of the copied tags are kept.
                val sizePair = decodeImageSize(originalFile.absolutePath)
                targetExif
                    .setAttribute(
                        ExifInterface.TAG_MAKER_NOTE,
                        "$it|${sizePair.first}|${sizePair.second}"
                    )
            }

            targetExif.saveAttributes()
        } catch (t: Exception) {
            TaggedLog.error(TAG, t, "copyExif fail")
        }
    }

    /**
     * Reads only the header bounds, without allocating pixels. BitmapFactory leaves outWidth and
     * outHeight at -1 when the file cannot be decoded.
     */
    private fun decodeImageSize(sourcePath: String): Pair<Int, Int> {
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        opt.inSampleSize = 1
        BitmapFactory.decodeFile(sourcePath, opt);

        val width = opt.outWidth
        val height = opt.outHeight

        if (width < 0 || height < 0) {
            val msg = "获取原图宽高失败 actualWidth=$width actualHeight=$height"
            TaggedLog.error(TAG, msg)
            throw IllegalArgumentException(msg)
        }

        return (width to height)
    }

    /**
     * A remote config, when present, is rebuilt field by field into a CompressConfig. Otherwise
     * the built-in entry for the quality is used.
     */
    fun resolveCompressConfig(quality: PictureQuality): CompressConfig {
        val commonService = Axis.getService(CommonService::class.java)
        val sizeConfig = commonService?.getUploadCompressConfig(quality.level)

        TaggedLog.info(TAG, "remote compress config $sizeConfig")
        // getValue runs for logging even when a remote config exists, so a quality missing from
        // the table throws here either way.
        TaggedLog.info(TAG, "default compress config ${defaultCompressConfigs.getValue(quality)}")

        return sizeConfig?.let {
            CompressConfig.newBuilder()
                .setQuality(it.quality.toLong())
                .setLongSide(it.longSize.toLong())
                .setShortSize(it.shortSize.toLong())
                .build()
        } ?: run {
            defaultCompressConfigs.getValue(quality)
        }
    }
}
