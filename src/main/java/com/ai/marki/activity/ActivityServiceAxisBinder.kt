/*
 * Binds ActivityService for Axis lookups by building a new ActivityServiceImpl each time
 * buildAxisPoint is called.
 */
package com.ai.marki.activity


import tv.athena.core.axis.AxisProvider

class `ActivityService$$AxisBinder` : AxisProvider<ActivityService> {
    override fun buildAxisPoint(axisPoint: Class<ActivityService>): ActivityService = ActivityServiceImpl()
}
