/*
 * Gson model for an effect list response: a message plus an optional list of effects, each with an
 * id and a list of icons carrying an id, url, md5, name and thumb.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetOVOEffectListRsp {
    /**
     * Stays null when the response has no "data" key, so callers must null-check it before
     * iterating.
     */
    @SerializedName("data")
    var data: List<Effect>? = null
    @SerializedName("message")
    val message: String=""

    /**
     * Only id and icons are readable from outside; Gson fills name, categoryId and thumb, but they
     * are private.
     */
    class Effect {
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("name")
        private val name: String=""
        @SerializedName("categoryId")
        private var categoryId: Int = 0
        @SerializedName("thumb")
        private val thumb: String=""
        @SerializedName("icons")
        var icons: List<EffectIcon>? = null
    }

    class EffectIcon {
        @SerializedName("id")
        val id: String=""
        @SerializedName("url")
        val url: String=""
        @SerializedName("md5")
        val md5: String=""

        @SerializedName("name")
        val name: String=""
        @SerializedName("thumb")
        val thumb: String=""
    }
}
