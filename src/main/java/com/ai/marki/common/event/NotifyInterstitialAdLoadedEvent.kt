/*
 * SlyMessage carrying the integer position of one interstitial ad slot.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class NotifyInterstitialAdLoadedEvent(val adPosition: Int) : SlyMessage
