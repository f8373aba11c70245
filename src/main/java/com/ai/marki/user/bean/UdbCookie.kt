package com.ai.marki.user.bean

import androidx.annotation.Keep

/**
 * UDB登录凭证
 */
@Keep
data class UdbCookie(
    val osudb_uid: String = "",
    val osudb_appid: String = "",
    val osudb_oar: String = "",
    val osudb_c: String = ""
)
