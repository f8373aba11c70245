/*
 * Rotation codes 0 to 3, each paired with its angle in degrees.
 */
package com.galvolia.prirolia.model

enum class Orientation(val value: Int, val angle: Float) {
    ORIENTATION_0(0, 0f),
    ORIENTATION_90(1, 90f),
    ORIENTATION_180(2, 180f),
    ORIENTATION_270(3, 270f);

    companion object {
        /**
         * The code is not the angle: fromValue(2) gives ORIENTATION_180 with angle 180f, while
         * fromValue(90) is unmatched and gives ORIENTATION_0.
         */
        fun fromValue(value: Int): Orientation {
            return when (value) {
                ORIENTATION_0.value -> ORIENTATION_0
                ORIENTATION_90.value -> ORIENTATION_90
                ORIENTATION_180.value -> ORIENTATION_180
                ORIENTATION_270.value -> ORIENTATION_270
                else -> ORIENTATION_0
            }
        }
    }
}
