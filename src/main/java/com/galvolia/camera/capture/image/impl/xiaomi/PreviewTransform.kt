/*
 * Builds one Matrix that maps rectangles from preview coordinates into sensor active-array
 * coordinates, mirrored horizontally for front-facing lenses and rotated by the negative sensor
 * orientation. The constructor rejects a preview with zero width or height and uses 90 when no
 * orientation is reported. mapRect then applies that matrix to each rectangle it is given.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata

class PreviewTransform(chr: CameraCharacteristics, previewRect: RectF) {

    private val transform: Matrix
    private val sensorRect: RectF

    init {
        if (!hasNonZeroSize(previewRect)) throw IllegalArgumentException("previewRect")
        val sensorActiveArraySize =
            chr.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        val sensorOrientation =
            chr.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        sensorRect = RectF(sensorActiveArraySize)
        val lensFacing = chr.get(CameraCharacteristics.LENS_FACING)
        val mirrorX = lensFacing != null && lensFacing == CameraMetadata.LENS_FACING_FRONT
        transform = buildMatrix(mirrorX, sensorOrientation, previewRect)
    }

    private fun buildMatrix(mirrorX: Boolean, sensorOrientation: Int, previewRect: RectF): Matrix {
        val matrix = Matrix()
        val sx = if (mirrorX) -1f else 1f

        matrix.setScale(sx, 1F)
        matrix.postRotate(-sensorOrientation.toFloat())
        // This overwrites previewRect in place with its mirrored and rotated bounds; e.g. a
        // 1000x2000 preview turned by -90 degrees becomes a 2000x1000 box, and that box becomes
        // the source for the fit below.
        matrix.mapRect(previewRect)
        val fitMatrix = Matrix()
        // FILL stretches the rotated bounds onto the whole active array, scaling each axis on its
        // own.
        fitMatrix.setRectToRect(previewRect, sensorRect, Matrix.ScaleToFit.FILL)
        // The mirror and rotation run first, then the fit, because the fit matrix sits on the left
        // of the concatenation.
        matrix.setConcat(fitMatrix, matrix)
        return matrix
    }

    fun mapRect(source: RectF?): RectF {
        val result = RectF()
        transform.mapRect(result, source)
        return result
    }

    private fun hasNonZeroSize(rect: RectF): Boolean {
        return rect.width() != 0f && rect.height() != 0f
    }
}
