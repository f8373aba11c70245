/*
 * Failure reasons a download can report, each with a numeric code and a message.
 */
package com.galvolia.prirolia.downloadmanager.model

/**
 * Codes are offset from this base, so they run from 11001 to 11007.
 */
private const val BASE = 11000

enum class DownloadErrorCode(val code: Int, val message: String) {

    FILE_CREATE_FAILURE(BASE + 1, "File create failure."),
    DOWNLOAD_PATH_IS_EMPTY(BASE + 2, "Download path is empty."),
    REQUEST_FAILURE(BASE + 3, "Request failure."),
    BODY_IS_NULL(BASE + 4, "Body is null."),
    SAVE_TO_FILE_FAILURE(BASE + 5, "Save to file error."),
    FILE_RENAME_FAILURE(BASE + 6, "File rename error."),
    COMPRESS_FAILURE(BASE + 7, "Compress error.")

}
