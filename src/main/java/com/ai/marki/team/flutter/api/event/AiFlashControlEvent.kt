/*
 * SlyMessage wrapping one non-null AIDetectParamInfo and nothing else.
 */
package com.ai.marki.team.flutter.api.event

import com.ai.marki.protobuf.AIDetectParamInfo
import tv.athena.core.sly.SlyMessage

class AiFlashControlEvent(val aiDetectParamInfo: AIDetectParamInfo) : SlyMessage
