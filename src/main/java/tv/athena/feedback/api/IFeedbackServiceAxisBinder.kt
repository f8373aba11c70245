/*
 * Supplies IFeedbackService through Axis by constructing a new FeedbackServiceImpl2 on each
 * buildAxisPoint call, ignoring the class argument.
 */
package tv.athena.feedback.api

import feedback.FeedbackServiceImpl2
import tv.athena.core.axis.AxisProvider

class `IFeedbackService$$AxisBinder` : AxisProvider<IFeedbackService> {

    override fun buildAxisPoint(clazz: Class<IFeedbackService>): IFeedbackService {
        return FeedbackServiceImpl2()
    }
}
