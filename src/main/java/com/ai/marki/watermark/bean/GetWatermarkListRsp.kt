/*
 * Gson-mapped list response that extends BasicRestResponse. Its optional data block holds the
 * watermarks array, parsed into WatermarkListItem objects.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName
import tv.athena.annotation.ProguardKeepClass

/**
 * ══════════════════════════════════════════════════════════════
 * ║
 * ║  服务器所需的包装类
 * ║
 * ══════════════════════════════════════════════════════════════
 */
@ProguardKeepClass
class GetWatermarkListRsp : BasicRestResponse() {
    var data: GetWatermarkListRsp.Data? = null

    class Data {
        /**
         * Keeps the empty default when the watermarks key is missing from the JSON.
         */
        @SerializedName("watermarks")
        var watermarks: List<WatermarkListItem> = emptyList()
    }
}
