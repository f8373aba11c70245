package com.ai.marki.camera2.config

import androidx.annotation.Keep

/**
 * @param stocktakingId [盘点]
 * @param inboundId   [入库]
 * @param outboundId  [出库]
 */
@Keep
data class InventoryWmInfo(val outboundId: String, val inboundId: String, val stocktakingId: String)
