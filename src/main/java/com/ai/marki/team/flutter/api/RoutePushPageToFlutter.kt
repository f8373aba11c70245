package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

/** Asks the main Flutter engine to push the page of an in-app route url. */
class RoutePushPageToFlutter(val url: String) : SlyMessage
