/*
 * Wraps a Venus2 object-count model identified by an integer handle. initModel creates the model
 * and stores its id, applyObjCount runs CPU inference on one image, and onDestroy frees the model.
 * An id of -1 means no model exists, and then applyObjCount returns null. Results are written into
 * one VN2_ObjCountDataArr that is reused across calls, so the same instance is returned every time
 * and its contents change on each call.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.os.SystemClock
import com.dralavo.log.TaggedLog
import com.venus.Venus2
import com.venus.Venus2.VN2_Image
import com.venus.Venus2.VN2_ObjCountDataArr

class ObjCountRecognizer : IObjCountRecognize<VN2_ObjCountDataArr> {

    /**
     * Holds -1 until initModel stores the id returned by Venus2.createObjCount.
     */
    private var mVenusID = -1
    /**
     * Created lazily on the first inference with count 0, then reused by every later call.
     */
    private var mCountData: VN2_ObjCountDataArr? = null

    override fun initModel(pathArray: Array<String>) {
        mVenusID = Venus2.createObjCount(pathArray)
        TaggedLog.info(TAG, "initModel mVenusID = $mVenusID")
    }

    override fun applyObjCount(
        pInputImage: ByteArray,
        inWidth: Int,
        intHeight: Int,
        pixFormat: Int,
        resultRotate: Int,
        oriFormat: Int
    ): VN2_ObjCountDataArr? {
        var ret = 0
        if (mVenusID == -1) {
            TaggedLog.info(TAG, "applyObjCount but mVenusID ==-1,return null")
            return null
        }
        if (mCountData == null) {
            mCountData = VN2_ObjCountDataArr()
            mCountData!!.count = 0
        }
        val beforeTimeStamp = SystemClock.elapsedRealtime()
        val vn2Image = VN2_Image()
        vn2Image.width = inWidth
        vn2Image.height = intHeight
        vn2Image.data = pInputImage
        vn2Image.ori_fmt = oriFormat
        vn2Image.pix_fmt = pixFormat
        // The return code is only logged, and the result array is returned whatever its value.
        ret = Venus2.applyObjCountCpu(mVenusID, vn2Image, mCountData!!)
        // Rotation is applied to the results in place, and only for a non-zero angle.
        if (resultRotate != 0) {
            Venus2.processObjCountResultRotate(mVenusID, mCountData!!, resultRotate)
        }
        TaggedLog.debug(
            TAG, "recognize Venus2.applyObjCountCpu ret = " + ret + ",time = "
                    + (SystemClock.elapsedRealtime() - beforeTimeStamp) + ",data = " + mCountData
        )
        return mCountData!!
    }

    /**
     * A native destroy runs only when a model id was stored.
     */
    override fun onDestroy() {
        if (mVenusID != -1) {
            Venus2.destroyObjCount(mVenusID)
        }
    }

    override fun getModelId(): Int {
        return mVenusID
    }

    companion object {
        private const val TAG = "CountingRecognize"
    }
}
