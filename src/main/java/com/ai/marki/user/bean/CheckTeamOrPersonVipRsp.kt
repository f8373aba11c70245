/*
 * Response holding code, message and a Boolean result, defaulting to 0, empty and false.
 */
package com.ai.marki.user.bean

import androidx.annotation.Keep

@Keep
data class CheckTeamOrPersonVipRsp(
    val code: Int = 0,
    val msg: String = "",
    val data: Boolean = false
)
