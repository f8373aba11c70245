/*
 * Callback for confirming edits to a custom item, identified by itemId, or for deleting it.
 */
package com.ai.marki.watermark.ui.config

interface CustomItemOperationListener {

    /**
     * 确认自定义项的修改
     */
    fun onConfirm(itemId: Int, title: String, content: String)

    /**
     * 删除自定义项
     */
    fun onDelete(itemId: Int)
}
