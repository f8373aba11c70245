/*
 * Axis provider whose buildAxisPoint returns a new ScanServiceImpl on every call for ScanService.
 */
package com.ai.marki.scan.api

import com.ai.marki.scan.ScanServiceImpl
import tv.athena.core.axis.AxisProvider

class `ScanService$$AxisBinder` : AxisProvider<ScanService> {
    override fun buildAxisPoint(clazz: Class<ScanService>): ScanService {
        return ScanServiceImpl()
    }
}
