/*
 * Source-only annotation naming the two history type strings, title and content.
 */
package com.ai.marki.watermark.core.db

@Retention(AnnotationRetention.SOURCE)
annotation class HistoryType {
    companion object {
        const val Title = "title"
        const val Content = "content"
    }
}
