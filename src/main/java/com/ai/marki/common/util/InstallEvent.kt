/*
 * Download and install stages sent to installation progress callbacks.
 */
package com.ai.marki.common.util

enum class InstallEvent {
    AppDownloadStart,
    AppDownloadSuccess,
    AppDownloadFail,
    AppInstallStart,
    AppInstallComplete,
    AppInstallFail,
    AppInstallAction
}
