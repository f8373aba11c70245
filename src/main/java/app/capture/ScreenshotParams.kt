/*
 * A mutable bag of capture settings with no logic: strings start null and numbers start at zero,
 * so callers must set every field they rely on.
 */
package app.capture

class ScreenshotParams {
    var cameraId: String? = null
    var cameraName: String? = null
    var cameraModel: String? = null

    var rotation: Int = 0
    var scale: Double = 0.0
    var startTime: Long = 0
    var frameCount: Int = 0
    var outputPath: String? = null
    var format: String? = null
    var width: Int = 0
    var height: Int = 0
    var quality: Float = 0.0f
    var bitrate: Int = 0

    var zoom: Double = 0.0
    var aspectRatio: Double = 0.0

    var tag: String? = null
    var duration: Double = 0.0

    var cropX: Int = 0
    var cropY: Int = 0
    var cropWidth: Int = 0
}
