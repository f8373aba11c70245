/*
 * Holds the camera engine setting and YUV model list, which Gson fills from the JSON keys "engine"
 * and "yuv_models".
 */
package com.ai.marki.camera2.kit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CameraEngineConfig(
    @SerializedName(value = "engine")
    var engine: String? = null,
    @SerializedName(value = "yuv_models")
    var yuvModels: ArrayList<String>? = null
) : Serializable {

    override fun toString(): String {
        return "engine:${engine},yuvModels:${yuvModels}"
    }
}
