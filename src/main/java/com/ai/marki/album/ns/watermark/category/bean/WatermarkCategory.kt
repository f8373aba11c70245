/*
 * Holds one watermark category: its id, name, total and photo counts, optional media entities and
 * a cover path. coverPath has no default, so every constructor call must pass it. Java
 * serialization of an instance also needs any non-null entity list to be serializable.
 */
package com.ai.marki.album.ns.watermark.category.bean

import androidx.annotation.Keep
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import java.io.Serializable

@Keep
data class WatermarkCategory(
    var categoryId: String = "",
    var categoryName: String = "",
    var categoryCount: Int = 0,
    var categoryPhotoCount: Int = 0,
    var watermarkMediaEntityList: MutableList<WatermarkMediaEntity>? = null,
    var coverPath: String?
) : Serializable {
    companion object {
        const val DEFAULT_CATEGORY_NAME = "无水印"
    }
}
