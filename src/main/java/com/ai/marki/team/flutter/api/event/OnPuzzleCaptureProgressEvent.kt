/*
 * SlyMessage with an integer progress value tagged by a string key.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class OnPuzzleCaptureProgressEvent(val progress: Int, val key: String) : SlyMessage
