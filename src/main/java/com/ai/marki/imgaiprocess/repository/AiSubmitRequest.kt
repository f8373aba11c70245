/*
 * Submit request body holding three non-null strings: content, extras and extend.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep

@Keep
internal data class AiSubmitRequest(
    val content: String,
    val extras: String,
    val extend: String,
)
