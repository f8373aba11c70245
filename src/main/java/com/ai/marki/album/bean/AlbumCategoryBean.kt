/*
 * Serializable holder for one album category: its id, name, cover photo, counts and photo list.
 * @Keep stops shrinking from removing or renaming it.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AlbumCategoryBean : Serializable {
    var categoryCount: Int = 0
    var categoryPhotoCount: Int = 0
    var categoryId: String = ""
    var categoryCover: AlbumPhotoInfo? = null
    var categoryName: String = ""
    var categoryMediaList: ArrayList<AlbumPhotoInfo> = arrayListOf()

    companion object {
        /**
         * 未添加水印的类别名称
         */
        const val DEFAULT_CATEGORY_NAME = "无水印"
    }
}
