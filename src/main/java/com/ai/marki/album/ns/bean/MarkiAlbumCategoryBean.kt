/*
 * Serializable holder for one album category: its name, counts, an optional cover photo or
 * resource id, and its media list.
 */
package com.ai.marki.album.ns.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MarkiAlbumCategoryBean : Serializable {

    var categoryName = ""
    var categoryCount = 0
    var categoryPhotoCount = 0
    var categoryCover: MarkiAlbumPhotoInfo? = null
    var categoryCoverResId: Int? = null
    var categoryMediaList: ArrayList<MarkiAlbumPhotoInfo> = ArrayList()

    companion object {
        const val DEFAULT_CATEGORY_NAME = "无水印"
    }
}
