/*
 * Mutable remaining-count result; only leftNum is required, other fields have defaults.
 */
package com.ai.marki.imgaiprocess.ui

data class RemainInfo(
    var leftNum: Long,
    var needCharge: Boolean = false,
    var useTeamVip: Boolean = false,
    var teamExpireTimeSecond: Int = 0,
    var errorMsg: String? = null
)
