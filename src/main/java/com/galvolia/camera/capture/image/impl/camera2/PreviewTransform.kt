/*
 * Maps rectangles from preview coordinates onto the sensor active array, mirrored horizontally for
 * a front lens. The init block checks the preview size and builds one matrix that mirrors, rotates
 * by the negative sensor orientation, then stretches the rotated preview onto the active array.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata

internal class PreviewTransform(chr: CameraCharacteristics, previewRect: RectF) {
    private val transformMatrix: Matrix
    private val activeArrayRect: RectF
    private fun buildMatrix(mirrorX: Boolean, sensorOrientation: Int, previewRect: RectF): Matrix {
        val matrix = Matrix()
        matrix.setScale(if (mirrorX) -1f else 1f, 1f)
        matrix.postRotate(-sensorOrientation.toFloat())
        // mapRect changes the passed previewRect in place; e.g. at 90 degrees, (0,0,1000,800)
        // becomes (0,-1000,800,0), and FILL onto a 4000x3000 array then scales x by 5 and y by 3.
        matrix.mapRect(previewRect)
        val tm = Matrix()
        tm.setRectToRect(previewRect, activeArrayRect, Matrix.ScaleToFit.FILL)
        // With tm first in the concatenation, mirror and rotation are applied before the fit.
        matrix.setConcat(tm, matrix)
        return matrix
    }

    fun mapToPreview(source: RectF?): RectF {
        val rectF = RectF()
        transformMatrix.mapRect(rectF, source)
        return rectF
    }

    private fun isValidRect(rect: RectF): Boolean {
        return rect.width() != 0f && rect.height() != 0f
    }

    init {
        require(isValidRect(previewRect)) { "previewRect" }
        val chrActiveArraySize: Rect? =
            chr.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        val orientation = chr.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        // activeArrayRect must be set before buildMatrix, which reads it.
        activeArrayRect = RectF(chrActiveArraySize)
        val isFront = chr.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT
        transformMatrix = buildMatrix(isFront, orientation, previewRect)
    }
}
