/*
 * Downloads a file on the IO dispatcher, then installs it as an APK, sending progress events to
 * the optional callback; installation runs only after a successful download.
 */
package com.ai.marki.common.util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun installAppCoroutine(
    callback: ((InstallEvent) -> Unit)?,
    context: Context,
    fileName: String,
    url: String
) {
    callback?.invoke(InstallEvent.AppDownloadStart)
    val downloadRes = withContext(Dispatchers.IO) {
        FileDownloader2.downloadFile(fileName, url)
    }
    callback?.invoke(if (downloadRes) InstallEvent.AppDownloadSuccess else InstallEvent.AppDownloadFail)
    if (!downloadRes) return

    // The same callback receives the install-stage events.
    InstallUtil.installApk(context, fileName, callback)
}
