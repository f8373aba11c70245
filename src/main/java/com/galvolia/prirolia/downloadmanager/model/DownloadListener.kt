/*
 * Reports one download's outcome: a file path or an error code.
 */
package com.galvolia.prirolia.downloadmanager.model

interface DownloadListener {

    fun onSuccess(filePath: String)
    fun onError(downloadErrorCode: DownloadErrorCode)

}
