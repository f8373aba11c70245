/*
 * Extends the shared REST response with one page of place results, the keyword and the nextPage
 * token.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class SearchPlaceRsp : BasicRestResponse() {
    var data: PlaceResult? = null

    class PlaceResult {
        var hasMore: Int = 0

        @SerializedName("results")
        var places: List<SearchPlaceInfo>? = null

        @SerializedName("nextPage")
        var pageToken: String = ""

        var keyword: String = ""

        /**
         * Only zero ends loading, so hasMore 1 gives false and hasMore 0 gives true.
         */
        fun isLoadEnd() = hasMore == 0
    }
}
