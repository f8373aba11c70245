/*
 * SlyMessage pairing a rewarded ad position with a time value in milliseconds.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyRewardedAdClosedEvent(
    val adPosition: Int,
    val timeMillis: Long,
) : SlyMessage
