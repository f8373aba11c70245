/*
 * Carries a frame type and encoder kind in plain @JvmField fields that JNI code can reach without
 * getters; nativeClassInit runs when the class loads.
 */
package com.galvolia.camera.encode.video.x264

import com.galvolia.camera.encode.video.VideoEncoderType

class JVideoEncodedData {
    @JvmField
    var frameType = 0xff
    @JvmField
    var videoEncoderType = VideoEncoderType.SOFT_ENCODER_X264

    private external fun nativeRelaseVideoByteBuffer()

    companion object {
        external fun nativeClassInit()

        init {
            nativeClassInit()
        }
    }
}
