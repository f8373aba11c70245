/*
 * Copies the three planes of a YUV_420_888 Image into one byte buffer laid out as the full luma
 * plane followed by interleaved chroma, with V before U. The first convert sets the buffer and
 * pixelCount from that image's crop rectangle, and later calls reuse them, so every later image
 * must have the same crop size. convert resets the buffer and hands it to copyPlanes, which walks
 * each plane row by row within the crop.
 */
package com.galvolia.camera.util

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import java.nio.ByteBuffer

/**
 * Converts a YUV_420_888 image into YUV NV21 byte array.
 *
 * Uses RenderScript ScriptIntrinsicYuvToRGB
 */
class YuvImageConverter(context: Context) {
    private val renderScript: RenderScript = RenderScript.create(context)
    private val yuvConverter: ScriptIntrinsicYuvToRGB =
        ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript))

    private lateinit var yuvBuffer: ByteBuffer
    /**
     * Holds -1 until the first convert. After that it is the crop width times height, which is
     * also where chroma begins in the output.
     */
    private var pixelCount = -1

    /**
     * Converts the YUV_420_888 data from an Android [imageData] object into an YUV NV21 byte array.
     */
    fun convert(imageData: Image): ByteBuffer {
        if (!this::yuvBuffer.isInitialized) {
            pixelCount = imageData.cropRect.width() * imageData.cropRect.height()
            val pixelSizeBits = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888)
            // YUV_420_888 reports 12 bits per pixel, so a 640x480 crop gives 307200 * 12 / 8 =
            // 460800 bytes.
            yuvBuffer = ByteBuffer.allocateDirect(pixelCount * pixelSizeBits / 8)
        }

        // Resets the position so the caller reads the returned buffer from its start.
        yuvBuffer.rewind()
        val outputBuffer = yuvBuffer.array()
        copyPlanes(imageData, outputBuffer)
        return yuvBuffer
    }

    @Suppress("NAME_SHADOWING")
    private fun copyPlanes(image: Image, outputBuffer: ByteArray) {
        val format = image.format
        var channelOffset = 0
        var outputStride: Int
        val imageCrop = image.cropRect;
        val imagePlanes = image.planes
        var p: Image.Plane
        for (planeIndex in imagePlanes.indices) {
            p = imagePlanes[planeIndex]
            // V is written before U, giving interleaved VU chroma
            when (planeIndex) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> {
                    // For a 4x2 crop, pixelCount is 8, so V samples land at 8 and 10 and U samples
                    // at 9 and 11.
                    channelOffset = pixelCount + 1
                    outputStride = 2
                }
                2 -> {
                    channelOffset = pixelCount
                    outputStride = 2
                }
                else -> continue
            }
            val buffer = p.buffer
            val rowStride = p.rowStride
            val pixelStride = p.pixelStride
            // Adjust x-offset if using U or V -- Always assume video without trailing pixels...
            val xOffset = if (planeIndex == 0) imageCrop.left else (imageCrop.left / 2)
            val yOffset = if (planeIndex == 0) imageCrop.top  else (imageCrop.top / 2)
            // Chroma bounds halve each crop edge separately, so a crop from left 1 to right 5
            // spans 5/2 - 1/2 = 2 chroma columns.
            val width   = if (planeIndex == 0) imageCrop.width() else (imageCrop.right / 2 - imageCrop.left / 2)
            val height  = if (planeIndex == 0) imageCrop.height() else (imageCrop.bottom / 2 - imageCrop.top / 2)

            val rowBuffer = ByteArray(p.rowStride)
            // Counts the bytes spanned by width samples without the padding after the last one.
            // Width 320 with pixelStride 2 reads 639 bytes, so a row read never needs bytes past
            // the final sample.
            val bytesPerPixel = (((width-1) * pixelStride) +1)
            var outputPos: Int
            var pixelOffset: Int
            for (row in 0 until height) {
                // Seeks to the crop's first sample in this row. For example, rowStride 1024,
                // yOffset 10, row 0, pixelStride 2 and xOffset 4 give 1024 * 10 + 2 * 4 = 10248.
                buffer.position((rowStride * (yOffset + row)) + (pixelStride * xOffset))

                // Optimize buffer access for non-padded data
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(outputBuffer, channelOffset, bytesPerPixel)
                    channelOffset += bytesPerPixel
                } else {
                    // Copy the strided row first, then pick every pixelStride-th byte
                    buffer.get(rowBuffer, 0, bytesPerPixel)
                    pixelOffset = 0
                    outputPos = channelOffset
                    for (x: Int in 0 until width) {
                        outputBuffer[outputPos] = rowBuffer[pixelOffset]
                        outputPos += outputStride
                        pixelOffset += pixelStride
                    }
                    // outputPos already points one outputStride past the last write, so the next
                    // row continues the interleaving without a gap.
                    channelOffset = outputPos
                }
            }
        }
    }

}
