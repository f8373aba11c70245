/*
 * Mutable request data whose media fields default to empty strings or zero, so callers must supply
 * only type, content, dLng, dLat and mark details.
 */
package com.ai.marki.team.moment.bean

data class PostPersonMomentReq(
    var iType: Int,
    var sOrigPicUrl: String = "",
    var sVideoUrl: String = "",
    var iDuration: Int = 0,
    var iWidth: Int = 0,
    var iHeight: Int = 0,
    var sMD5: String = "",
    var lSize: Long = 0,
    var sCoverUrl: String = "",
    var sContent: String,
    var dLng: Double,
    var dLat: Double,
    var sMarkId: String,
    var sMarkName: String,
    var iMarkTime: Int
)
