/*
 * One watermark: its bitmap, its target rectangle in output pixels, and its rotation angle.
 */
package com.zalsaza.gpuimagefilter.filter

import android.graphics.Bitmap
import android.graphics.RectF

import com.zalsaza.toolbox.camera.utils.Angle

data class WaterMark(val bitmap: Bitmap, val rect: RectF, val angle: Angle)
