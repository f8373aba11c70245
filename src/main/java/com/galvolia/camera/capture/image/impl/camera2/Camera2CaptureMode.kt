/*
 * Lists the capture modes, each constructed with an integer code.
 */
package com.galvolia.camera.capture.image.impl.camera2

enum class Camera2CaptureMode(value: Int)  {
    /** 一般拍照  */
    Normal(1),
    /** 超级夜景  */
    SuperNight(2)
}
