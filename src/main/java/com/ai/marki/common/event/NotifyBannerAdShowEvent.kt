/*
 * SlyMessage carrying a map from ad position to a show flag.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyBannerAdShowEvent(val show: Map<Int, Boolean>) : SlyMessage
