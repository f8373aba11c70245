/*
 * Defines one watermark_media row: a media file path with its capture time (indexed), watermark
 * key and name, media type and EXIF text, keyed by an id that callers supply.
 */
package com.ai.marki.album.ns.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "watermark_media")
data class WatermarkMediaEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "watermark_key")
    val watermarkKey: String = "",
    @ColumnInfo(name = "watermark_name")
    val watermarkName: String = "",
    @ColumnInfo(name = "path")
    val path: String,
    @ColumnInfo(name = "time", index = true)
    val time: Long,
    @ColumnInfo(name = "media_type")
    val mediaType: Int = MEDIA_TYPE_PHOTO,
    @ColumnInfo(name = "media_exif")
    val mediaExif: String = "",
) {
    /**
     * Values stored in media_type; rows default to photo.
     */
    companion object {
        const val MEDIA_TYPE_PHOTO = 1
        const val MEDIA_TYPE_VIDEO = 2
    }
}
