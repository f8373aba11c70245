/*
 * Binds native watermark routines; the init block loads the native library on first access to the
 * object, before any external function can run.
 */
package com.galvolia.prirolia.jni

object WatermarkDataJNI {

    /**
     * Pixel format codes; WatermarkData stores one narrowed to a byte.
     */
    const val kFormatRGBA = 1
    const val kFormatARGB = 2

    init {
        NativeLibraryLoader.load()
    }

    external fun calculateBoundingBox(
        data: ByteArray,
        format: Int,
        width: Int,
        height: Int,
        rect: IntArray
    )

    external fun getWatermarkData(data: ByteArray): WatermarkData?

    external fun size(watermarkData: WatermarkData): Int

    external fun writeDiffData(watermarkData: WatermarkData, input: ByteArray, output: ByteArray)
}
