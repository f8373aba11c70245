/*
 * Action after preview, each with an Int value; for example, EDIT_WATERMARK is 2.
 */
package com.ai.marki.album.api.bean

enum class ToImagePreviewNextAction(val value: Int) {
    DEFAULT(0),

    //去除水印
    REMOVE_WATERMARK(1),

    //编辑水印
    EDIT_WATERMARK(2),


}
