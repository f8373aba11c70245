/*
 * SlyMessage holding an integer code and a message string, both non-null.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class OnAiCommandResultEvent(val code: Int, val msg: String) : SlyMessage
