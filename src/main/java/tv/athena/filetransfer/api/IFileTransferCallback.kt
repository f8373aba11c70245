/*
 * IFileTransferCallback follows one transfer through progress to a pause, cancel, completion or
 * failure; IMultipleFileTransferCallback reports each URL of a batch, then a summary naming the
 * failed URLs.
 */
package tv.athena.filetransfer.api

/**
 * 单个文件传输的回调
 */
interface IFileTransferCallback {
    fun onPaused()
    fun onCanceled()
    fun onComplete(jsonString: String)
    fun onFailure(errorCode: Int, errorInfo: String)
    fun onProgressChange(progress: Int)
}

/**
 * 一批文件下载的回调
 */
interface IMultipleFileTransferCallback {
    fun onSingleComplete(url: String, filePath: String)
    fun onSingleFail(url: String, errorCode: Int, errorInfo: String)
    fun onSingleProgressChange(url: String, progress: Int)
    fun onComplete(isAllSuccess: Boolean, failedUrls: List<String>)
}
