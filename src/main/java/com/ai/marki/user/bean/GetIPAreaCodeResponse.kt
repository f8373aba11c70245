/*
 * Response wrapper whose data field holds an IPAreaCode; no field has a default.
 */
package com.ai.marki.user.bean

import androidx.annotation.Keep

@Keep
data class GetIPAreaCodeResponse(
    val rescode: String,
    val resmsg: String,
    val pos: String,
    val stoken: String,
    val data: IPAreaCode
)
