/*
 * Applies only the optional configure block to an ImageView2 and does nothing when that block is
 * null.
 */
package com.ai.marki.watermark.core.spec

import app.shared.module.watermark.core.spec.ImageView2

class ImageViewInit(val configure: (ImageView2.() -> Unit)?): (ImageView2) -> Unit {

    override fun invoke(view: ImageView2) {
        configure?.invoke(view)
    }
}
