/*
 * Gson response for the official watermark list. Data is null when the payload has none, and a
 * missing watermark_list leaves the empty list.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class GetOfficialWatermarkListRsp : BasicRestResponse(), Serializable {
    var data: Data? = null

    class Data {
        @SerializedName("watermark_list")
        var watermarkTypeList: List<OfficialWatermarkTypeList> = ArrayList()
    }
}
