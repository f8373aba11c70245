/*
 * Response wrapper with result strings and optional UdbCookie data, null by default.
 */
package com.ai.marki.user.bean

import androidx.annotation.Keep

@Keep
data class GetUdbCookieResponse(
    val rescode: String = "",
    val resmsg: String = "",
    val data: UdbCookie? = null
)
