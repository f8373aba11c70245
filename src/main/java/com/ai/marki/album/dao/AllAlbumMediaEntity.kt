/*
 * Room row for the all_medias table, where the caller supplies the id instead of having it
 * generated, and type holds the companion's photo or video code.
 */
package com.ai.marki.album.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "all_medias")
data class AllAlbumMediaEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String,
    val categoryId: String,
    val time: Long,
    val type: Int = MEDIA_TYPE_PHOTO,
    @ColumnInfo(name = "media_info")
    val mediaInfo: String = ""
){
    companion object {
        const val MEDIA_TYPE_PHOTO = 1
        const val MEDIA_TYPE_VIDEO = 2
    }
}
