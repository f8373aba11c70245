/*
 * Fills a caller-supplied JSONObject with render parameters for a QR tip overlay: at most one
 * scaled bounding box, the image sizes, rotation, tip rectangle size in pixels, and tip text and
 * success flag chosen by scanSuccess. Nothing is returned, and existing keys in the object are
 * overwritten.
 */
package com.ai.marki.camera2.exoeffect.detect

import com.ai.marki.common.util.DisplayUtils
import org.json.JSONArray
import org.json.JSONObject
import app.scan.BarcodeResult

object RenderResultBuilder {

    fun buildResultJson(
        inWidth: Int, imgWidth: Int, imgHeight: Int, oriWidth: Int, oriHeight: Int,
        orientation: Int, data: BarcodeResult?, jsonObject: JSONObject, scanSuccess: Boolean, renderType: Int,
        showBorder: Boolean = false
    ) {
        var array = JSONArray()
        // A null data leaves the box array empty.
        data?.run {
            val arrayB = JSONArray().apply {
                // Both width factors come out as inWidth, so x values scale by inWidth and y by
                // imgHeight; box values 0.25 and 0.5 with inWidth 720 and imgHeight 1280 give 180
                // and 640.
                put(boundingBox[0] * if (inWidth != imgWidth) inWidth else imgWidth)
                put(boundingBox[1] * imgHeight)
                put(boundingBox[2] * if (inWidth == imgWidth) imgWidth else inWidth)
                put(boundingBox[3] * imgHeight)
            }
            array.put(arrayB)
        }

        val resultObject = JSONObject().apply {
            put("box", array)
            put("image_width", imgWidth)
            put("image_height", imgHeight)
        }
        jsonObject.apply {
            put("id", 1)
            put("result", resultObject)
            put("show_border", showBorder)
            put("render_type", renderType)
            put("rotate", orientation)
            put("image_original_width", oriWidth)
            put("image_original_height", oriHeight)
            // Converted from dp so the tip rectangle keeps the same physical size on any screen
            // density.
            put("tip_rect_width", DisplayUtils.dpToPx(96))
            put("tip_rect_height", DisplayUtils.dpToPx(26))
        }
        if (scanSuccess) {
            jsonObject.apply {
                put("key_tip_text", "已识别成功，请立即拍照")
                put("success", true)
            }

        } else {
            jsonObject.apply {
                put("key_tip_text", "拍照后可识别")
                put("success", false)
            }
        }
    }

}
