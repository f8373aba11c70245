package base.app.core.videoeditor.render

/**
 * The video watermark effect (filter type 10005 of the media SDK's FilterCenter): the watermark
 * drawn over each frame, turned by OrientationController's rotation.
 */
class WatermarkFilter {
    val rotation: Int get() = OrientationController.orientation
}
