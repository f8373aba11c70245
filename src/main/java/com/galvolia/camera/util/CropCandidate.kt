/*
 * Pairs a cropped size and its field value with the size and field it was cropped from. It defines
 * value equality over all four properties and a sort order. The order puts a larger crop field
 * first, then a larger original field, then a smaller crop area, then a smaller original area.
 */
package com.galvolia.camera.util

import android.util.Size
import com.galvolia.glcore.utils.aspectRatio
import com.galvolia.glcore.utils.area

data class CropCandidate(
    val cropField: Float,
    val cropSize: Size,
    val originalField: Float,
    val originalSize: Size
) : Comparable<CropCandidate> {

    /**
     * Sorting ascending puts the larger field first: cropField 0.9 against 0.8 returns -1. It
     * returns 0 only when both fields and both areas match, so two different sizes of equal area
     * compare as 0.
     */
    override fun compareTo(other: CropCandidate): Int {
        if (cropField == other.cropField) { // equal field
            if (originalField == other.originalField) {
                var res = cropSize.area() - other.cropSize.area()
                if (res == 0) {
                    res = originalSize.area() - other.originalSize.area()
                }
                return res
            } else if (originalField - other.originalField > 0) {
                return -1 // field applied left(compareTo) is smaller
            } else {
                return 1 // field applied left(compareTo) is larger
            }
        }

        return if (cropField - other.cropField > 0) {
            -1 // field applied(compareTo) is smaller
        } else {
            1 // field applied(compareTo) is larger
        }
    }

    override fun equals(other: Any?): Boolean {
        val candidate = other as? CropCandidate ?: return false
        return cropField == candidate.cropField && cropSize == candidate.cropSize &&
                originalField == candidate.originalField && originalSize == candidate.originalSize
    }

    override fun toString(): String {
        return "field:${cropField}<=${originalField} " +
                "size:${cropSize}<=${originalSize} aspectRatio:${cropSize.aspectRatio()}<=${originalSize.aspectRatio()}"
    }

    /**
     * A null other gives false, not an exception.
     */
    fun hasSameOriginalSize(other: CropCandidate?): Boolean {
        return if (other == null) {
            false
        } else {
            originalSize == other.originalSize
        }
    }
}
