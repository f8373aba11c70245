package com.ai.marki.watermark.prirolia.priroliaVersionManager

import com.ai.marki.watermark.prirolia.priroliaVersionManager.bean.Version

/**
 * One renderer (lua core) package to download: made for an app (lua) version, carrying a render
 * (package) version, fetched from url and checked against md5. retryCount counts the retries
 * RetryHandler has scheduled.
 */
data class DownloadTask2(
    val appVersion: Version,
    val renderVersion: Version,
    val url: String,
    val desc: String,
    val md5: String
) {
    var retryCount = 0

    val fromVersion: Version get() = appVersion
    val toVersion: Version get() = renderVersion
    val version: Version get() = renderVersion
    val versionName: String get() = renderVersion.toString()
    val name: String get() = desc

    companion object {
        /** The same task named as the lua core's download test names it. */
        operator fun invoke(
            luaVersion: Version,
            packageVersion: Version,
            downloadUrl: String,
            fileName: String,
            fileMD5: String
        ) = DownloadTask2(luaVersion, packageVersion, downloadUrl, fileName, fileMD5)
    }
}
