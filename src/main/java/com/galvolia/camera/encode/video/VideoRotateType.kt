/*
 * Video rotation in quarter-turn steps, from 0 to 270 degrees.
 */
package com.galvolia.camera.encode.video

enum class VideoRotateType {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
