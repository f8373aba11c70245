/*
 * Relays download callbacks for watermark packages or themes onto the Sly event bus, and tracks
 * per-URL progress in a map shared with the caller. A new task with result 0 adds a map entry at
 * 0%, progress callbacks overwrite its percentage, and an error or completion removes it. On
 * completion the downloaded zip goes to the workspace to be unpacked, and the downloaded file is
 * deleted whether or not that succeeds. Each message carries a type code: 0 new task, 1 start, 2
 * progress, 3 complete, 4 error.
 */
package com.ai.marki.watermark

import com.ai.marki.common.api.bean.DownloadMessage
import com.ai.marki.common.util.Downloader
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkPackageDownloadEvent
import com.ai.marki.watermark.api.event.WatermarkThemeDownloadEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly
import java.io.File

/**
 * 资源下载回调
 */
internal class WatermarkDownloadListener constructor(
    private val workSpace: WatermarkWorkSpace,
    private val downloadingInfoMap: MutableMap<String, PackageProgress>,
    private val isTheme: Boolean
) : Downloader.DownloadListener {

    override fun onDownloadStart(url: String, tag: Any?) {
        TaggedLog.i("PackageDownloader", "onDownloadStart isTheme=$isTheme url=$url")
        dispatchMessage(DownloadMessage(1, DownloadMessage.DownloadStart(url, tag)), tag, url)
    }

    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
        // Only URLs already in the map are updated; for example, curr 512 of total 2048 stores 25.
        downloadingInfoMap[url]?.progress = (curr * 100f / total).toInt()
        dispatchMessage(DownloadMessage(2, DownloadMessage.DownloadProgressChange(url, curr, total, tag)), tag, url)
    }

    override fun onDownloadError(url: String, e: Throwable?, tag: Any?) {
        downloadingInfoMap.remove(url)
        dispatchMessage(DownloadMessage(4, DownloadMessage.DownloadError(url, e, tag)), tag, url)
        TaggedLog.e("PackageDownloader", e, "onDownloadError isTheme=$isTheme")
    }

    override fun onDownloadComplete(url: String, file: File?, tag: Any?) {
        try {
            TaggedLog.i("PackageDownloader", "onDownloadComplete isTheme=$isTheme url=$url")
            // Removing the entry before saving means a failed save also ends progress tracking for
            // this URL.
            downloadingInfoMap.remove(url)
            // A null file or a failed save is reported as a download error. The map entry is
            // removed beforehand, so it stops reporting progress either way.
            if (!workSpace.savePackage(url, file!!, isTheme)) {
                throw IllegalStateException("savePackage fail")
            }
        } catch (e: Exception) {
            TaggedLog.e("PackageDownloader", e, "onDownloadComplete fail isTheme=$isTheme")
            dispatchMessage(DownloadMessage(4, DownloadMessage.DownloadError(url, e, tag)), tag, url)
            return
        } finally {
            file?.delete()
        }
        // Reached only when savePackage succeeded; by then finally has already called delete on
        // the file, so receivers get the File reference rather than its contents.
        dispatchMessage(DownloadMessage(3, DownloadMessage.DownloadComplete(url, file, tag)), tag, url)
    }

    override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
        if (result == 0) {
            downloadingInfoMap[url] = PackageProgress(url, 0)
        }
        dispatchMessage(DownloadMessage(0, DownloadMessage.NewTaskResult(url, result, tag)), tag, url)
    }

    private fun dispatchMessage(message: DownloadMessage, tag: Any?, url: String) {
        // Any tag that is not a WatermarkKey becomes null.
        val key = tag as? WatermarkKey

        // Package events assert the key with !!, so a missing key throws, while theme events are
        // skipped when the key is absent.
        if (!isTheme) {
            Sly.postMessage(WatermarkPackageDownloadEvent(message, key!!, url))
        } else {
            if (key != null) {
                Sly.postMessage(WatermarkThemeDownloadEvent(message, key, url))
            }
        }
    }
}
