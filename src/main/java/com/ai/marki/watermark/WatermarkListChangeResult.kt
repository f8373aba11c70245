/*
 * Immutable change record for watermark lists: the full list for one KeyKind plus optional added,
 * updated and deleted subsets, each null when not given.
 */
package com.ai.marki.watermark

import androidx.annotation.Keep

import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.bean.WatermarkListItem

@Keep
data class WatermarkListChangeResult(
    val keyKind: KeyKind,
    val allList: List<WatermarkListItem>,
    val addList: List<WatermarkListItem>? = null,
    val updateList: List<WatermarkListItem>? = null,
    val deleteList: List<WatermarkListItem>? = null,
)
