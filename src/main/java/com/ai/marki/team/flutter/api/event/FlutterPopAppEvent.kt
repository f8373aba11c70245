package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * flutter pop app
 */
class FlutterPopAppEvent : SlyMessage
