/*
 * Builds a new LiveAIServiceImpl each time buildAxisPoint is asked for a LiveAIService.
 */
package com.ai.marki.live_ai.api

import com.ai.marki.live_ai.LiveAIServiceImpl
import tv.athena.core.axis.AxisProvider

class `LiveAIService$$AxisBinder` : AxisProvider<LiveAIService> {
    override fun buildAxisPoint(clazz: Class<LiveAIService>): LiveAIService {
        return LiveAIServiceImpl()
    }
}
