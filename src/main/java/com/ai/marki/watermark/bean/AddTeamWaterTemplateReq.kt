/*
 * Request body for adding a team template. Gson omits null fields by default, and items is an
 * untyped JsonArray.
 */
package com.ai.marki.watermark.bean

import com.google.gson.annotations.SerializedName

import com.google.gson.JsonArray

import java.io.Serializable

class AddTeamWaterTemplateReq : Serializable {
    @SerializedName("base_id")
    var baseId: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("items")
    var items: JsonArray = JsonArray()
}
