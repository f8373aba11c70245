/*
 * Holds the outcome and byte progress of one file upload.
 */
package app.upload

data class UploadResult(val filePath: String?, val url: String?, val complete: Boolean = true, val currSize: Long = 0, val totalSize: kotlin.Long = 0) {}
