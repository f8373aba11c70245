/*
 * A rest response whose data holds a list of OftenUsedLocation read from the JSON key locations;
 * the list defaults to empty, not null.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName
import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class OftenUsedLocationRsp : BasicRestResponse() {
    public var data: Data? = null

    class Data {
        @SerializedName("locations")
        var locations: List<OftenUsedLocation> = emptyList()
    }
}
