/*
 * Contract for a text editor: supplies the title, length limit and starting text, and receives the
 * result or a cancel.
 */
package com.ai.marki.watermark.event

interface IContentEditCallback {
    val itemTitle: String
    val contentMaxTextLength: Int
    val beforeContent: String
    fun editAfterContent(content: String)
    fun onCancelEdit()
}
