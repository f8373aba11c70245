/*
 * Public SlyMessage carrying a show flag and an optional tab index.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkPanelStatusChangeEvent(
    val isShow: Boolean,
    val tabIndex: Int? = null
) : SlyMessage
