package app.core.base.video.watermark.export

/** How an export stands: its progress (0..100) and, once done, the file and the watermark's meta. */
class ExportResult {
    private var success = false
    private var progress = 0
    private var outputPath: String? = null
    private var markMeta: String? = null

    fun isSuccess() = success
    fun setSuccess(value: Boolean) { success = value }
    fun getProgress() = progress
    fun setProgress(value: Int) { progress = value }
    fun getOutputPath() = outputPath
    fun setOutputPath(value: String?) { outputPath = value }
    fun getMarkMeta() = markMeta
    fun setMarkMeta(value: String?) { markMeta = value }
}
