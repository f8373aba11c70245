/*
 * Wraps one Venus2 object-count handle. initModel creates the handle, applyObjCount runs detection
 * on raw pixel bytes, and onDestroy releases the handle. venusId acts as the guard between these
 * calls, so initModel must come first.
 */
package app.objcount

import android.os.SystemClock
import com.ai.marki.imgaiprocess.venus.IObjCountRecognize
import com.dralavo.log.TaggedLog
import com.venus.Venus2

class ObjCountRecognizer :IObjCountRecognize<Venus2.VN2_ObjCountDataArr>{
    /**
     * Stays -1 until initModel stores a handle from Venus2.createObjCount.
     */
    var venusId=-1

    override fun applyObjCount(inWidth: Int, intHeight: Int, pInputImage: ByteArray): Venus2.VN2_ObjCountDataArr? {
        // If no handle exists, the method returns null without calling into Venus2.
        if (venusId==-1){
            TaggedLog.debug("CountingRecognize","applyObjCount but mVenusID ==-1,return null")
            return null
        }

        val varObjCountDataArr = Venus2.VN2_ObjCountDataArr()

        val time = SystemClock.elapsedRealtime()
        val image = Venus2.VN2_Image()
        image.width = inWidth
        image.height = intHeight
        image.data = pInputImage
        image.ori_fmt = 0
        image.pix_fmt = 6                              // pixel format code passed to Venus2
       // The detection call runs while this log message is built. Its return code is only logged,
       // and varObjCountDataArr is returned whatever that code is.
       TaggedLog.debug("CountingRecognize","recognize Venus2.applyObjCountCpu ret = ${Venus2.applyObjCountCpu(venusId, image, varObjCountDataArr)},time = ${SystemClock.elapsedRealtime()-time},data = $varObjCountDataArr")

        return varObjCountDataArr
    }

    override fun initModel(pathArray:Array<String>) {
        venusId= Venus2.createObjCount(pathArray)
        TaggedLog.debug("CountingRecognize","initModel mVenusID = $venusId")
    }

    /**
     * Skips the release when no handle was created. venusId keeps its value afterwards.
     */
    override fun onDestroy() {
       if (venusId != -1)
            Venus2.destroyObjCount(venusId)
    }

    companion object
}
