/*
 * Serializable, Gson-mapped pair of a key and its date_format string, both empty by default.
 */
package com.ai.marki.videoeditor.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MarkiParams : Serializable{
    @SerializedName("key")
    var key: String = ""
    @SerializedName("date_format")
    var dateFormat: String = ""
}
