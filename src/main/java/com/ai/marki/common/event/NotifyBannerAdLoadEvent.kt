/*
 * SlyMessage giving a banner slot's integer position together with its height.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyBannerAdLoadEvent(
    val adPosition: Int,
    val adHeight: Int,
) : SlyMessage
