/*
 * One category of official watermarks, holding its type code, its display name and the watermark
 * items read from the watermarks key.
 */
package com.ai.marki.watermark.bean

import com.google.gson.annotations.SerializedName

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class OfficialWatermarkTypeList {
    var type = ""

    @SerializedName("type_name")
    var typeName = ""

    @SerializedName("watermarks")
    var watermarkList: List<WatermarkListItem> = mutableListOf()
}
