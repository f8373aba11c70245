/*
 * SlyMessage carrying only the integer position of one rewarded ad.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyRewardedAdCompleteEvent(val adPosition: Int) : SlyMessage
