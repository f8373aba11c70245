package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/** Flutter asks the camera to show the page receiving a shared watermark; data is the share as Flutter sent it. */
class ShowReceiveWatermarkPageEvent(val data: Map<*, *>) : SlyMessage
