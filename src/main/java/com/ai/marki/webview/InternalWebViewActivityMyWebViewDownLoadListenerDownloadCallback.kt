/*
 * Tracks a file download started for the web view's download listener. A failure or a final
 * outcome clears the listener's downloading flag and shows a toast, while loading events only log
 * a percentage. On success, a video or image is copied into the device album on an IO coroutine,
 * and the outcome depends on whether the resulting file exists.
 */
package com.ai.marki.webview

import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import com.dralavo.storage.downloader.FileCallback
import com.dralavo.storage.downloader.RequestResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class MyWebViewDownLoadListenerDownloadCallback(
    private val localPath: String,
    private val listener: InternalWebViewActivity.MyWebViewDownLoadListener
) : FileCallback<RequestResult<*>> {

    override fun onFailure(tag: Any?, data: RequestResult<*>?) {
        listener.downloading = false
        ToastUtil.showToastRes(R.string.common_download_fail)
        TaggedLog.error("InternalWebView", "下载失败," + data?.content)
    }

    override fun onLoading(tag: Any?, data: RequestResult<*>?) {
        super.onLoading(tag, data)
        if (data == null) return
        // Turns the byte counts into a whole percentage, for example progress 512 of total 2048
        // gives 0.25 * 100 = 25.
        val progress = ((data.progress * 1f / data.total) * 100).toInt()
        showProgress(progress)
    }

    override fun onSuccess(tag: Any?, data: RequestResult<*>?) {
        showProgress(100)
        // The album copy runs on the IO dispatcher of the app-wide scope, so it proceeds apart
        // from the thread that delivered this callback.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val albumService = Axis.getService(AlbumService::class.java)

            // Copy the downloaded file into the album so that it shows up in the gallery
            val videoNewFile: File? = albumService?.let {
                // The listener's type checks on the local path pick which album copy to use; a
                // path matching neither stays where it was downloaded.
                if (listener.isVideoFile(localPath)) {
                    val resVideoFilePath = it.copyVideoToDCIM(RuntimeInfo.sAppContext, localPath)
                    File(resVideoFilePath)
                } else if (listener.isImageFile(localPath)) {
                    val resImgFilePath =
                        it.copyImgToDCIM(RuntimeInfo.sAppContext, localPath, refreshRecent = true)
                    File(resImgFilePath)
                } else {
                    File(localPath)
                }
            }

            // A missing album service leaves videoNewFile null, which is reported as a failure in
            // the same way as a copied file that does not exist.
            if (videoNewFile == null || !videoNewFile.exists()) {
                ToastUtil.showToastRes(R.string.common_download_fail)
                // In both branches the downloading flag is switched back on the main thread.
                withContext(Dispatchers.Main) {
                    listener.downloading = false
                    TaggedLog.error("InternalWebView", "下载失败,文件不存在 $videoNewFile")
                }
            } else {
                withContext(Dispatchers.Main) {
                    listener.downloading = false
                    ToastUtil.showToastRes(R.string.common_download_success)
                }
                TaggedLog.error("InternalWebView", "下载成功,$localPath,$videoNewFile")
            }
        }
    }

    fun showProgress(progress: Int) {
        TaggedLog.error("InternalWebView", "下载loading,$localPath = $progress%")
    }
}
