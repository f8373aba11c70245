package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/** The scan camera's detection result for Flutter: the detected content, or "" when none. */
class CameraDetectResultEvent(val content: String) : SlyMessage
