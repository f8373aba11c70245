/*
 * Accepts a NumInfo value as a callback and does nothing with it.
 */
package com.ai.marki.imageeditor

import app.model.NumInfo

internal object InitListener12 : (NumInfo) -> Unit {

    override fun invoke(p1: NumInfo) {

    }
}
