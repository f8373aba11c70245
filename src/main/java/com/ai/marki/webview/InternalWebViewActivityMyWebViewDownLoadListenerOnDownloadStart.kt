/*
 * Logs the request details the web view reports for a download, then hands the url to the listener
 * together with a local target path inside the temp cache directory.
 */
package com.ai.marki.webview

import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.util.encode.b

class MyWebViewDownLoadListenerOnDownloadStart(
    private val url: String,
    private val userAgent: String,
    private val contentDisposition: String,
    private val mimetype: String,
    private val contentLength: Long,
    private val listener: InternalWebViewActivity.MyWebViewDownLoadListener
) {

    suspend operator fun invoke() {
        TaggedLog.info("InternalWebView", "MyWebViewDownLoadListener onDownloadStart url=$url")
        TaggedLog.info("InternalWebView", "userAgent=$userAgent")
        TaggedLog.info("InternalWebView", "contentDisposition=$contentDisposition")
        TaggedLog.info("InternalWebView", "mimetype=$mimetype")
        TaggedLog.info("InternalWebView", "contentLength=" + contentLength)

        val downDir = AppCacheFileUtil.getCacheDir("temp")

        // When the cache directory is missing, nothing is downloaded and no error is shown.
        if (downDir != null && downDir.exists()) {
            // The name is b.e(url) plus the text after the url's last dot, so a url ending in
            // clip.mp4 gets the extension mp4; a url with no dot is used whole as the extension.
            val localPath = downDir.absolutePath + File.separator + b.e(url) + "." + (url.substringAfterLast("."))
            listener.download(url, localPath)
        }
    }
}
