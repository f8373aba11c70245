/*
 * Declares OCR setup and callback-based recognition of an image file.
 */
package com.ai.marki.ocrtext.api

import java.io.File

interface OcrService {

    fun init()

    suspend fun recognize(
        imageFile: File,
        callback: ((RecognizeResult) -> Unit)?
    )
}
