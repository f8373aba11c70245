/*
 * Callback that passes a confirmed title and content for an item id.
 */
package com.ai.marki.watermark.config

interface OnContentConfirmListener {

    fun onContentConfirm(
        itemId: Int,
        title: String,
        content: String
    )
}
