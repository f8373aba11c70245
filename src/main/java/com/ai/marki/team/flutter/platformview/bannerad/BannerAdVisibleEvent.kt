/*
 * SlyMessage pairing a banner ad position with whether that ad is visible.
 */
package com.ai.marki.team.flutter.platformview.bannerad

import tv.athena.core.sly.SlyMessage

data class BannerAdVisibleEvent(
    val adPosition: Int,
    val visible: Boolean
) : SlyMessage
