/*
 * Public SlyMessage carrying one non-null Boolean, shouldObserver.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkDialogEventObserverEvent(
    val shouldObserver: Boolean
) : SlyMessage
