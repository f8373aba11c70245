/*
 * Extends the common REST response so Gson reads the JSON "data" array into TeamUsedLocation
 * items.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName
import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class TeamUsedLocationRsp : BasicRestResponse() {
    @SerializedName("data")
    val dataList: List<TeamUsedLocation> = emptyList()
}
