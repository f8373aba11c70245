/*
 * Marks a LocationData as configurable, then runs the optional configure block, which may override
 * that.
 */
package com.ai.marki.watermark.core.spec

import app.shared.module.watermark.core.spec.LocationData

class LocationViewInit(val configure: (LocationData.() -> Unit)?): (LocationData) -> Unit {

    override fun invoke(view: LocationData) {
        view.configurable(true)
        configure?.invoke(view)
    }
}
