/*
 * Starts downloads and uploads with their callbacks; pause, cancel and continuing then find a task
 * by its URL, continuing optionally with a new callback.
 */
package tv.athena.filetransfer.api

/**
 * 文件上传下载服务
 */
interface IFileTransferService {
    fun downloadFile(downloadInfo: DownloadInfo, callback: IFileTransferCallback)
    fun downloadMultipleFiles(downloadInfoList: MutableList<DownloadInfo>, callback: IMultipleFileTransferCallback)
    fun uploadFile(uploadInfo: UploadInfo, callback: IFileTransferCallback)
    fun pause(url: String)
    fun cancel(url: String)
    fun continuing(url: String, callback: IFileTransferCallback?)
}
