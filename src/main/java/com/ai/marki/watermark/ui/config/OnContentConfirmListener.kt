/*
 * Callback that carries a confirmed item's id, title, content and voice-input flag.
 */
package com.ai.marki.watermark.ui.config

interface OnContentConfirmListener {

    /**
     * 确认
     */
    fun onContentConfirm(
        itemId: Int, title: String,
        content: String,
        isVoiceEnter: Boolean
    )

}
