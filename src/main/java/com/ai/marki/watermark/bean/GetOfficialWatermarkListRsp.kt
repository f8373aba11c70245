/*
 * A response whose nullable data holds the official watermarks grouped by type. The groups are
 * read from the watermark_list JSON key.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class GetOfficialWatermarkListRsp : BasicRestResponse() {
    var data: Data? = null

    class Data {
        /**
         * Defaults to an empty list, so a missing watermark_list key yields no groups.
         */
        @SerializedName("watermark_list")
        var watermarkTypeList: List<OfficialWatermarkTypeList> = listOf()
    }
}
