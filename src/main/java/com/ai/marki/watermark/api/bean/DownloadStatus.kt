/*
 * Pairs an integer status, whose named values are the three companion constants, with a progress
 * that defaults to zero.
 */
package com.ai.marki.watermark.api.bean

class DownloadStatus(val status: Int, val progress: Int = 0) {
    companion object {
        const val PENDING_DOWNLOAD = 0
        const val DOWNLOAD_ING = 1
        const val DOWNLOADED = 2
    }
}
