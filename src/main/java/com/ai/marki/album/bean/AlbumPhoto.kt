/*
 * Base for album list rows. Subclasses return TYPE_HEADER or TYPE_DATA as the adapter item type
 * and share a timestamp.
 */
package com.ai.marki.album.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

abstract class AlbumPhoto : MultiItemEntity, Serializable {

    var timestamp: Long = 0

    var modifyData: String = ""


    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }
}
