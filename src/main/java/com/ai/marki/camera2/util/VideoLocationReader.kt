/*
 * Reads GPS coordinates embedded in a media file and wraps them in a GeoLocation. extractLocation
 * first checks that the file exists, then tries the location string from MediaMetadataRetriever,
 * which parseLocationString turns into a GeoLocation. Only when that gives nothing does it fall
 * back to ExifInterface. Each reader catches and logs its own exceptions, so a failure reaches the
 * caller only as null.
 */
package com.ai.marki.camera2.util

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.exifinterface.media.ExifInterface
import com.dralavo.log.TaggedLog
import java.io.File

/**
 * 使用 MediaMetadataRetriever 读取视频的位置信息
 * 这种方法适用于读取视频文件中嵌入的 GPS 坐标信息
 */
class VideoLocationReader(private val context: Context) {

    /**
     * 从视频文件中提取位置信息
     *
     * @param filePath 视频文件路径
     * @return GeoLocation 包含位置信息的对象，如果无法提取则返回 null
     */
    fun extractLocation(filePath: String): GeoLocation? {
        // 验证文件存在性
        if (!File(filePath).exists()) {
            TaggedLog.error("VideoLocation", "文件不存在: $filePath")
            return null
        }

        // 首先尝试通过 MediaMetadataRetriever 获取
        val metadataLocation = extractLocationFromMetadata(filePath)
        if (metadataLocation != null) {
            return metadataLocation
        }

        // 如果 MediaMetadataRetriever 失败，尝试 ExifInterface
        val exifLocation = extractLocationFromExif(filePath)
        if (exifLocation != null) {
            return exifLocation
        }

        TaggedLog.warn("VideoLocation", "无法从视频中获取位置信息")
        return null
    }

    /**
     * 使用 ExifInterface 从视频元数据中提取 GPS 位置信息
     */
    fun extractLocationFromExif(filePath: String): GeoLocation? {
        return try {
            val exif = ExifInterface(filePath)

            // 尝试读取 GPS 坐标
            val latLong = exif.latLong
            if (latLong != null) {
                val latitude = latLong[0]
                val longitude = latLong[1]
                // An altitude of exactly 0.0 cannot be told apart from the default passed here, so
                // it becomes null, and that includes a real reading of 0 metres.
                val altitude = exif.getAltitude(0.0).takeIf { it != 0.0 }

                val playerInfo = GeoLocation(
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude,
                    source = "ExifInterface"
                )

                TaggedLog.debug("VideoLocation", "通过 ExifInterface 获取到位置: $playerInfo")
                return playerInfo
            }

            null
        } catch (e: Exception) {
            TaggedLog.error("VideoLocation", "ExifInterface 读取失败", e)
            null
        }
    }
    fun extractLocationFromMetadata(filePath: String): GeoLocation? {
        // The retriever is released in finally on both the success path and the exception path; a
        // failing release is only logged.
        val retriever = MediaMetadataRetriever()

        try {
            retriever.setDataSource(filePath)

            // 尝试从 METADATA_KEY_LOCATION 获取位置信息
            val locationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)

            // A null or unparsable location string returns null without reaching the catch block.
            return parseLocationString(locationString, "MediaMetadataRetriever")?.also {
                TaggedLog.debug("VideoLocation", "通过 MediaMetadataRetriever 获取到位置: $it")
            }

        } catch (e: Exception) {
            TaggedLog.error("VideoLocation", "MediaMetadataRetriever 获取失败", e)
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                TaggedLog.error("VideoLocation", "释放 MediaMetadataRetriever 失败", e)
            }
        }

        return null
    }

    /**
     * 解析位置字符串为 GeoLocation 对象
     * 支持的格式如：
     * - "+纬度/+经度/+海拔"
     * - "纬度/经度/海拔"
     * - "+纬度+经度+海拔/" (末尾有斜杠)
     */
    fun parseLocationString(location: String?, source: String): GeoLocation? {
        if (location.isNullOrEmpty()) {
            return null
        }

        try {
            // 清理字符串，移除末尾的斜杠
            val cleanLocation = location.trimEnd('/')

            // 使用正则表达式匹配浮点数，支持正负号和小数点
            val floatPattern = "([+-]?\\d+\\.?\\d*)"
            // Example: "+22.5431+114.0579+10.5/" trims to "+22.5431+114.0579+10.5" and yields
            // three matches, giving latitude 22.5431, longitude 114.0579 and altitude 10.5; with
            // only two matches the altitude is null.
            val matches = floatPattern.toRegex().findAll(cleanLocation).toList()

            // 至少需要包含纬度和经度信息
            if (matches.size >= 2) {
                val latitude = matches[0].value.toDouble()
                val longitude = matches[1].value.toDouble()

                val altitude = if (matches.size >= 3) {
                    matches[2].value.toDoubleOrNull()
                } else {
                    null
                }

                val playerInfo = GeoLocation(
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude,
                    source = source
                )

                TaggedLog.debug("VideoLocation", "成功解析位置字符串: $playerInfo")
                return playerInfo
            }
        } catch (e: Exception) {
            TaggedLog.error("VideoLocation", "解析位置字符串失败: $location", e)
        }

        return null
    }

    companion object
}
