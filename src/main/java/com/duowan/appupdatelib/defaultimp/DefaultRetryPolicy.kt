/*
 * Retries a download by rebuilding its request for a CDN url and counting the attempts. retry
 * delegates to requestDownload, which resumes from the downloader's current progress when some
 * bytes already exist.
 */
package com.duowan.appupdatelib.defaultimp

import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.download.BaseDownload
import com.duowan.appupdatelib.listener.RetryPolicy
import okhttp3.Request

class DefaultRetryPolicy : RetryPolicy {
    /** 已重连次数  */
    var retryCount: Int = 0

    /**
     * 根据不同类型重新下载
     *
     * @param download     当前下载器
     * @param updateEntity 新版本信息实体
     */
    fun requestDownload(download: BaseDownload, updateEntity: UpdateEntity, which: Int) {

        // The count is raised before the request is sent, so getCurrentRetryCount already includes
        // the attempt in flight.
        retryCount++
        val downloadedBytes = download.curProgress
        // When bytes already exist, a Range header resumes from there, so a curProgress of 1024
        // sends "bytes=1024-"; at 0 the file is fetched whole.
        if (downloadedBytes > 0) {
            val request = Request.Builder()
                    .url(updateEntity.getCdnApkUrl(which) ?:"")
                    .addHeader("Range", "bytes=" + download.curProgress + "-")
                    .build()
            download.perfomRequest(request, updateEntity)
        } else {
            val request = Request.Builder()
                    .url(updateEntity.getCdnApkUrl(which) ?:"")
                    .build()
            download.perfomRequest(request, updateEntity)
        }
    }

    /**
     * 协议重连
     */
    override fun retry(download: BaseDownload, which: Int, updateEntity: UpdateEntity, e: Exception) {
        requestDownload(download, updateEntity, which)
        LoggerProxy.i("DefaultRetryPolicy", "e.msg = " + e.message)
    }

    override fun getCurrentRetryCount() = retryCount    // 当前重连次数

    companion object
}
