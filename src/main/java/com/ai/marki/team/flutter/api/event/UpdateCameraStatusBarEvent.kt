/*
 * SlyMessage with an optional light-mode flag that defaults to null when omitted.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

internal class UpdateCameraStatusBarEvent(val isLightMode: Boolean? = null) : SlyMessage
