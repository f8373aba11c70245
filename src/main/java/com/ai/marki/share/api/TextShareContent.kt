/*
 * Plain-text form of ShareContent; its only data is the text.
 */
package com.ai.marki.share.api

data class TextShareContent(
    val text: String
) : ShareContent
