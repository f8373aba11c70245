/*
 * Wraps one Venus2 object-count model identified by an integer handle. initModel creates it from
 * model paths, applyObjCount runs it on one image on the CPU, and onDestroy releases it, so calls
 * follow that order. Until a valid handle is set, applyObjCount returns null. One result object is
 * created on first use and reused, so every returned value is the same instance, overwritten by
 * the next run.
 */
package com.zalsaza.aivenus.impl.recognize

import android.os.SystemClock
import com.venus.Venus2
import com.zalsaza.aivenus.interf.recognize.IObjCountRecognize
import com.zalsaza.toolbox.log.YYLog

class ObjCountDefaultRecognize : IObjCountRecognize<Venus2.VN2_ObjCountDataArr> {
    companion object {
        const val TAG = "CountingRecognize"
        const val INVALID_ID = -1
    }

    /**
     * INVALID_ID (-1) means no model; if createObjCount returns -1, applyObjCount stays disabled.
     */
    private var mVenusID: Int = INVALID_ID
    //计数检测结果
    private var mData: Venus2.VN2_ObjCountDataArr? = null

    override fun getModelId(): Int {
        return mVenusID

    }

    override fun initModel(pathArray: Array<String?>) {
        mVenusID = Venus2.createObjCount(pathArray)
        YYLog.i(TAG, "initModel mVenusID = $mVenusID")
    }

    override fun onDestroy() {
        // Skipped when no model handle is held.
        if (mVenusID != INVALID_ID) {
            Venus2.destroyObjCount(mVenusID)
        }
    }

    override fun applyObjCount(
        pInputImage: ByteArray, inWidth: Int,
        intHeight: Int, pixFormat: Int, resultRotate: Int,
        oriFormat: Int
    ): Venus2.VN2_ObjCountDataArr? {
        if (mVenusID == INVALID_ID) {
            YYLog.i(TAG, "applyObjCount but mVenusID ==-1,return null")
            return null
        }
        // Created once with count 0, then filled in place by applyObjCountCpu on each run.
        if (mData == null) {
            mData = Venus2.VN2_ObjCountDataArr()
            mData?.count = 0
        }
        val startTime = SystemClock.elapsedRealtime()
        val image = Venus2.VN2_Image()
        image.width = inWidth
        image.height = intHeight
        image.data = pInputImage
        image.ori_fmt = oriFormat
        image.pix_fmt = pixFormat
        // ret is only logged; the data is returned whatever its value.
        val ret = Venus2.applyObjCountCpu(
            mVenusID,
            image, mData!!
        )
        // Rotation is applied to the fresh result before it is returned; a resultRotate of 0
        // leaves it as the model produced it.
        processObjCountResultRotate(resultRotate)
        YYLog.d(
            TAG,
            "recognize Venus2.applyObjCountCpu ret = $ret,time = ${SystemClock.elapsedRealtime() - startTime}" +
                    ",data = $mData"
        )
        return mData!!
    }

    fun processObjCountResultRotate(resultRotate: Int) {
        // Rotation 0 needs no change, and the native call needs both a result object and a live
        // handle.
        if (resultRotate != 0 && mData != null && mVenusID != INVALID_ID) {
            Venus2.processObjCountResultRotate(mVenusID, mData!!, resultRotate)
        }
    }

}
