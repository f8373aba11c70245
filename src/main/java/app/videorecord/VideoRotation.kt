/*
 * Holds a process-wide video rotation setting and derives its angle in degrees and whether it
 * counts as portrait.
 */
package app.videorecord

import com.galvolia.camera.encode.video.VideoRotateType

object VideoRotation {

    var rotateType = VideoRotateType.ROTATE_0

    val degrees:Float
    get(){
        return when (rotateType) {
            VideoRotateType.ROTATE_0 -> 0F
            VideoRotateType.ROTATE_90->90F
            VideoRotateType.ROTATE_180->180F
            VideoRotateType.ROTATE_270->270F
        }
    }

    /**
     * True for 0 and 180 only; 90 and 270 give false.
     */
    val isPortrait: Boolean
    get(){
        return rotateType == VideoRotateType.ROTATE_0 ||
                rotateType == VideoRotateType.ROTATE_180;
    }

}
