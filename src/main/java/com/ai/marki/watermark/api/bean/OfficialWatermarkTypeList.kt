/*
 * One category in the official list, grouping watermarks under a type key and a display name. JSON
 * keys follow the SerializedName values.
 */
package com.ai.marki.watermark.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class OfficialWatermarkTypeList : Serializable {
    var type: String = ""

    @SerializedName("type_name")
    var typeName: String = ""

    @SerializedName("watermarks")
    var watermarkList: ArrayList<WatermarkBrief> = arrayListOf()
}
