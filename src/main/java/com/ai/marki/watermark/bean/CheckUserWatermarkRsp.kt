/*
 * A response whose optional data holds the is_add integer flag. Data stays null when the response
 * has no data object, and isAdd defaults to 0.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class CheckUserWatermarkRsp: BasicRestResponse() {
    var data: Data? = null

    class Data {
        @SerializedName("is_add")
        var isAdd = 0
    }
}
