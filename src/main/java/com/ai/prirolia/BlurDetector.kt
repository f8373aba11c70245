/*
 * Wraps a native blur classifier that sits behind a single handle, created the first time the
 * object is accessed. Callers go through init, then loadModel, which sends the input settings to
 * native code before it loads the model files, and then detectBitmap or detectRGBA. destroy frees
 * the handle. While there is no handle or no loaded model, calls return -99 or null and never
 * reach native code.
 */
package com.ai.prirolia

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.Keep

@Deprecated("使用CaptureStandardDetector代替")
@Keep
object BlurDetector {

    private const val TAG = "BlurDetector"

    /**
     * A zero value means there is no native handle.
     */
    private const val nullptr = 0L

    private var nativeHandle: Long = 0L

    private var hasInit = false
    private var hasLoadModel = false

    const val DEFAULT_BLUR_CLASS_INDEX = 0
    const val DEFAULT_BLUR_THRESHOLD = 0.3F

    /**
     * Runs once, on first access: it loads the library through AiModuleInit and then asks native
     * code for a handle.
     */
    init {
        AiModuleInit.init()
        nativeHandle = nativeInit()
        Log.i(TAG, "init nativeHandle=$nativeHandle")
    }

    /**
     * Only sets hasInit. It returns -99 without a handle and 0 otherwise, including on repeat
     * calls.
     */
    fun init(): Int {
        if (nativeHandle == nullptr) {
            Log.e(TAG, "init nativeHandle is null")
            return -99
        }
        if (hasInit) {
            return 0
        }
        hasInit = true
        Log.i(TAG, "init done")
        return 0
    }

    fun loadModel(
        binPath: String,
        paramPath: String,
        inputW: Int = 1280,
        inputBlob: String = "in0",
        outputBlob: String = "out0",
        letterbox: Boolean = true,
        letterboxColor: FloatArray = floatArrayOf(114f, 114f, 114f),
        scaleup: Boolean = false,
    ): Int {
        if (nativeHandle == nullptr) {
            return -99
        }
        // loadModel runs init itself, so callers may skip calling init.
        if (!hasInit) {
            init()
        }
        // Once a model is loaded, later calls return 0 and ignore their new paths and settings.
        if (hasLoadModel) {
            Log.i(TAG, "loadModel already loaded")
            return 0
        }
        nativeSetInputW(nativeHandle, inputW)
        nativeSetInputBlob(nativeHandle, inputBlob)
        nativeSetOutputBlob(nativeHandle, outputBlob)
        nativeSetLetterbox(nativeHandle, letterbox)
        // A color array of any other length is not passed to native code.
        if (letterboxColor.size == 3) {
            nativeSetLetterboxColor(nativeHandle, letterboxColor)
        }
        nativeSetScaleup(nativeHandle, scaleup)
        val code = nativeLoadModel(nativeHandle, binPath, paramPath)
        // A nonzero code leaves hasLoadModel false, so detect calls keep returning null and a
        // later loadModel tries again.
        hasLoadModel = (code == 0)
        Log.i(TAG, "loadModel code=$code binPath=$binPath paramPath=$paramPath")
        return code
    }

    fun detectBitmap(
        bitmap: Bitmap,
        blurClassIndex: Int = DEFAULT_BLUR_CLASS_INDEX,
        blurThreshold: Float = DEFAULT_BLUR_THRESHOLD,
    ): BlurDetectionResult? {
        if (nativeHandle == nullptr) {
            return null
        }
        if (!hasLoadModel) {
            Log.e(TAG, "detectBitmap model not loaded")
            return null
        }
        // Native code builds the result from the bitmap, using blurClassIndex as the class that
        // counts as blur and blurThreshold as the cutoff.
        return nativeClassifyBitmap(nativeHandle, bitmap, blurClassIndex, blurThreshold)
    }

    fun detectRGBA(
        rgba: ByteArray,
        width: Int,
        height: Int,
        blurClassIndex: Int = DEFAULT_BLUR_CLASS_INDEX,
        blurThreshold: Float = DEFAULT_BLUR_THRESHOLD,
    ): BlurDetectionResult? {
        if (nativeHandle == nullptr) {
            return null
        }
        if (!hasLoadModel) {
            Log.e(TAG, "detectRGBA model not loaded")
            return null
        }
        // rgba, width and height go to native code as given.
        return nativeClassifyRGBA(nativeHandle, rgba, width, height, blurClassIndex, blurThreshold)
    }

    /**
     * The init block does not run again, so after destroy the handle stays zero. From then on init
     * returns -99, and loadModel and detect fail for the rest of the object's lifetime.
     */
    fun destroy() {
        Log.i(TAG, "destroy")
        if (nativeHandle != nullptr) {
            nativeDestroy(nativeHandle)
        }
        nativeHandle = nullptr
        hasInit = false
        hasLoadModel = false
    }

    private external fun nativeInit(): Long
    private external fun nativeLoadModel(handle: Long, binPath: String, paramPath: String): Int
    private external fun nativeSetInputW(handle: Long, inputW: Int)
    private external fun nativeSetInputBlob(handle: Long, inputBlob: String)
    private external fun nativeSetOutputBlob(handle: Long, outputBlob: String)
    private external fun nativeSetLetterbox(handle: Long, letterbox: Boolean)
    private external fun nativeSetLetterboxColor(handle: Long, color: FloatArray)
    private external fun nativeSetScaleup(handle: Long, scaleup: Boolean)
    private external fun nativeClassifyBitmap(
        handle: Long,
        bitmap: Bitmap,
        blurClassIndex: Int,
        blurThreshold: Float,
    ): BlurDetectionResult?

    private external fun nativeClassifyRGBA(
        handle: Long,
        rgba: ByteArray,
        width: Int,
        height: Int,
        blurClassIndex: Int,
        blurThreshold: Float,
    ): BlurDetectionResult?

    private external fun nativeDestroy(handle: Long)
}
