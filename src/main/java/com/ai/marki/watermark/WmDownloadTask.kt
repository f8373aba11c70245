/*
 * Downloads a watermark zip, unpacks it, and reports each phase through WmDownloadTaskCallback
 * while tracking progress in state. startDownload hands the URL to DownloadManager under this
 * task's lock key. onSubscribe checks the network, onSuccess calls unzipFile, and onFailure marks
 * the task failed. unzipFile extracts off the main thread and then sets READY or FAIL on the main
 * thread. cancel stops both the download and the unzip subscription.
 */
package com.ai.marki.watermark

import android.util.Log

import com.ai.marki.watermark.api.bean.WatermarkBrief
import com.ai.marki.watermark2.R
import com.dralavo.commonutil.system.RuntimeContext

import shared.app.base.watermark.WatermarkPathHelper
import shared.app.base.watermark.zip.ZipUtils
import shared.lib.common.util.network.NetworkUtils
import shared.lib.download.core.DownloadCallback
import shared.lib.download.core.DownloadInfo
import shared.lib.download.core.DownloadManager

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import com.ai.marki.common.util.ToastUtil as ToastUtils

class WmDownloadTask(val watermark: WatermarkBrief, val callback: WmDownloadTaskCallback) {
    /**
     * @see STATE_NOT_DOWNLOAD
     * @see STATE_DOWNLOADING
     * @see STATE_READY
     * @see STATE_FAIL
     * @see STATE_CANCEL
     */
    var state: Int = STATE_NOT_DOWNLOAD
    /**
     * Holds only the unzip subscription and stays null until a download succeeds.
     */
    var disposable: Disposable? = null
    /**
     * A fresh object per task, used as the key for both DownloadManager.download and cancel.
     */
    private val lock = Any()

    companion object {
        const val STATE_NOT_DOWNLOAD = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_READY = 2
        const val STATE_FAIL = 3
        const val STATE_CANCEL = 4
    }

    interface WmDownloadTaskCallback {
        fun onDownloadStart(task: WmDownloadTask)
        fun onDownloadSuccess(task: WmDownloadTask)
        fun onDownloadFail(task: WmDownloadTask)
        fun onDownloadCancel(task: WmDownloadTask)
    }

    /**
     * The URL, zip path and unzip path all come from the brief argument, not from the watermark
     * property.
     */
    fun startDownload(brief: WatermarkBrief) {
        val zipPath = WatermarkPathHelper.instance.getZipPath(brief)
        val unzipPath = WatermarkPathHelper.instance.getUnzipPath(brief)
        DownloadManager.download(
            lock,
            brief.resourceUrl,
            zipPath,
            object : DownloadCallback<DownloadInfo<*>>() {
                override fun onSubscribe(disposable: Disposable?) {
                    super.onSubscribe(disposable)
                    // The network is checked once at subscribe time. Without it, the task fails,
                    // notifies the callback, cancels and toasts, in that order.
                    if (NetworkUtils.isNetworkAvailable(RuntimeContext.a())) {
                        state = STATE_DOWNLOADING
                        callback.onDownloadStart(this@WmDownloadTask)
                    } else {
                        Log.e("WmDownloadTask","${brief.id},onSubscribe cancel")
                        state = STATE_FAIL
                        callback.onDownloadFail(this@WmDownloadTask)
                        DownloadManager.cancel(lock)
                        ToastUtils.showToast(R.string.water_download_error)
                    }
                }

                override fun onProgress(key: Any?, info: DownloadInfo<*>?) {
                    super.onProgress(key, info)
                    info?.let {
                        // Percent is computed from bytes: for example, 512 of 2048 gives 25. The
                        // value is only logged.
                        logProgress((it.downloadedBytes * 1.0F / it.totalBytes * 100).toInt())
                    }
                }

                override fun onSuccess(key: Any?, info: DownloadInfo<*>?) {
                    // State stays DOWNLOADING during the unzip; READY comes only from unzipFile's
                    // success consumer.
                    logProgress(100)
                    unzipFile(zipPath, unzipPath)
                }

                override fun onFailure(key: Any?, info: DownloadInfo<*>?) {
                    Log.e("WmDownloadTask", "下载失败" + info?.error)
                    state = STATE_FAIL
                    callback.onDownloadFail(this@WmDownloadTask)
                }

                private fun logProgress(progress: Int) {
                    Log.e("WmDownloadTask","${brief.id},$progress%")
                }
            }
        )
    }

    /**
     * Emits unzipPath once the target exists after extraction. Null paths, a missing target or any
     * exception become onError.
     */
    class Unzip : ObservableOnSubscribe<String> {
        private var zipPath: String? = null
        private var unzipPath: String? = null

        constructor(zipPath: String?, unzipPath: String?) : super() {
            this.zipPath = zipPath
            this.unzipPath = unzipPath
        }

        override fun subscribe(emitter: ObservableEmitter<String>) {
            try {
                if (zipPath == null || unzipPath == null) {
                    emitter.onError(Exception("unzip path error"))
                } else {
                    ZipUtils.unzip(zipPath, unzipPath) // 解压缩文件
                    // The zip is deleted even if the target is later found missing.
                    File(zipPath).delete()
                    val unzipFile = File(unzipPath ?: "")
                    if (unzipFile.exists()) {
                        emitter.onNext(unzipPath!!)
                    } else {
                        emitter.onError(Exception("unzip fail"))
                    }
                }
            } catch (e: Exception) {
                // Only the message survives; the original exception type and stack are not passed
                // on.
                emitter.onError(Exception(e.message))
            }
        }
    }

    private fun unzipFile(zipPath: String, unzipPath: String) {
        // Both consumers run on the main thread, so state and callback updates happen there.
        disposable = Observable.create(Unzip(zipPath, unzipPath))
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<String> {
                    override fun accept(filePath: String) {
                        val unzipFile = File(unzipPath)
                        Log.e("WmDownloadTask", unzipFile.exists().toString())
                        state = STATE_READY
                        callback.onDownloadSuccess(this@WmDownloadTask)
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Log.e("WmDownloadTask", "Throwable ${throwable.message}")
                        state = STATE_FAIL
                        callback.onDownloadFail(this@WmDownloadTask)
                    }
                }
            )
    }

    /**
     * Sets CANCEL and calls onDownloadCancel whatever the current state, even after READY or FAIL.
     */
    fun cancel() {
        DownloadManager.cancel(lock)
        disposable?.dispose()
        state = STATE_CANCEL
        callback.onDownloadCancel(this)
    }
}
