package tv.athena.http.api.callback

/**
 * Progress of an upload.
 */
interface IProgressListener {
    fun onProgressChange(totalBytes: Long, readBytes: Long)
}
