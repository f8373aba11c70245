/*
 * Runs object counting on one bitmap from start to finish and returns the result as JSON. Each
 * call creates its own ObjCountRecognizer, loads the models, runs detection and destroys it, so
 * the models load again on every call. The pixel bytes go to ObjCountDefaultData, which turns them
 * into pixel-space boxes; the image size is then added. If the models fail to load, detection
 * returns null and the JSON holds an empty "box" array.
 */
package app.objcount

import android.graphics.Bitmap
import android.os.SystemClock
import com.dralavo.log.TaggedLog
import com.venus.Venus2
import java.nio.ByteBuffer
import org.json.JSONObject

object ObjCountDataProvider {
    fun recognizeObjCount(modelPaths:Array<String>, bitmap: Bitmap): JSONObject {
        TaggedLog.debug(TAG,"recognizeObjCount start modelPaths= "+modelPaths)
        val time = SystemClock.elapsedRealtime()
        val objCountRecognizer = ObjCountRecognizer()
        objCountRecognizer.initModel(modelPaths)
        // The heap buffer is sized to the bitmap's byteCount, so copyPixelsToBuffer fills it
        // exactly in the bitmap's own pixel layout.
        val byteBuffer = ByteBuffer.allocate(bitmap.byteCount)
       bitmap.copyPixelsToBuffer(byteBuffer);
       val array: Venus2.VN2_ObjCountDataArr? = objCountRecognizer.applyObjCount(bitmap.width, bitmap.height,byteBuffer.array())
        // The native handle is released here, before the boxes are read out of the returned array.
        objCountRecognizer.onDestroy()
        val jsonObject = ObjCountDefaultData.buildData(bitmap.width, bitmap.height, array)
        jsonObject.put("image_width", bitmap.width)
        jsonObject.put("image_height", bitmap.height)
        // The logged time covers model loading, detection and JSON building.
        TaggedLog.debug(TAG,"recognizeObjCount data = "+jsonObject +",time = "+(SystemClock.elapsedRealtime()-time) )
        return jsonObject
    }

    private const val TAG = "ObjCountDataProvider"
}
