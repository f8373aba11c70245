/*
 * Rewarded ad position plus a millisecond time value, with the same shape as the closed event.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyRewardedAdPlayStartEvent(
    val adPosition: Int,
    val timeMillis: Long,
) : SlyMessage
