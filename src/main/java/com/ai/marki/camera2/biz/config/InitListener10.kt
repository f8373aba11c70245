/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.ai.marki.camera2.biz.config

private object InitListener10 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // nothing
    }
}
