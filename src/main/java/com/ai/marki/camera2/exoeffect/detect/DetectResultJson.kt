/*
 * Builds the JSON for one barcode detection result and writes it into the caller's JSONObject. The
 * normalized bounding box becomes a pixel-scaled box array nested under "result". Display fields
 * are added beside it: rotation, the original size, a tip rectangle size converted from dp to px,
 * and a success flag with matching tip text. Each call overwrites the same keys, so one JSONObject
 * can be reused across frames.
 */
package com.ai.marki.camera2.exoeffect.detect

import app.scan.LegacyBarcodeResult
import com.ai.marki.common.util.DisplayUtils
import org.json.JSONArray
import org.json.JSONObject

internal object DetectResultJson {

    fun fillResultJson(
        inWidth: Int, imgWidth: Int, imgHeight: Int, oriWidth: Int, oriHeight: Int, orientation: Int,
        data: LegacyBarcodeResult?, jsonObject: JSONObject, scanSuccess: Boolean, renderType: Int,
        showBorder: Boolean = false
    ) {
        //结果框坐标
        val box = JSONArray()
        // With no result the "box" array stays empty, but every other key is still written.
        data?.run {
            val points = JSONArray()
            // Both branches of the conditional give inWidth, so x values are scaled by inWidth.
            // For example, a box of 0.1, 0.2, 0.5, 0.6 with inWidth 720 and imgHeight 1280 becomes
            // 72, 256, 360, 768.
            points.put(boundingBox[0] * if (inWidth != imgWidth) inWidth else imgWidth)
            points.put(boundingBox[1] * imgHeight)
            points.put(boundingBox[2] * if (inWidth == imgWidth) imgWidth else inWidth)
            points.put(boundingBox[3] * imgHeight)
            box.put(points)
        }
        //结果json
        val jsonRoot = JSONObject()
        jsonRoot.put("box", box)
        // 原始图像大小
        jsonRoot.put("image_width", imgWidth)
        jsonRoot.put("image_height", imgHeight)
        // Keys are put on the caller's object, so earlier values for the same keys are replaced
        // rather than accumulated.
        jsonObject.put("id", 1)
        jsonObject.put("result", jsonRoot)
        // 是否显示具体框选出的结果
        jsonObject.put("show_border", showBorder)
        jsonObject.put("render_type", renderType)
        jsonObject.put("rotate", orientation)
        jsonObject.put("image_original_width", oriWidth) // 原始尺寸
        jsonObject.put("image_original_height", oriHeight)
        jsonObject.put("tip_rect_width", DisplayUtils.dpToPx(96))
        jsonObject.put("tip_rect_height", DisplayUtils.dpToPx(26))
        if (scanSuccess) {
            jsonObject.put("key_tip_text", "识别成功，请立即拍照")
            jsonObject.put("success", true)
        } else {
            jsonObject.put("key_tip_text", "拍照后可识别")
            jsonObject.put("success", false)
        }
    }
}
