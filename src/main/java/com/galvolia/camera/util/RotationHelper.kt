/*
 * Chooses rotation degrees for captured bitmaps and previews from their shape, but only when
 * ExoCamera.config.rotationCheckEnabled is on; otherwise values pass through unchanged or are 0.
 */
package com.galvolia.camera.util

import com.galvolia.camera.ExoCamera

class RotationHelper {
    fun correctRotation(originalDegree: Int, bitmapWidth: Int, bitmapHeight: Int): Int {
        return if (ExoCamera.config.rotationCheckEnabled) {
            when {
                // A wide bitmap keeps 90 or 270 and otherwise gains 90, so 0 becomes 90.
                bitmapWidth > bitmapHeight -> if (originalDegree == 90 || originalDegree == 270) originalDegree else originalDegree + 90
                // A tall bitmap keeps 0 or 180 and otherwise gains 90, with no wrap, so 270
                // becomes 360.
                bitmapWidth < bitmapHeight -> if (originalDegree == 0 || originalDegree == 180) originalDegree else originalDegree + 90
                else -> originalDegree
            }
        } else {
            originalDegree
        }
    }

    fun getPreviewRotation(previewWidth: Int, previewHeight: Int): Int {
        return if (ExoCamera.config.rotationCheckEnabled) {
            when {
                previewWidth > previewHeight -> 90
                else -> 0
            }
        } else {
            0
        }
    }
}
