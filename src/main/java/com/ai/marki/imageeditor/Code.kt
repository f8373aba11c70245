/*
 * Integer result codes: 0 for success, negative values for timeout and image-step failures.
 */
package com.ai.marki.imageeditor

enum class Code constructor(val value: Int) {
    SUCCESS(0),

    TIMEOUT(-1),

    UPLOAD_IMAGE_FILE_FAIL(-2),

    ASK_LIGHT_PIC_FAIL(-3),

    GET_LIGHT_PIC_FAIL(-4),

    DOWNLOAD_IMAGE_FILE_FAIL(-5),
}
