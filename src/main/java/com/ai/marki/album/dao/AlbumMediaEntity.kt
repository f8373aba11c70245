/*
 * Room row for the medias table, keyed by the media name, with time indexed for range queries and
 * type holding the companion's photo or video code.
 */
package com.ai.marki.album.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "medias")
data class AlbumMediaEntity(
    @PrimaryKey
    val name: String,
    val categoryId: String,
    val path: String,
    @ColumnInfo(index = true)
    val time: Long,
    val type: Int = MEDIA_TYPE_PHOTO,
    @ColumnInfo(name = "media_info")
    val mediaInfo: String = "",
    @ColumnInfo(name = "media_exif")
    val mediaExif: String = "",
    @ColumnInfo(name = "watermark_meta")
    val watermarkMeta: String = "",
){
    /**
     * Codes stored in type, where photo is the default.
     */
    companion object {
        const val MEDIA_TYPE_PHOTO = 1
        const val MEDIA_TYPE_VIDEO = 2
    }
}
