/*
 * Maps the view strings in click payloads to click types.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

/**
 * View 点击的类型
 * WINDOW：GPUMark的窗口，未匹配的值也按此类型处理；
 * WATERMARK：水印元素的点击；
 * CUSTOM：客户端自定义的View的点击事件
 */
enum class ViewClickType(val value: String) {
    WINDOW("window"), WATERMARK("watermark"), CUSTOM("custom");

    companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("Watermark") or an empty string
         * returns WINDOW.
         */
        fun fromValue(value: String): ViewClickType {
            return when (value) {
                WINDOW.value -> WINDOW
                WATERMARK.value -> WATERMARK
                CUSTOM.value -> CUSTOM
                else -> WINDOW
            }
        }
    }
}
