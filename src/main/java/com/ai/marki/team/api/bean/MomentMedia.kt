/*
 * Describes one media item, either TYPE_IMAGE or TYPE_VIDEO in type, with its file path, trust
 * level, mark info, extra text and optional team ids.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep
import com.galvolia.prirolia.jni.WatermarkData

@Keep
data class MomentMedia(
    val type: Int, // image / video
    val mediaPath: String,
    val trustLevel: TrustLevel,
    val markInfo: MarkInfo = MarkInfo(),
    val extendInfo: String = "",
    val teamList: List<Long>? = null,
    @Transient val watermarkData: WatermarkData? = null,
    val deleteAfterPost: Boolean = true,
) {
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
