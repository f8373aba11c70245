/*
 * Holds an Int blacklist flag and a nullable list of phone strings.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
data class PhoneInfoResult(
    val isBlackList: Int,
    val phoneInfoList: ArrayList<String>?
)
