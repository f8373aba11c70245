/*
 * Supplies the feedback service to the axis lookup, returning a new FeedbackServiceImpl on every
 * buildAxisPoint call.
 */
package com.ai.marki.feedback.api

import com.ai.marki.feedback.FeedbackServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * feedback 组件的axis 绑定类
 */
class `FeedbackService$$AxisBinder` : AxisProvider<FeedbackService> {

    override fun buildAxisPoint(clazz: Class<FeedbackService>): FeedbackService {
        return FeedbackServiceImpl()
    }

}
