package base.app.core.videoeditor.render

/** The rotation (0, 90, 180, 270; -1 none) of the video the watermark is drawn on, read by WatermarkFilter. */
object OrientationController {
    @Volatile
    var orientation = -1
        private set

    fun setOrientation(value: Int) {
        orientation = value
    }
}
