/*
 * Popup count record kept intact through shrinking; an unset timestamp reads as zero.
 */
package com.ai.marki.camera2

import androidx.annotation.Keep

@Keep
data class PopupRecord(
    val number: Int,
    val remainTimes: Int,
    var recordTimestamp: Long? = null
) {
    val recordTimeStamp: Long
        get() {
            return recordTimestamp ?: 0
        }
}
