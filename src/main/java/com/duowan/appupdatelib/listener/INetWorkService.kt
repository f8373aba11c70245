/*
 * Declares the updater's network side. checkForUpdate sends the RequestEntity to a url and returns
 * the raw response string through Callback. download fetches the package for an UpdateEntity, and
 * cancelDownload stops it.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import java.io.File

/**
 * 检查更新与下载安装包的网络服务
 */
interface INetWorkService {
    fun checkForUpdate(url: String, params: RequestEntity, callBack: Callback)
    /**
     * Progress is reported through DownloadService.FileDownloadCallback, not the nested
     * DownloadCallback.
     */
    fun download(updateEntity: UpdateEntity, callback: DownloadService.FileDownloadCallback)
    fun cancelDownload()

    /**
     * 检查更新请求的结果
     */
    interface Callback {
        fun onSuccess(result: String)
        fun onError(e: Throwable)
    }

    /**
     * 安装包下载的进度与结果
     */
    interface DownloadCallback {
        fun onStart()
        fun onProgress(progress: Long, total: Long)
        fun onSuccess(file: File)
        fun onError(throwable: Throwable)
    }
}
