/*
 * Picks software or hardware encoding for H.264 or H.265 output.
 */
package com.galvolia.camera.encode.video

enum class VideoEncoderType {
    SOFT_ENCODER_X264,
    HARD_ENCODER_H264,
    SOFT_ENCODER_H265,
    HARD_ENCODER_H265
}
