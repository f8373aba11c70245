/*
 * Marks an ImageView2 as configurable, then runs the optional configure block, which may override
 * that.
 */
package com.ai.marki.watermark.core.spec

import app.shared.module.watermark.core.spec.ImageView2

class ConfigurableImageViewInit(val configure: (ImageView2.() -> Unit)?): (ImageView2) -> Unit {

    override fun invoke(view: ImageView2) {
        view.configurable(true)
        configure?.invoke(view)
    }
}
