/*
 * Models a water meter recognition response: the recognized objects plus the source image width
 * and height, read from JSON by Gson.
 */
package app.ocr

import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import com.google.gson.annotations.SerializedName

data class WaterMeterRecognizerResult(
    @SerializedName("objects")
    val objects: List<RecognizerObject>,
    @SerializedName("image_width")
    val imageWidth: Int,
    @SerializedName("image_height")
    val imageHeight: Int
) {

    override fun toString(): String {
        return "WaterMeterRecognizerResult(objects=$objects, imageWidth=$imageWidth, imageHeight=$imageHeight)"
    }

    companion object Factory {
        /**
         * Parses with GsonUtils. Any exception is logged and turned into null instead of being
         * thrown to the caller.
         */
        fun fromJson(json: String): WaterMeterRecognizerResult? {
            return try {
                GsonUtils.fromJson(json, WaterMeterRecognizerResult::class.java)
            } catch (e: Exception) {
                TaggedLog.error("WaterMeterRecognizerResult", "fromJson error: $e")
                null
            }
        }
    }

}
