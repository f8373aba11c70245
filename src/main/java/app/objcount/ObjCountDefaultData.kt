/*
 * Turns an object-count result into {"box": [[x0, y0, x1, y1], ...]}, scaling each rectangle
 * corner by the image size. Boxes keep the order of objRectArr, and null data gives an empty "box"
 * array.
 */
package app.objcount

import com.ai.marki.imgaiprocess.venus.IVenusOfData
import com.dralavo.log.TaggedLog
import com.venus.Venus2
import org.json.JSONArray
import org.json.JSONObject

object ObjCountDefaultData : IVenusOfData<Venus2.VN2_ObjCountDataArr> {
    override fun buildData(inWidth: Int,inHeight:Int ,data: Venus2.VN2_ObjCountDataArr?): JSONObject {

        val dataObj = JSONObject()

        val boxArr = JSONArray()
        data?.also {
            for (objRect in it.objRectArr) {
                val box = JSONArray()
                // Each coordinate is multiplied by its axis size. For example, x0 = 0.25 with
                // inWidth = 400 gives 100.
                box.put(objRect.x0 *inWidth)
                box.put(objRect.y0 * inHeight)
                box.put( objRect.x1 * inWidth)
                box.put( objRect.y1 * inHeight)
                boxArr.put(box)
            }
        }

        dataObj.put("box", boxArr)


        TaggedLog.debug("ObjCountDefaultData","buildData data = $dataObj")
        return dataObj
    }
}
