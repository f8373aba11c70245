/*
 * Lists the four right-angle rotations, each with its size in degrees as a Float.
 */
package com.ai.marki.camera2.config

enum class Angle(val degree:Float) {
    ROTATE_0(0f),
    ROTATE_90(90f),
    ROTATE_180(180f),
    ROTATE_270(270f),
}
