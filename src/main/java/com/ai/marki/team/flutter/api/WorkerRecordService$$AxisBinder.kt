package com.ai.marki.team.flutter.api

import com.ai.marki.team.flutter.workrecord.WorkerRecordServiceImp
import tv.athena.core.axis.AxisProvider

// Binder resolved by the Axis service framework through its class name
class `WorkerRecordService$$AxisBinder` : AxisProvider<WorkerRecordService> {
    /**
     * Builds a new WorkerRecordServiceImp on every call. Nothing is cached in this method.
     */
    override fun buildAxisPoint(clazz: Class<WorkerRecordService>): WorkerRecordService {
        return WorkerRecordServiceImp()
    }
}
