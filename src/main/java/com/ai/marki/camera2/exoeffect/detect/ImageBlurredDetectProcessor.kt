package com.ai.marki.camera2.exoeffect.detect

import kotlin.math.max
import kotlin.math.min

/**
 * Tells whether a still capture is blurred: the variance of the Laplacian of its luminance is the
 * blur score (sharp edges give a high variance); a score below [threshold] means blurred.
 */
class ImageBlurredDetectProcessor(private val threshold: Float = DEFAULT_THRESHOLD) {

    class Result(val isBlurred: Boolean, val blurScore: Float, val threshold: Float)

    /** [rgba] holds width*height RGBA pixels; null when the frame is too small or the buffer short. */
    fun detect(rgba: ByteArray, width: Int, height: Int): Result? {
        if (width < 3 || height < 3 || rgba.size < width * height * 4) return null
        // Large frames are sampled on a grid, about 720 samples across the short side.
        val step = max(1, min(width, height) / 720)
        val cols = (width - 1) / step + 1
        val rows = (height - 1) / step + 1
        if (cols < 3 || rows < 3) return null
        val luma = FloatArray(cols * rows)
        for (r in 0 until rows) {
            for (c in 0 until cols) {
                val i = ((r * step) * width + c * step) * 4
                luma[r * cols + c] = 0.299f * (rgba[i].toInt() and 0xff) +
                    0.587f * (rgba[i + 1].toInt() and 0xff) + 0.114f * (rgba[i + 2].toInt() and 0xff)
            }
        }
        var sum = 0.0
        var sumSq = 0.0
        var n = 0
        for (r in 1 until rows - 1) {
            for (c in 1 until cols - 1) {
                val p = r * cols + c
                val lap = (luma[p - 1] + luma[p + 1] + luma[p - cols] + luma[p + cols] - 4 * luma[p]).toDouble()
                sum += lap
                sumSq += lap * lap
                n++
            }
        }
        val mean = sum / n
        val score = (sumSq / n - mean * mean).toFloat()
        return Result(score < threshold, score, threshold)
    }

    companion object {
        // The blur score is computed, not learnt: there is no model to load, keep or free.
        fun isModelLoaded(): Boolean = true
        fun loadModel(): Boolean = true
        fun release() {}
        const val DEFAULT_THRESHOLD = 100f

        val instance: ImageBlurredDetectProcessor by lazy { ImageBlurredDetectProcessor() }
    }
}
