/*
 * Wraps a native QR code detector in a singleton. loadModel, or loadFromFileList after it has
 * found four model files, creates a native handle. detect and detectRGBA pass that handle and the
 * image to native code and get back corner-and-content results. nativeHandle is the shared state:
 * detection runs only after a load has set it to something other than emptyHandle. pickLargest
 * then picks the result whose four corners enclose the most area.
 */
package com.ai.prirolia

import android.graphics.Bitmap
import android.util.Log
import java.io.File
import kotlin.math.abs

object WechatQrCodeDetector {

    /**
     * Value that means no native instance exists; isLoaded and loadModel both compare nativeHandle
     * against it, so changing it changes what counts as loaded.
     */
    var emptyHandle: Long = 0

    /**
     * Native instance returned by nativeInt; it is set in loadModel and passed to every native
     * detect call.
     */
    var nativeHandle: Long = 0

    private external fun nativeInt(
        detectProtoTxt: String,
        detectCaffeModel: String,
        srProtoTxt: String,
        srCaffeModel: String
    ): Long
    private external fun nativeDestroy(handle: Long)
    private external fun nativeDetectRGBA(handle: Long, rgba: ByteArray, width: Int, height: Int, orientation: Int): MutableList<WechatQrCodeResult>?
    private external fun nativeDetect(handle: Long, bitmap: Bitmap, orientation: Int): MutableList<WechatQrCodeResult>?

    fun isLoaded() =  nativeHandle != emptyHandle

    // Area of the quadrilateral spanned by the four corners (shoelace formula)
    fun polygonArea(result: WechatQrCodeResult): Float {
        val points = listOf(
            result.x0 to result.y0,
            result.x1 to result.y1,
            result.x2 to result.y2,
            result.x3 to result.y3
        )
        var area = 0f
        for (i in points.indices) {
            // j wraps to 0 for the last corner, so the closing edge from corner 3 back to corner 0
            // is included; for the unit square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1, 1, 0.
            val j = (i + 1) % points.size
            area += points[i].first * points[j].second - points[j].first * points[i].second
        }
        // The sum is negative when the corners run clockwise, hence abs; the square example gives
        // 2 / 2 = 1.
        return abs(area) / 2f
    }

    /**
     * Returns null both when no model is loaded and when the native call yields null, so the
     * caller cannot tell these apart from the return value alone.
     */
    fun detectRGBA(rgba: ByteArray, width: Int, height: Int, orientation: Int): MutableList<WechatQrCodeResult>? {
        if (isLoaded()) {
            return nativeDetectRGBA(nativeHandle, rgba, width, height, orientation)
        }
        Log.e("WechatQrCodeDetector", "detectRGBA nativeHandle is null")
        return null
    }

    fun detect(bitmap: Bitmap, orientation: Int = 0): MutableList<WechatQrCodeResult>? {
        if (isLoaded()) {
            return nativeDetect(nativeHandle, bitmap, orientation)
        }
        Log.e("WechatQrCodeDetector", "detect nativeHandle is null")
        return null
    }

    /**
     * On equal areas maxByOrNull keeps the earliest result in the list.
     */
    fun pickLargest(qrCodeList: MutableList<WechatQrCodeResult>?): WechatQrCodeResult? {
        if (qrCodeList.isNullOrEmpty()) return null
        return qrCodeList.maxByOrNull { polygonArea(it) }
    }

    /**
     * Returns 0 when already loaded (the given paths are then ignored) or when the native load
     * succeeds, and -1 when nativeInt returns emptyHandle.
     */
    fun loadModel(detectProtoTxt:String, detectCaffeModel: String, srProtoTxt: String, srCaffeModel: String): Int {
        Log.i("WechatQrCodeDetector", "load model detectProtoTxt=$detectProtoTxt, detectCaffeModel=$detectCaffeModel, srProtoTxt=$srProtoTxt, srCaffeModel=$srCaffeModel")
        if (isLoaded()) {
            Log.i("WechatQrCodeDetector", "init model has been loaded")
            return 0
        }
        nativeHandle = nativeInt(detectProtoTxt, detectCaffeModel, srProtoTxt, srCaffeModel)
        Log.i("WechatQrCodeDetector", "load model result: $nativeHandle")
        return if (nativeHandle == emptyHandle) -1 else 0
    }

    fun loadFromFileList(files: List<File>): Int {
        if (isLoaded()) {
            Log.i("WechatQrCodeDetector", "initFromFileList model has been loaded")
            return 0
        }

        // 根据文件名查找 detect.prototxt detect.caffemodel sr.prototxt sr.caffemodel 所在位置（绝对路径）

        val detectProtoTxt = files.find { it.name.endsWith("detect.prototxt", ignoreCase = true) }
        // Matching is by name suffix, and find takes the first match in list order.
        val detectCaffeModel = files.find { it.name.endsWith("detect.caffemodel", ignoreCase = true) }
        val srProtoTxt = files.find { it.name.endsWith("sr.prototxt", ignoreCase = true) }
        val srCaffeModel = files.find { it.name.endsWith("sr.caffemodel", ignoreCase = true) }
        // Checked in this fixed order, so only the first missing file is reported: -10, -11, -12
        // or -13 for detect.prototxt, detect.caffemodel, sr.prototxt, sr.caffemodel.
        if (detectProtoTxt == null || !File(detectProtoTxt.absolutePath).exists()) {
            Log.e("WechatQrCodeDetector", "loadFromFileList failed: detect.prototxt not found")
            return -10
        }
        if (detectCaffeModel == null || !File(detectCaffeModel.absolutePath).exists()) {
            Log.e("WechatQrCodeDetector", "loadFromFileList failed: detect.caffemodel not found")
            return -11
        }
        if (srProtoTxt == null || !File(srProtoTxt.absolutePath).exists()) {
            Log.e("WechatQrCodeDetector", "loadFromFileList failed: sr.prototxt not found")
            return -12
        }
        if (srCaffeModel == null || !File(srCaffeModel.absolutePath).exists()) {
            Log.e("WechatQrCodeDetector", "loadFromFileList failed: sr.caffemodel not found")
            return -13
        }

        return loadModel(detectProtoTxt.absolutePath, detectCaffeModel.absolutePath, srProtoTxt.absolutePath, srCaffeModel.absolutePath)
    }


}
