/*
 * Hosts update downloads in an Android Service. A client binds through the companion's
 * bindService, receives a DownloadBinder and calls start. start wraps the listener in a
 * FileDownloadCallback and passes the entity to the entity's own network service. The callback
 * forwards events to the listener, reports each outcome to DownloadReporter and stops the service
 * after success or error. The companion's bound flag is shared by every instance and is written by
 * bindService, onBind, onUnbind and closeService.
 */
package com.duowan.appupdatelib.defaultimp

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.utils.ResultReporter
import download.report.DownloadReporter
import java.io.File
import java.util.Date

class DownloadService : Service() {
    inner class DownloadBinder : Binder() {
        private var mFileDownloadCallBack: FileDownloadCallback? = null
        private var mUpdateEntity: UpdateEntity? = null

        /**
         * Each start replaces the previous callback, so a later stop cancels only the newest one.
         */
        fun start(updateEntity: UpdateEntity, downloadListener: IFileDownloadListener?) {
            mUpdateEntity = updateEntity
            mFileDownloadCallBack = FileDownloadCallback(updateEntity, downloadListener)
            startDownload(updateEntity, mFileDownloadCallBack!!)
        }

        fun stop() {
            if (mFileDownloadCallBack != null) {
                mFileDownloadCallBack!!.cancel()
            }
            // The network download is cancelled as well, because cancelling the callback only
            // drops events and does not stop the transfer.
            if (mUpdateEntity != null && mUpdateEntity!!.getNetworkService() != null) {
                mUpdateEntity!!.getNetworkService()!!.cancelDownload()
            }
            closeService()
        }
    }


    /**
     * 取消服务
     */
    fun closeService() {
        LoggerProxy.i("DownloadService", "service closed")
        setServiceBound(false)
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder {
        LoggerProxy.i("DownloadService", "service bind")
        setServiceBound(true)
        return DownloadBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        setServiceBound(false)
        return super.onUnbind(intent)
    }

    fun startDownload(updateEntity: UpdateEntity, downloadListener: FileDownloadCallback) {
        val networkService = updateEntity.getNetworkService()
        // If the entity has no network service, nothing is downloaded and the callback never
        // fires.
        networkService?.download(updateEntity, downloadListener)
    }



    inner class FileDownloadCallback(var updateEntity: UpdateEntity, private var mOnFileDownloadListener: IFileDownloadListener?) :
        INetWorkService.DownloadCallback {
        var cancelled = false
        /**
         * Start time in milliseconds for the durations sent to DownloadReporter. It is set at
         * construction and set again when the network service calls onStart, so timing counts from
         * onStart when that call comes.
         */
        var startTime: Long = 0

        init {
            startTime = Date().time
        }

        fun cancel() {
            // Clearing the listener and setting cancelled keep later events from reaching it. The
            // cancel itself is reported with code "1", where errors use "-1" and success uses "0".
            mOnFileDownloadListener = null
            cancelled = true
            DownloadReporter.reportDownload(startTime, "1")
        }

        override fun onError(throwable: Throwable) {
            if (cancelled) {
                return
            }
            DownloadReporter.reportDownload(startTime, "-1")
            if (mOnFileDownloadListener != null) {
                mOnFileDownloadListener!!.onError(throwable)
            }
            // If stopping the service throws, the shared flag is still marked unbound.
            try {
                closeService()
            } catch (e: Exception) {
                e.printStackTrace()
                setServiceBound(false)
            }
        }

        override fun onProgress(progress: Long, total: Long) {
            if (cancelled) {
                return
            }
            if (mOnFileDownloadListener != null) {
                mOnFileDownloadListener!!.onProgress(progress, total)
            }

        }

        override fun onStart() {
            startTime = Date().time
            if (cancelled) {
                return
            }
            if (mOnFileDownloadListener != null) {
                mOnFileDownloadListener!!.onStart()
            }

        }

        override fun onSuccess(file: File) {
            if (cancelled) {
                return
            }
            ResultReporter.reportDownloadSuccess()
            if (mOnFileDownloadListener != null) {
                mOnFileDownloadListener!!.onCompleted(file, updateEntity)
            }
            // Success is reported with the file's length in bytes, after the listener has handled
            // the file.
            DownloadReporter.reportDownload(startTime, "0", file.length().toString())
            try {
                closeService()
            } catch (e: Exception) {
                e.printStackTrace()
                setServiceBound(false)
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private var bound = false
        fun isServiceActive(): Boolean {
            return isBoundState()
        }

        fun isBoundState(): Boolean {
            return bound
        }

        fun setServiceBound(bound: Boolean) {
            this.bound = bound
        }

        /**
         * 后台服务下载
         */
        fun bindService(connection: ServiceConnection) {
            val config = UpdateConfig
            val intent = Intent(config.context, DownloadService::class.java)
            // Below API 26 the service is also started, so it outlives the binding until stopSelf.
            // From API 26 it is only bound, since starting a service from the background there
            // throws IllegalStateException.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                config.context.startService(intent)
            }
            config.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            // The flag is set as soon as the bind is requested, before onBind runs.
            setServiceBound(true)
        }
    }
}
