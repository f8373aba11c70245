/*
 * Implements IFileTransferService by packing each request into a Bundle and passing it to a_2.h.i
 * with an integer code; pause, cancel and resume requests also store that code under "status".
 * init and unInit call bindService and unbindService on a_2.h. Upload and download requests first
 * pass the URL and callback to a_2.h.e. Only when that returns true is the DownloadInfo or
 * UploadInfo sent; otherwise the callback fails at once with ErrorCode.EXITED. Batch downloads
 * wrap each item in a BatchCallback, so every file's events reach one shared BatchDownloadHandler.
 */
package app.download

import android.os.Bundle
import download.BatchDownloadHandler
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.ErrorCode
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.IMultipleFileTransferCallback
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.util.a_2
import tv.athena.klog.api.KLog

// 在这里开启downloader -- 多任务
@ServiceRegister(serviceInterface = IFileTransferService::class)
class DownloadService2 : IFileTransferService, AxisLifecycle {

    companion object {

    }

    override fun pause(url: String) {
        // 1003: pause request
        val bundle = Bundle().apply {
            this.putInt("status", 1003)
            this.putString("url", url)
        }
        a_2.h.i(bundle, 1003)
    }

    override fun cancel(url: String) {
        // 1004: cancel request
        val bundle = Bundle().apply {
            this.putInt("status", 1004)
            this.putString("url", url)
        }
        a_2.h.i(bundle, 1004)
    }

    /**
     * A null callback skips the a_2.h.d call, but the resume request is still sent for the URL.
     */
    override fun continuing(url: String, callback: IFileTransferCallback?) {
        if (null != callback) {
            a_2.h.d(url, callback)
        }
        // 1008: resume request
        val bundle = Bundle().apply {
            this.putInt("status", 1008)
            this.putString("url", url)
        }
        a_2.h.i(bundle, 1008)
    }

    override fun unInit() {
        a_2.h.unbindService()
    }


    override fun downloadFile(downloadInfo: DownloadInfo, callback: IFileTransferCallback) {
        // When a_2.h.e returns false, no Bundle is sent; the failure goes straight to the caller's
        // callback and is also logged.
        if (a_2.h.e(downloadInfo.url, callback)) {
            val bundle = Bundle()
            bundle.putParcelable("download_info", downloadInfo)
            // 2001: download task
            a_2.h.i(bundle, 2001)
        } else {
            callback.onFailure(ErrorCode.EXITED, "任务以存在队列中，请勿重复执行任务。")
            KLog.e("DownloadService", "任务以存在队列中，请耐心等候。")
        }
    }

    override fun downloadMultipleFiles(downloadInfoList: MutableList<DownloadInfo>, callback: IMultipleFileTransferCallback) {
        // Every item is checked and sent on its own. In a list of three where only the second is
        // rejected, the first and third still get 2001 requests and onSingleFail reports the
        // second. The handler is still built over the whole list, rejected items included.
        val batchDownloadHandler = BatchDownloadHandler(downloadInfoList, callback)
        downloadInfoList.forEach { downloadInfo: DownloadInfo ->
            if (a_2.h.e(downloadInfo.url, BatchCallback(downloadInfo, batchDownloadHandler, callback))) {
                val bundle = Bundle()
                bundle.putParcelable("download_info", downloadInfo)
                a_2.h.i(bundle, 2001)
            } else {
                callback.onSingleFail(downloadInfo.url, ErrorCode.EXITED, "任务以存在队列中，请勿重复执行任务。")
                KLog.e("DownloadService", "任务以存在队列中，请耐心等候。")
            }
        }
    }


    /**
     * Tags each single-file event with info.url before handing it to the shared handler.
     * onCanceled and onPaused do nothing, so the handler only sees progress, completion and
     * failure.
     */
    class BatchCallback(val info: DownloadInfo, val handler: BatchDownloadHandler, val callback: IMultipleFileTransferCallback) : IFileTransferCallback {
        override fun onCanceled() {
        }

        override fun onComplete(jsonString: String) {
            handler.onFileComplete(info.url, jsonString)
        }

        override fun onFailure(errorCode: Int, errorInfo: String) {
            handler.onFileFailed(info.url, errorCode, errorInfo)
        }

        override fun onPaused() {
        }

        override fun onProgressChange(progress: Int) {
            handler.reportProgress(info.url, progress)
        }
    }

    override fun uploadFile(uploadInfo: UploadInfo, callback: IFileTransferCallback) {
        KLog.d("DownloadService", "接收上传任务")
        if (a_2.h.e(uploadInfo.url, callback)) {
            val bundle = Bundle()
            bundle.putParcelable("upload_info", uploadInfo)
            // 2002: upload task
            a_2.h.i(bundle, 2002)
        } else {
            callback.onFailure(ErrorCode.EXITED, "任务以存在队列中，请勿重复执行任务。")
            KLog.e("DownloadService", "任务以存在队列中，请耐心等候。")
        }
    }

    override fun init() {
        KLog.i("DownloadService", "--------------------FileTransferService init --------------")
        a_2.h.bindService()
    }
}
