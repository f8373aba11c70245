/*
 * Four fixed rotations, each holding its angle in degrees as a Float.
 */
package com.ai.marki.camera2.sdkapi.kit

enum class AngleExt (val degree: Float) {
    ROTATE_0(0f),
    ROTATE_90(90f),
    ROTATE_180(180f),
    ROTATE_270(270f)
}
