/*
 * SlyMessage with a success flag, a message, a result path and a string key.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class OnPuzzleCaptureResultEvent(val isSuccess: Boolean, val msg: String, val resultPath: String, val key: String) :
    SlyMessage
