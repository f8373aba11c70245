/*
 * Sly message carrying only an ad code; equal codes give equal events.
 */
package com.ai.marki.common.gromore.bean

import tv.athena.core.sly.SlyMessage

data class AdCloseEvent(
    val adCode: String,
): SlyMessage
