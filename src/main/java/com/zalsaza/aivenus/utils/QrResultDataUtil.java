/*
 * Writes a QR detection result into a caller-supplied JSONObject. buildQrResultData stores the
 * decoded string and the first detected box, converted by buildRectFJson, or removes both keys
 * when nothing was found.
 */
package com.zalsaza.aivenus.utils;

import com.venus.Venus2;

import org.json.JSONException;
import org.json.JSONObject;

public class QrResultDataUtil {

    public static final String KEY_QR_RESULT = "qrResult";//字符串
    public static final String KEY_QR_RECT = "qrRect";//矩形框

    /**
     * Changes jo in place: when count is 0 both keys are removed, and otherwise the result text
     * and the rectangle at index 0 replace any earlier values.
     */
    public static void buildQrResultData(String result, Venus2.VN2_ObjCountDataArr objCountDataArr, JSONObject jo) {
        if (jo == null) {
            jo = new JSONObject();
        }
        if (objCountDataArr.count == 0) {
            jo.remove(KEY_QR_RESULT);
            jo.remove(KEY_QR_RECT);
        } else {
            //取第一个矩形框
            try {
                jo.put(KEY_QR_RECT, buildRectFJson(objCountDataArr.objRectArr[0]));
                jo.put(KEY_QR_RESULT, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps (x0, y0) to left/top and (x1, y1) to right/bottom, so a box from 10,20 to 50,80 becomes
     * left 10, top 20, right 50, bottom 80.
     */
    public static JSONObject buildRectFJson(Venus2.VN2_Rect2D vn2_rect2D) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("left", vn2_rect2D.x0);
            jsonObject.put("top", vn2_rect2D.y0);
            jsonObject.put("right", vn2_rect2D.x1);
            jsonObject.put("bottom", vn2_rect2D.y1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
