/*
 * Show result for one rewarded ad position, where the code and msg strings are optional.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyRewardedAdShowEvent(
    val adPosition: Int,
    val success: Boolean,
    val code: String = "",
    val msg: String = "",
) : SlyMessage
