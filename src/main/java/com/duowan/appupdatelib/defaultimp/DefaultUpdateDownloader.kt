/*
 * Runs an update download through DownloadService. startDownload binds to the service and, once
 * the connection arrives, hands the entity and listener to the service's DownloadBinder.
 * completeDownload and cancelDownload both stop that binder and release the binding. The cancelled
 * flag covers a stop that arrives before the connection does.
 */
package com.duowan.appupdatelib.defaultimp

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.IUpdateDownloader

class DefaultUpdateDownloader : IUpdateDownloader {
    /**
     * True only while this downloader holds a connected binding. It guards unbindService, which
     * throws IllegalArgumentException for a connection that is not registered.
     */
    private var bound = false
    private var binder: DownloadService.DownloadBinder? = null
    private var serviceConnection: ServiceConnection? = null
    private var cancelled = false
    override fun completeDownload() {
        cancelled = true
        if (binder != null) {
            binder!!.stop()
        }
        if (bound && serviceConnection != null) {
            UpdateConfig.context.unbindService(serviceConnection!!)
            bound = false
        }
    }

    override fun startDownload(updateEntity: UpdateEntity, downloadListener: IFileDownloadListener?) {
        cancelled = false
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                // completeDownload ran before the connection arrived, so the late binding is
                // released here and no download is started.
                if (cancelled) {
                    UpdateConfig.context.unbindService(this)
                    return
                }
                bound = true
                startWithBinder(iBinder as DownloadService.DownloadBinder, updateEntity, downloadListener)
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                bound = false
            }
        }
        DownloadService.bindService(serviceConnection!!)

    }

    override fun cancelDownload() {
        completeDownload()
    }

    private fun startWithBinder(binder: DownloadService.DownloadBinder, updateEntity: UpdateEntity, downloadListener: IFileDownloadListener?) {
        this.binder = binder
        binder.start(updateEntity, downloadListener)
    }

}
