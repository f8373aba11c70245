/*
 * Four right-angle rotations, each paired with its angle in degrees.
 */
package com.zalsaza.toolbox.camera.utils

enum class Angle(val degree: Float) {
    ROTATE_0(0f),
    ROTATE_90(90f),
    ROTATE_180(180f),
    ROTATE_270(270f)
}
