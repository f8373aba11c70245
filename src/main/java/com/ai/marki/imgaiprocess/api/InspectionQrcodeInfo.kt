/*
 * Gson-mapped inspection QR payload of type, info and version; the companion holds shared empty
 * instances for no version, version 1 and version 2.
 */
package com.ai.marki.imgaiprocess.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InspectionQrcodeInfo(@SerializedName("type") val type: String,
                                @SerializedName("info") val info: String,
                                @SerializedName("version") var version: String) {

    companion object {
        private val NONE = InspectionQrcodeInfo("", "", "")
        private val NONE_V1 = InspectionQrcodeInfo("", "", "1")
        private val NONE_V2 = InspectionQrcodeInfo("", "", "2")
        fun getNone() = NONE
        fun getNoneV1() = NONE_V1
        fun getNoneV2() = NONE_V2
    }

    /**
     * True only for non-empty, all-hex info: "3fA0" passes, "3g" fails.
     */
    fun isValid(): Boolean {
        return info.isNotEmpty() && (Regex("^[a-fA-F0-9]+\$")).matches(StringBuffer(info))
    }
}
