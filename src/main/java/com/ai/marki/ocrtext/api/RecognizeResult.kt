package com.ai.marki.ocrtext.api

/**
 * One OCR outcome: the recognised lines, or an error code (0 when recognised).
 */
data class RecognizeResult(
    val logId: Long,
    val recogizeWords: List<String>?,
    val errorCode: Int = 0,
    val errorMessage: String? = null
) {
    /** The recognised lines, null when nothing was recognised. */
    val data: ArrayList<String>?
        get() = recogizeWords?.let { ArrayList(it) }
}
