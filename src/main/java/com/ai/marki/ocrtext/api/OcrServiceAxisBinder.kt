/*
 * Supplies a new OcrServiceImpl each time the axis provider is asked for an OcrService.
 */
package com.ai.marki.ocrtext.api

import com.ai.marki.ocrtext.OcrServiceImpl
import tv.athena.core.axis.AxisProvider

class `OcrService$$AxisBinder` : AxisProvider<OcrService> {
    override fun buildAxisPoint(clazz: Class<OcrService>): OcrService {
        return OcrServiceImpl()
    }
}
