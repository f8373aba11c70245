/*
 * SlyMessage naming, by its integer position, the banner ad slot it concerns.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyBannerAdCloseEvent(val adPosition: Int) : SlyMessage
