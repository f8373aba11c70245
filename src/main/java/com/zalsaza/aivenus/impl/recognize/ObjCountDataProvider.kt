/*
 * Runs one object-count recognition on a still image and returns the boxes as JSON. It loads the
 * models into a fresh ObjCountDefaultRecognize, feeds it the bitmap's raw pixels, destroys it,
 * then formats the result through ObjCountDefaultData. Each call builds and tears down its own
 * recognizer, so no model state is kept between calls.
 */
package com.zalsaza.aivenus.impl.recognize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import com.zalsaza.toolbox.log.YYLog
import org.json.JSONObject
import java.nio.ByteBuffer

object ObjCountDataProvider {
    private const val TAG = "ObjCountDataProvider"

    fun recognizeObjCount(modelPaths: Array<String>, bitmapPath: String): JSONObject {
        val bitmap = BitmapFactory.decodeFile(bitmapPath)
        return recognizeObjCount(modelPaths, bitmap)
    }

    fun recognizeObjCount(modelPaths: Array<String>, bitmap: Bitmap): JSONObject {
        YYLog.i(TAG, "recognizeObjCount start modelPaths= $modelPaths")
        val startTime = SystemClock.elapsedRealtime()
        val recognize = ObjCountDefaultRecognize()
        recognize.initModel(arrayOf<String?>(*modelPaths))
        // Sized to bitmap.byteCount so copyPixelsToBuffer fills it with the bitmap's pixel bytes;
        // array() returns this heap buffer's backing array.
        val byteBuffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(byteBuffer)
        val imageData = byteBuffer.array()
        val objCountData = recognize.applyObjCount(
            imageData,
            bitmap.width,
            bitmap.height,
            6,
            0
        )
        // Release happens whether or not applyObjCount returned null.
        recognize.onDestroy()
        val jsonObject =
            ObjCountDefaultData.buildNewData(bitmap.width, bitmap.height, objCountData)
        YYLog.i(
            TAG,
            "recognizeObjCount data = $jsonObject,time = ${SystemClock.elapsedRealtime() - startTime}"
        )
        return jsonObject
    }
}
