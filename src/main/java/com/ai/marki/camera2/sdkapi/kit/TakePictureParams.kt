package com.ai.marki.camera2.sdkapi.kit

/**
 * What one capture asks of the camera: shutter sound, front-lens mirror, picture size, original
 * kept, snapshot while recording, a JPEG thumbnail, the flash.
 */
class TakePictureParams {
    var playShutterSound: Boolean = true
    var mirror: Boolean = false
    var pictureSize: SizeConfig? = null
    var keepOriginal: Boolean = false
    var duringRecordVideo: Boolean = false
    var jpegThumbnail: Boolean = true
    var flashMode: Boolean = false
}

/** A requested picture size in pixels. */
class SizeConfig {
    var width: Int = 0
    var height: Int = 0
}
