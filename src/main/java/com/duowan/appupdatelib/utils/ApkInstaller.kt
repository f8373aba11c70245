/*
 * Hands a downloaded package to the system installer through an ACTION_VIEW intent, after running
 * the caller's beforeInstall hook.
 */
package com.duowan.appupdatelib.utils

import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import app.update.logging.LoggerProxy
import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.File

/**
 * 安装下载好的安装包: 交给系统安装界面
 */
object ApkInstaller {
    private const val TAG = "ApkInstaller"

    @JvmStatic
    fun install(updateEntity: UpdateEntity, file: File, callback: IUpdateHelper.InstallCallback?) {
        callback?.beforeInstall()
        showInstallPrompt(updateEntity, file)
    }

    /** Opens the system installer on file. */
    @JvmStatic
    fun showInstallPrompt(updateEntity: UpdateEntity, file: File) {
        val context = UpdateConfig.context
        // NEW_TASK lets startActivity work when the context is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a provider declared as packageName + ".fileprovider",
            // otherwise getUriForFile throws.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            android.net.Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        LoggerProxy.i(TAG, "install ${file.path} for version ${updateEntity.getVer()}")
        context.startActivity(intent)
    }

    /** Removes an apk that failed its check. */
    @JvmStatic
    fun promptDelete(file: File) {
        LoggerProxy.w(TAG, "delete invalid apk ${file.path}")
        // The boolean result of delete is ignored.
        file.delete()
    }
}
