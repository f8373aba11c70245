/*
 * Describes where a watermark sits: the preview and mark sizes, its view and layout params, its
 * x/y position, rotation angle and container size, all mutable and zero or ROTATE_0 by default.
 */
package com.ai.marki.camera2.bean

import android.view.View
import androidx.annotation.Keep
import com.ai.marki.camera2.config.Angle
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams

@Keep
data class MarkInfo(
        var previewWidth: Float = 0f,
        var previewHeight: Float = 0f,
        var markWidth: Float = 0f,
        var markHeight: Float = 0f,
        var markView: View? = null,
        var layoutParams: WatermarkLayoutParams? = null,
        var x: Float = 0f,
        var y: Float = 0f,
        var angle: Angle = Angle.ROTATE_0, var containerWidth: Float = 0f, var containerHeight: Float = 0f)
