/*
 * Sets the given date-time format on a DateTimeData, then runs the optional configure block, which
 * may override it.
 */
package com.ai.marki.watermark.core.spec

import app.shared.module.watermark.core.spec.DateTimeData

class DateTimeViewInit(
    val format: String,
    val configure: (DateTimeData.() -> Unit)?
): (DateTimeData) -> Unit {

    override fun invoke(view: DateTimeData) {
        view.format(format)
        configure?.invoke(view)
    }
}
