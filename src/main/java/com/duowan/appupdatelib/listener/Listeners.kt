/*
 * Declares the pluggable parts of the updater: the download listener, check hooks, the checker,
 * the dialogs for each outcome, the downloader, the config.xml checker and the retry policy.
 * Methods that drive the flow receive an IUpdateHelper so the part can call back into the current
 * run.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.download.BaseDownload
import java.io.File

/**
 * 安装包下载进度与结果
 */
interface IFileDownloadListener {
    fun onStart()
    fun onProgress(progress: Long, total: Long)
    /**
     * Unlike INetWorkService.DownloadCallback.onSuccess, completion here also carries the
     * UpdateEntity.
     */
    fun onCompleted(file: File, updateEntity: UpdateEntity)
    fun onError(throwable: Throwable)
}

/**
 * 检查版本前后的回调
 */
interface ICheckListener {
    fun beforeCheck()
    fun afterCheck()
}

/**
 * 版本检查
 */
interface IUpdateChecker {
    fun checkVersion(url: String, params: RequestEntity, updateHelper: IUpdateHelper)
    fun processCheckResult(result: String, updateProxy: IUpdateHelper)
}

/**
 * 更新提示框
 */
interface IUpdateDialog {
    fun showAutoUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showManualUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showForceDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showIsDownloading(updateHelper: IUpdateHelper)
    fun showNoUpdateDialog(updateHelper: IUpdateHelper)
    fun fileExsitsPrompt(updateInfo: UpdateEntity, file: File, isValid: Boolean)
}

/**
 * 安装包下载器
 */
interface IUpdateDownloader {
    fun startDownload(updateEntity: UpdateEntity, downloadListener: IFileDownloadListener?)
    fun cancelDownload()
    fun completeDownload()
}

/**
 * 校验并补全 CDN 上的 config.xml
 */
interface IConfigXmlChecker {
    /**
     * The entity may be null; the result arrives only through the listener.
     */
    fun checkConfigPathXml(updateEntity: UpdateEntity?, listener: Listener)

    interface Listener {
        // Success hands back an UpdateEntity, while failure carries no detail.
        fun onSuccess(updateEntity: UpdateEntity)
        fun onError()
    }
}

/**
 * 下载失败后的重试策略
 */
interface RetryPolicy {
    fun retry(download: BaseDownload, which: Int, updateEntity: UpdateEntity, e: Exception)
    fun getCurrentRetryCount(): Int
}
