/*
 * Handles one camera effect download. When onNewTaskResult reports 0, the URL is added to the
 * shared downloadingTaskSet, and both completion and error remove it again. On completion, the
 * file is saved through FilterFileManager and newFilterCount rises only if saving succeeds. The
 * downloaded file is then deleted and an event is posted.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import com.ai.marki.common.util.Downloader
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal class EffectDownloadListener(
    private val workSpace: FilterFileManager,
    private val downloadingTaskSet: MutableSet<String>,
    private val newFilterCount: AtomicInteger,
    private val effect: CameraEffect
) :
    Downloader.DownloadListener {

    override fun onDownloadStart(url: String?, tag: Any?) {
        TaggedLog.info("CameraFilters", "onDownloadStart url=$url")
    }

    override fun onDownloadComplete(url: String, file: File?, tag: Any?) {
        try {
            TaggedLog.info("CameraFilters", "onDownloadComplete url=$url")
            downloadingTaskSet.remove(url)
            // A null file, or a tag that is not a CameraEffect, throws here. The catch logs the
            // failure and the finally still deletes the file.
            if (workSpace.saveFilter(tag as CameraEffect, file!!)) {
                newFilterCount.incrementAndGet()
            }
        } catch (e: Exception) {
            TaggedLog.error("CameraFilters", e, "onDownloadComplete fail")
        } finally {
            file?.delete()
        }
        // Posted after both success and failure, carrying the constructor's effect rather than the
        // tag.
        Sly.postMessage(EffectsDownloadedEvent(effect))
    }

    override fun onDownloadProgressChange(url: String, curr: Long, total: Long, tag: Any?) {
    }

    override fun onDownloadError(url: String, e: Throwable?, tag: Any?) {
        downloadingTaskSet.remove(url)
        TaggedLog.error("CameraFilters", e, "onDownloadError")
    }

    override fun onNewTaskResult(url: String, result: Int, tag: Any?) {
        if (result == 0) {
            downloadingTaskSet.add(url)
        }
    }
}
