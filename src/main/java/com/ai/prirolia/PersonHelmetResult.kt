package com.ai.prirolia

import androidx.annotation.Keep

/**
 * 人与安全帽关联检测结果
 */
@Keep
data class PersonHelmetResult(
    var result: Int,
    var peopleWithHelmet: ArrayList<DetectBox>,
    var peopleWithoutHelmet: ArrayList<DetectBox>,
    var isEqual: Boolean
)
