/*
 * Identifies a location request by scene and show type; toKey gives "1_FULL" for scene 1 with
 * FULL.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.watermark.core.bean.LocationShowType

class LocationRequest(val scene: Int, val showType: LocationShowType) {
    fun toKey(): String = if (showType == LocationShowType.FULL) {
        "${scene}_${showType.name}"
    } else {
        "${scene}_${showType.name}"
    }
}
