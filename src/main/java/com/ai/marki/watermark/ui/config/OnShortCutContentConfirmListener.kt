/*
 * Callback for a confirmed shortcut edit. It gives a cell, which may be null, and the edited item
 * configs keyed by Int.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell

interface OnShortCutContentConfirmListener {

    /**
     * 确认修改
     */
    fun onContentConfirm(cell: WatermarkCell?, editItems: Map<Int, ItemConfig>)
}
