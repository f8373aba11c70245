package com.ai.marki.common.util

import android.content.Context
import kotlinx.coroutines.t0
import kotlinx.coroutines.withContext

internal suspend fun installAppCoroutine(
    callback: ((InstallEvent) -> Unit)?,
    context: Context,
    fileName: String,
    url: String
) {
    callback?.invoke(InstallEvent.AppDownloadStart)
    val downloadRes = withContext(t0.b()) {
        FileDownloader2.downloadFile(fileName, url)
    }
    callback?.invoke(if (downloadRes) InstallEvent.AppDownloadSuccess else InstallEvent.AppDownloadFail)

    ApkInstaller.installApk(context, fileName, callback)
}
