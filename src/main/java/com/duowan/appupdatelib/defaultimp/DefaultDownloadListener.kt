/*
 * Supplies default download callbacks: a completed file goes with its UpdateEntity to
 * ApkInstaller.install, whose beforeInstall hook does nothing. Progress is written to the debug
 * log, and start and error events cause no action.
 */
package com.duowan.appupdatelib.defaultimp

import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.IUpdateHelper
import com.duowan.appupdatelib.utils.ApkInstaller
import java.io.File

class DefaultDownloadListener : IFileDownloadListener {
   override fun onCompleted(file: File, updateEntity: UpdateEntity) {
        ApkInstaller.install(updateEntity, file, object : IUpdateHelper.InstallCallback {
            override fun beforeInstall() {
            }
        })
    }

   override fun onError(throwable: Throwable) {

    }

   override fun onProgress(progress: Long, total: Long) {
        LoggerProxy.d("DefaultDownloadListener", "progress = " + progress + ", total = " + total + " ")

    }

    override fun onStart() {
    }

    companion object
}
