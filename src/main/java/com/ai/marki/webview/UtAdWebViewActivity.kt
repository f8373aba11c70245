package com.ai.marki.webview

import android.util.Log
import android.webkit.DownloadListener
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.InstallUtil
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.VideoShareContent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import com.dralavo.storage.downloader.Downloader
import com.dralavo.storage.downloader.FileCallback
import com.dralavo.storage.downloader.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.encode.EncodeUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutines here run in AppCoroutineScope.appScope, not in a scope tied to this activity, and no
 * Job handle is kept, so nothing here cancels a running download.
 */
open class UtAdWebViewActivity : BasePageActivity() {

    companion object {
        const val TAG = "UtAdWebView"
    }

    /**
     * ARouter fills url and title by name from the route extras during injection, so both stay
     * null until injection runs and whenever the extra is absent.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    // Set while a video for sharing is being downloaded
    private var isDownloadingVideo = false

    fun clickShare(videoUrl: String, localPath: String, targetId: ShareTargetId) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val compressPath = toDownVideoUrl(videoUrl, localPath)
            withContext(Dispatchers.Main) {
                if (compressPath.isEmpty()) {
                    ToastUtil.showToastRes(R.string.common_download_fail)
                    return@withContext
                }
                val file = File(compressPath)
                Axis.getService(ShareService::class.java)
                    ?.share(this@UtAdWebViewActivity, targetId, VideoShareContent(file, file, null, true))
            }
        }
    }

    /**
     * Downloads the video and returns its local path, or an empty string on failure.
     */
    private suspend fun toDownVideoUrl(videoUrl: String, localPath: String): String =
        suspendCoroutine { continuation ->
            isDownloadingVideo = true
            // The video URL doubles as the task tag, and the file is written directly to the
            // caller's localPath.
            val task = Downloader.TaskAgent.create(tag = videoUrl, url = videoUrl, target = localPath)
            Downloader.doRequest(task, object : FileCallback<RequestResult<*>> {
                override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                    isDownloadingVideo = false
                    // Resuming with "" is the failure signal that clickShare tests for. The
                    // coroutine stays suspended until one of these two callbacks resumes it.
                    continuation.resume("")
                    Log.e(TAG, "toDownVideoUrl video下载失败,${result?.content}")
                }

                override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                    continuation.resume(localPath)
                    isDownloadingVideo = false
                }
            })
        }

    /**
     * Inner so it can pass the enclosing activity to InstallUtil.installApk as context.
     */
    inner class MyWebViewDownLoadListener : DownloadListener {

        /**
         * Becomes true before a request starts, and false after onFailure or after the
         * post-download file check.
         */
        private var downloadInProgress = false

        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            // Logging and directory lookup run on Dispatchers.IO. If the "temp" cache directory is
            // null or missing, the download is dropped without any message.
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                TaggedLog.info(TAG, "MyWebViewDownLoadListener onDownloadStart url=$url")
                TaggedLog.info(TAG, "userAgent=$userAgent")
                TaggedLog.info(TAG, "contentDisposition=$contentDisposition")
                TaggedLog.info(TAG, "mimetype=$mimetype")
                TaggedLog.info(TAG, "contentLength=$contentLength")
                AppCacheFileUtil.getCacheDir("temp")?.let { dir ->
                    if (dir.exists()) {
                        // The extension is taken from the last path segment with fragment and
                        // query removed. "/v/clip.mp4?s=1#t" gives "mp4", and a segment without a
                        // dot gives "", so no suffix is added.
                        val ext = url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                        // The URL plus the current time in milliseconds is what gets encoded, so
                        // the encoder input differs for each request. The extension is kept
                        // because isVideo, isImage and isApk test this path's suffix.
                        val targetFileName = "${dir.absolutePath}${File.separator}${
                        EncodeUtil.encode("$url${System.currentTimeMillis()}")
                        }${if (ext.isEmpty()) "" else ".$ext"}"
                        download(url, targetFileName)
                    }
                }
            }
        }

        /**
         * The flag is set on the main thread before the request is created, so it is already true
         * when any callback can clear it.
         */
        private suspend fun download(url: String, localPath: String) {
            withContext(Dispatchers.Main) {
                setDownloading(true)
            }
            val task = Downloader.TaskAgent.create(tag = url, url = url, target = localPath)
            Downloader.doRequest(task, object : FileCallback<RequestResult<*>> {
                override fun onSuccess(tag: Any?, result: RequestResult<*>?) {
                    showProgress(100)
                    AppCoroutineScope.appScope.launch(Dispatchers.IO) {

                        // If Axis has no AlbumService, file is null and the success branch reports
                        // a failure even though the download completed. Video and image copies
                        // return the DCIM path, which is wrapped in a File.
                        val file = Axis.getService(AlbumService::class.java)?.let {
                            when {
                                isVideo(localPath) -> java.io.File(
                                    it.copyVideoToDCIM(
                                        RuntimeInfo.getAppContext(),
                                        localPath,
                                        null,
                                        true
                                    )
                                )
                                isImage(localPath) -> java.io.File(
                                    it.copyImgToDCIM(
                                        RuntimeInfo.getAppContext(),
                                        localPath,
                                        null,
                                        false,
                                        true,
                                        null
                                    )
                                )
                                else -> File(localPath)
                            }

                        }
                        // Success is judged by the existence of the copied file, or of the cache
                        // file for other types.
                        if (file == null || !file.exists()) {
                            ToastUtil.showToastRes(R.string.common_download_fail)
                            withContext(Dispatchers.Main) {
                                setDownloading(false)
                                TaggedLog.error(TAG, "下载失败,文件不存在 $file")
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                setDownloading(false)
                                ToastUtil.showToastRes(R.string.common_download_success)
                            }
                            TaggedLog.error(TAG, "下载成功,$localPath,$file")
                            // The APK is installed from the cache path localPath, not from the
                            // File built above.
                            if (isApk(localPath)) {
                                TaggedLog.info(TAG, "是 apk ，进行安装 $file")
                                InstallUtil.installApk(this@UtAdWebViewActivity, localPath)
                            } else {
                                TaggedLog.info(TAG, "不是 apk ，不进行安装 $file")
                            }
                        }
                    }
                }

                override fun onLoading(tag: Any?, result: RequestResult<*>?) {
                    super.onLoading(tag, result)
                    result?.let {
                        // Progress is the percentage of progress over total. For example, progress
                        // 50 and total 200 gives 0.25 × 100 = 25.
                        showProgress(((it.progress * 1.0f / it.total) * 100).toInt())
                    }
                }

                override fun onFailure(tag: Any?, result: RequestResult<*>?) {
                    setDownloading(false)
                    ToastUtil.showToastRes(R.string.common_download_fail)
                    TaggedLog.error(TAG, "下载失败,${result?.content}")
                }

                // Only logs the percentage. No UI is updated here.
                private fun showProgress(progress: Int) {
                    TaggedLog.error(TAG, "下载loading,$localPath = $progress%")
                }
            })
        }

        private fun setDownloading(downloading: Boolean) {
            downloadInProgress = downloading
        }

        /**
         * 是否是视频
         */
        private fun isVideo(url: String): Boolean {
            // The suffix test is case-sensitive, so ".MP4" is treated as neither video nor image
            // and stays in the cache.
            return url.endsWith(".mp4")
        }

        /**
         * 是否是图片
         */
        private fun isImage(url: String): Boolean {
            // Only lowercase ".jpg" and ".png" count as images. ".jpeg" and ".webp" fall to the
            // plain-file branch.
            return url.endsWith(".jpg") || url.endsWith(".png")
        }

        /**
         * 是否是apk
         */
        private fun isApk(url: String): Boolean {
            // Only a lowercase ".apk" suffix triggers installation after a successful download.
            return url.endsWith(".apk")
        }
    }

}
