/*
 * Computes how a video of a given size is scaled and shifted to sit in a canvas, following the
 * ImageView scale types. fitVideo writes its results into the public fields, and callers read
 * those fields afterwards. reset restores no offset and scale 1. scaleX and scaleY differ only for
 * FIT_XY, and fitWidth records whether the video width was matched to the canvas width.
 */
package app.video2

import android.widget.ImageView
import kotlin.math.max

class VideoFitter {

    /**
     * offsetX and offsetY give the top-left position of the scaled video in canvas units. They are
     * negative when the video overflows the canvas.
     */
    var offsetX = 0f
    var offsetY = 0f
    var fitWidth = false
    var scaleX = 1f
    var scaleY = 1f
    var scale = 1f

    // Computes offset and scale that place the video inside the canvas for the given scale type
    fun fitVideo(
        canvasWidth: Float,
        canvasHeight: Float,
        videoWidth: Float,
        videoHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero size returns before reset, so the fields keep the previous result, and the
        // divisions below never divide by zero.
        if (canvasWidth == 0f) {
            return
        } else if (canvasHeight == 0f) {
            return
        } else if (videoWidth == 0f) {
            return
        } else if (videoHeight == 0f) {
            return
        }
        // reset must run first, because each branch sets only the fields it needs and relies on
        // defaults for the rest.
        reset()
        var displayWidth = videoWidth
        var displayHeight = videoHeight
        // These offsets center the unscaled video and are negative when the video is larger than
        // the canvas.
        val videoChunkOffsetX = (canvasWidth - displayWidth) * 0.5f
        val videoChunkOffsetY = (canvasHeight - displayHeight) * 0.5f
        val aspectVideo = videoWidth / videoHeight
        val aspectCanvas = canvasWidth / canvasHeight
        // scaleVideo makes the video height equal the canvas height, and scaleCanvas makes the
        // widths match. For a 1080x1920 canvas and a 1920x1080 video, scaleVideo is about 1.778
        // and scaleCanvas is 0.5625.
        val scaleVideo = canvasHeight / displayHeight
        val scaleCanvas = canvasWidth / displayWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                offsetX = videoChunkOffsetX
                offsetY = videoChunkOffsetY
            }

            ImageView.ScaleType.CENTER_CROP -> {
                // A video relatively wider than the canvas is fitted by height and cropped at the
                // sides. In the example, offsetX = (1080 - 1920 × 1.778) / 2, which is about
                // -1167.
                if (aspectVideo > aspectCanvas) {
                    scale = scaleVideo
                    fitWidth = false
                    offsetX = (canvasWidth - videoWidth * scaleVideo) * 0.5f
                    scaleX = scale
                    scaleY = scale
                } else {
                    scale = scaleCanvas
                    fitWidth = true
                    scaleY = scale
                    scaleX = scaleY
                    offsetY = (canvasHeight - videoHeight * scaleCanvas) * 0.5f
                }
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                // No scaling happens only when both sides are strictly smaller. Otherwise the
                // branches match FIT_CENTER.
                if (videoWidth < canvasWidth && videoHeight < canvasHeight) {
                    offsetX = videoChunkOffsetX
                    offsetY = videoChunkOffsetY
                } else {
                    if (aspectVideo > aspectCanvas) {
                        scale = scaleCanvas
                        fitWidth = true
                        scaleY = scale
                        scaleX = scaleY
                        offsetY = (canvasHeight - videoHeight * scaleCanvas) * 0.5f
                    } else {
                        scale = scaleVideo
                        fitWidth = false
                        scaleX = scale
                        scaleY = scale
                        offsetX = (canvasWidth - videoWidth * scaleVideo) * 0.5f
                    }
                }
            }

            ImageView.ScaleType.FIT_CENTER -> {
                // A wider video is fitted to the width and letterboxed vertically. In the example,
                // the scaled height is 607.5, so offsetY = (1920 - 607.5) / 2 = 656.25.
                if (aspectVideo > aspectCanvas) {
                    scale = scaleCanvas
                    fitWidth = true
                    scaleY = scale
                    scaleX = scaleY
                    offsetY = (canvasHeight - videoHeight * scaleCanvas) * 0.5f
                } else {
                    scale = scaleVideo
                    fitWidth = false
                    scaleX = scale
                    scaleY = scale
                    offsetX = (canvasWidth - videoWidth * scaleVideo) * 0.5f
                }
            }

            // No offsets are set, so the scaled video stays at the top-left corner.
            ImageView.ScaleType.FIT_START -> {
                if (aspectVideo > aspectCanvas) {
                    scale = scaleCanvas
                    fitWidth = true
                    scaleY = scale
                    scaleX = scaleY
                } else {
                    scale = scaleVideo
                    fitWidth = false
                    scaleX = scale
                    scaleY = scale
                }
            }

            ImageView.ScaleType.FIT_END -> {
                if (aspectVideo > aspectCanvas) {
                    scale = scaleCanvas
                    fitWidth = true
                    scaleY = scale
                    scaleX = scaleY
                    // The whole leftover space goes before the video, which aligns it to the
                    // bottom or the right edge.
                    offsetY = canvasHeight - videoHeight * scaleCanvas
                } else {
                    scale = scaleVideo
                    fitWidth = false
                    scaleX = scale
                    scaleY = scale
                    offsetX = canvasWidth - videoWidth * scaleVideo
                }
            }

            ImageView.ScaleType.FIT_XY -> {
                // Each axis is stretched on its own. scale keeps the larger factor, and fitWidth
                // is true when the width factor is the larger one.
                scale = max(scaleCanvas, scaleVideo)
                fitWidth = (scaleCanvas > scaleVideo)
                scaleX = scaleCanvas
                scaleY = scaleVideo
            }

            else -> {
                // Remaining types such as MATRIX scale to the canvas width with no offset.
                scale = scaleCanvas
                fitWidth = true
                scaleY = scale
                scaleX = scaleY
            }
        }
    }

    fun reset() {
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        fitWidth = false
    }
}
