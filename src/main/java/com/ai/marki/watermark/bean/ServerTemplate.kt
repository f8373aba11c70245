/*
 * Team watermark template as received from the server. Numeric fields stay -1 when the JSON lacks
 * them, and the class is open for subclassing.
 */
package com.ai.marki.watermark.bean

import com.google.gson.annotations.SerializedName

import com.google.gson.JsonObject

open class ServerTemplate {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: Long = -1

    @SerializedName("base_id")
    var baseId: Long = -1

    @SerializedName("creator_uid")
    var creatorUid: Long = -1

    @SerializedName("team_id")
    var teamId: Long = -1

    @SerializedName("last_modify_time")
    var lastModifyTime: Long = -1

    /**
     * Kept as raw JsonObjects, which this class does not interpret.
     */
    @SerializedName("items")
    var originItems: MutableList<JsonObject> = mutableListOf()

    /**
     * Leaves out originItems so the string stays short.
     */
    override fun toString(): String {
        return "ServerTemplate(" +
                "id=$id, " +
                "name=$name, " +
                "baseId=$baseId, " +
                "creatorUid=$creatorUid, " +
                "teamId=$teamId, " +
                "lastModifyTime=$lastModifyTime" +
                ")"
    }
}
