/*
 * Callback that receives only the confirmed content string, with no item id.
 */
package com.ai.marki.watermark.ui.config

interface OnSelectContentConfirmListener {

    /**
     * 确认修改
     */
    fun onContentConfirm(content: String)
}
