/*
 * Extends the common REST response with a list of place-search Locations and paging state.
 */
package com.ai.marki.location.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse

class SearchPlaceResult : BasicRestResponse() {
    var data: List<Location> = emptyList()

    /**
     * Declared nullable but starts as an empty string, so readers see both null and empty.
     */
    var pageToken: String? = ""

    var isKeywordSearchResult: Boolean = false
}
