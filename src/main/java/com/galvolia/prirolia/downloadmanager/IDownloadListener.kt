/*
 * Receives a no-argument callback from DownloadManager after each successful download.
 */
package com.galvolia.prirolia.downloadmanager

interface IDownloadListener {
    fun onDownSuccess()
}
