/*
 * Extends the shared REST response so that its "data" array is read as POI types.
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

@Keep
class PoiTypeRsp : BasicRestResponse() {
    /**
     * Stays null when no data key arrives.
     */
    @SerializedName(value = "data")
    var poiTypeList: List<PoiTypeBean>? = null
}
