/*
 * Download states, declared in order: pending, in progress, then finished.
 */
package com.ai.marki.camera2.biz.config

enum class DownloadStatus {
    PENDING_DOWNLOAD,
    DOWNLOAD_ING,
    DOWNLOADED,
}
