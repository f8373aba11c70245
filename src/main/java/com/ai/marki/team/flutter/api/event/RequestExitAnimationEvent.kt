/*
 * SlyMessage whose routeName is optional and takes its default when omitted.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class RequestExitAnimationEvent(val routeName: String = "") : SlyMessage
