/*
 * Holds one area code string, nested as data in GetIPAreaCodeResponse.
 */
package com.ai.marki.user.bean

import androidx.annotation.Keep

@Keep
data class IPAreaCode(
    val code: String
)
