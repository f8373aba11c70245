/*
 * Album list item that wraps a MediaInfo with mutable selected and active flags, and always
 * reports item type 2.
 */
package com.ai.marki.album.ns.bean

import androidx.annotation.Keep
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto

@Keep
class MarkiAlbumPhotoInfo(
    var photoInfo: MediaInfo,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
) : AlbumPhoto() {

    override fun getItemType(): Int {
        return 2
    }

    override fun toString(): String {
        return "MarkiAlbumPhotoInfo(photoInfo=$photoInfo, isSelected=$isSelected, isActive=$isActive)"
    }
}
