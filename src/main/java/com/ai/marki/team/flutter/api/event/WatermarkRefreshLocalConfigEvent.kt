/*
 * SlyMessage carrying one non-null config string, visible only inside this module.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

internal class WatermarkRefreshLocalConfigEvent(
    val config: String
) : SlyMessage
