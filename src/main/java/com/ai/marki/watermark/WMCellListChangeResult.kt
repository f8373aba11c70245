package com.ai.marki.watermark

import androidx.annotation.Keep
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell

/**
 * 变化列表
 *
 */
@Keep
data class WMCellListChangeResult(
    /** 水印类别 */
    val keyKind: KeyKind,
    /** 删除列表 */
    val deleteList: List<WatermarkCell>? = null
)
