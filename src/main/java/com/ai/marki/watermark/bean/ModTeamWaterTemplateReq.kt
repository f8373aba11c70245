/*
 * Request body for modifying a team template by id. Gson omits a null id or name by default, and
 * items is untyped.
 */
package com.ai.marki.watermark.bean

import com.google.gson.annotations.SerializedName

import com.google.gson.JsonArray

import java.io.Serializable

class ModTeamWaterTemplateReq : Serializable {

    @SerializedName("id")
    var templateId: Long? = null

    @SerializedName("name")
    var templateName: String? = null

    @SerializedName("items")
    var items = JsonArray()
}
