/*
 * Turns normalized detection rectangles into pixel boxes and writes them into a JSON object
 * supplied by the caller, along with image size, rotation, tip size and scan status. Each box is
 * scaled by the image size, then widened by RectExpander in proportional mode.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.graphics.PointF
import android.graphics.RectF
import com.ai.marki.camera2.exoeffect.detect.utils.RectExpandMode
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.camera2.exoeffect.detect.RectExpander
import org.json.JSONArray
import org.json.JSONObject

object DetectResultBuilder {

    /**
     * 将检测到的标准化矩形转为像素 RectF，并按最小宽高扩展。
     */
    fun toPixelRect(rect: NormalizedRect, imgWidth: Int, imgHeight: Int, minWidth: Float, minHeight: Float): RectF {
        // 把归一化坐标乘以图像宽高得到像素坐标
        val left = rect.x0 * imgWidth
        val top = rect.y0 * imgHeight
        val right = rect.x1 * imgWidth
        val bottom = rect.y1 * imgHeight

        // 将矩形按比例扩展到最小宽高
        val p1 = PointF(left, top)
        val p2 = PointF(right, bottom)
        // For x0=0.1, y0=0.2, x1=0.3, y1=0.4 on a 1000×500 image, the corners are (100, 100) and
        // (300, 200) before expansion.
        val (adj1, adj2) = RectExpander.expandRect(
            p1, p2, 
            minWidth, minHeight,
            mode = RectExpandMode.PROPORTIONAL
        )

        return RectF(adj1.x, adj1.y, adj2.x, adj2.y)
    }

    /**
     * 写出识别结果 JSON
     */
    fun writeDetectJson(
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        data: RectCountDataArr,
        jsonObject: JSONObject,
        scanSuccess: Boolean,
        minRectWidth: Float,
        minRectHeight: Float,
    ) {
        // Holds one [left, top, right, bottom] array per rectangle, in rectArr order; an empty
        // rectArr gives an empty box list, and count is never read.
        val boxes = JSONArray()
        for (rect in data.rectArr) {
            val px = toPixelRect(rect, imgWidth, imgHeight, minRectWidth, minRectHeight)
            val box = JSONArray().apply {
                put(px.left)
                put(px.top)
                put(px.right)
                put(px.bottom)
            }
            boxes.put(box)
        }
        val result = JSONObject().apply {
            put("box", boxes)
            put("image_width", imgWidth)
            put("image_height", imgHeight)
        }

        // put overwrites any existing keys in the caller's object; the original size repeats the
        // result's width and height.
        jsonObject.put("id", 1)
        jsonObject.put("result", result)
        jsonObject.put("rotate", orientation)
        jsonObject.put("image_original_width", imgWidth)
        jsonObject.put("image_original_height", imgHeight)
        // The tip size is fixed at 96×26 dp and written in pixels.
        jsonObject.put("tip_rect_width", DisplayUtils.dpToPx(96))
        jsonObject.put("tip_rect_height",  DisplayUtils.dpToPx(26))
        // UI 提示文案
        if (scanSuccess) {
            jsonObject.put("key_tip_text", "已识别成功，请立即拍照")
            jsonObject.put("success", true)
        } else {
            jsonObject.put("key_tip_text", "拍照后可识别")
            jsonObject.put("success", false)
        }
    }

}
