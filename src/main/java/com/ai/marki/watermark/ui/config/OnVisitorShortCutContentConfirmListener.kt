/*
 * Works like the shortcut confirm callback but also passes a non-null CustInfo, along with the
 * nullable cell and the edited item configs keyed by Int.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell

interface OnVisitorShortCutContentConfirmListener {

    /**
     * 确认修改
     */
    fun onContentConfirm(cell: WatermarkCell?, editItems: Map<Int, ItemConfig>, custInfo: CustInfo)
}
