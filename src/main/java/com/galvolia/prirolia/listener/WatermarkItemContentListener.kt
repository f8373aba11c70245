package com.galvolia.prirolia.listener

/**
 * 水印控件内容变化回调
 */
interface WatermarkItemContentListener {

    /**
     * @param itemId 控件 id
     * @param content 内容
     */
    fun onItemChange(
        itemId: Int,
        content: String
    )

}
