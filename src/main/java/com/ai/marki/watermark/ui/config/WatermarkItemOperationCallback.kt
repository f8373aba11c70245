/*
 * Lets watermark item views submit a new item configuration or ask for the text editor matching
 * their style.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.bean.WatermarkItemEx

interface WatermarkItemOperationCallback {
    /**
     * 提交水印项的配置
     */
    fun setItemConfig(item: WatermarkItemEx, itemConfig: ItemConfig)

    /**
     * 请求跳转至对应样式的文本编辑器
     *
     */
    fun dispatchEditOperation(item: WatermarkItemEx)
}
