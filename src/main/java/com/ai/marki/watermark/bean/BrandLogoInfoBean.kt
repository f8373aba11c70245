/*
 * Describes one brand logo entry, with Gson reading snake_case JSON keys into its string fields,
 * which default to empty. A multi-type list adapter gets its row view type from typeItem.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class BrandLogoInfoBean : MultiItemEntity, Serializable {
    /**
     * Returned by getItemType; the default 0 matches neither TYPE_LOCAL nor TYPE_OFFICIAL.
     */
    var typeItem: Int = 0
    var id: Int = 0
    var isSelected: Boolean = false

    @SerializedName("brand_name")
    var brandName: String = ""

    @SerializedName("logo_url")
    var logoUrl: String = ""

    @SerializedName("cover_url")
    var coverUrl: String = ""

    @SerializedName("resource_url")
    var resourceUrl: String = ""

    @SerializedName("industry_type")
    var industryType: String = ""

    override fun getItemType(): Int = typeItem

    companion object {
        const val TYPE_LOCAL = 1
        const val TYPE_OFFICIAL = 2
    }
}
