/*
 * Turns a Venus2 object-count result into JSON shaped as {id: 1, result: {box:
 * [[x0,y0,x1,y1],...], image_width, image_height}}. buildNewData writes into a new object and logs
 * it, while updateData writes the same keys into the caller's object, overwriting any id and
 * result already there. Both go through assembleData.
 */
package com.zalsaza.aivenus.impl.recognize

import com.venus.Venus2
import com.zalsaza.aivenus.interf.recognize.IVenusOfData
import com.zalsaza.toolbox.log.YYLog
import org.json.JSONArray
import org.json.JSONObject

object ObjCountDefaultData : IVenusOfData<Venus2.VN2_ObjCountDataArr> {
    const val TAG = "ObjCountDefaultData"
    const val KEY_ID = "id"
    const val KEY_RESULT = "result"
    const val KEY_BOX = "box"
    const val KEY_IMG_WIDTH = "image_width"
    const val KEY_IMG_HEIGHT = "image_height"

    const val ID_COUNTING_FILTER_INIT = 1

    private fun assembleData(
        inWidth: Int,
        inHeight: Int,
        data: Venus2.VN2_ObjCountDataArr?,
        jsonObject: JSONObject
    ) {
        val jsonBoxArray = JSONArray()
        // A null result still yields a result object, with an empty box array.
        if (data != null) {
            data.objRectArr.iterator().forEach {
                val boxArray = JSONArray()
                // Corners are scaled by the image size, so they are treated as fractions of width
                // and height; e.g. x0 0.25 on a 640-wide image becomes 160.0.
                boxArray.put(it.x0 * inWidth)
                boxArray.put(it.y0 * inHeight)
                boxArray.put(it.x1 * inWidth)
                boxArray.put(it.y1 * inHeight)
                jsonBoxArray.put(boxArray)
            }
        }
        val resultObject = JSONObject()
        resultObject.put(KEY_BOX, jsonBoxArray)
        resultObject.put(KEY_IMG_WIDTH, inWidth)
        resultObject.put(KEY_IMG_HEIGHT, inHeight)
        // id is ID_COUNTING_FILTER_INIT (1) whatever the data holds.
        jsonObject.put(KEY_ID, ID_COUNTING_FILTER_INIT)
        jsonObject.put(KEY_RESULT, resultObject)
    }


    override fun buildNewData(inWidth: Int, inHeight: Int, data: Venus2.VN2_ObjCountDataArr?): JSONObject {
        val jsonObject = JSONObject()
        assembleData(inWidth, inHeight, data, jsonObject)
        YYLog.i(TAG, "buildData data = $jsonObject")
        return jsonObject
    }

    override fun updateData(inWidth: Int, inHeight: Int, data: Venus2.VN2_ObjCountDataArr?, jsonObject: JSONObject) {
        assembleData(inWidth, inHeight, data, jsonObject)
    }
}
