/*
 * SlyMessage pairing an AIDetectParamInfo with a function name string, both required.
 */
package com.ai.marki.team.flutter.api.event

import com.ai.marki.protobuf.AIDetectParamInfo
import tv.athena.core.sly.SlyMessage

class AiCommandControlEvent(val aiDetectParamInfo: AIDetectParamInfo, val functionName: String) : SlyMessage
