/*
 * Gson response for the filter list: categories in data, each holding filters.
 */
package com.ai.marki.camera.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class GetOVOFiltersListRsp {
    @SerializedName("data")
    var data: List<Classify>? = null

    @SerializedName("message")
    val message: String = ""

    class Classify {
        @SerializedName("name")
        val name: String = ""

        @SerializedName("thumb")
        val thumb: String = ""

        /**
         * The JSON key "icons" maps to list; it stays null when the key is absent.
         */
        @SerializedName("icons")
        var list: List<Filter>? = null
    }

    /**
     * Unlike the bean Filter, this carries url instead of effect and has no check flag.
     */
    class Filter {
        @SerializedName("name")
        val name: String = ""

        @SerializedName("thumb")
        val thumb: String = ""

        @SerializedName("url")
        val url: String = ""

        @SerializedName("md5")
        val md5: String = ""
    }

}
