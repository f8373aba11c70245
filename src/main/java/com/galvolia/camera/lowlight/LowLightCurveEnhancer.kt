/*
 * Wraps a native library for low-light processing. The first use of the object loads the library.
 * Each public method forwards to a native call, after a null-result warning or an input length
 * check.
 */
package com.galvolia.camera.lowlight

import android.util.Log

import androidx.annotation.Keep

@Keep
object LowLightCurveEnhancer {
    const val TAG = "LowLightCurveEnhancer"

    init {
        System.loadLibrary("ai_model")
    }

    fun getParamPictureByTexId2(textureId: Int, width: Int, height: Int, targetSize: Int = 256): Array<Any?>? {
        val result = nativeGetParamPictureByTexId2(textureId, width, height, targetSize)
        if (result == null) Log.w(TAG, "getParamPicture: fail, result is null")
        return result
    }

    fun getAverageBrightness(rgba: ByteArray, w: Int, h: Int): Int {
        // RGBA takes four bytes per pixel, so a 2x2 image needs at least 16 bytes. Shorter input
        // returns 0 without reaching native code.
        if (rgba.size < w * h * 4) {
            Log.e(TAG, "Invalid rgba data size: ${rgba.size}, expected at least ${w * h * 4}")
            return 0
        }
        return nativeGetAverageBrightness(rgba, w, h)
    }

    private external fun nativeGetParamPictureByTexId2(textureId: Int, width: Int, height: Int, targetSize: Int): Array<Any?>?

    private external fun nativeGetAverageBrightness(rgba: ByteArray, w: Int, h: Int): Int
}
