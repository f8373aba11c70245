package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

/** A route asked the camera to switch mode ("camera/video", "camera/puzzle"); [url] is the whole route. */
class CameraModeRouterEvent(val url: String) : SlyMessage
