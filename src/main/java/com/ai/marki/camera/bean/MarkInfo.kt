/*
 * Mutable holder for preview, mark and view sizes, the mark view, its x and y position and its
 * Angle, all zero by default.
 */
package com.ai.marki.camera.bean

import android.view.View

import androidx.annotation.Keep

import com.ai.marki.camera.config.Angle

@Keep
data class MarkInfo(
    var previewWidth: Float = 0f,
    var previewHeight: Float = 0f,
    var markWidth: Float = 0f,
    var markHeight: Float = 0f,
    var markView: View? = null,
    var x: Float = 0f,
    var y: Float = 0f,
    var angle: Angle = Angle.ROTATE_0,
    var viewWidth: Float = 0f,
    var viewHeight: Float = 0f
)
