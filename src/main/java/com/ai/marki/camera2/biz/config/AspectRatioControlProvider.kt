/*
 * Creates a new AspectRatioControl from the held fragment and ConfigViewControl each time this
 * function object is invoked.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.biz.CameraFragment

private class AspectRatioControlProvider(
    private val owner: CameraFragment,
    private val control: ConfigViewControl
) : () -> AspectRatioControl {
    override fun invoke(): AspectRatioControl {
        return AspectRatioControl(owner, control)
    }
}
