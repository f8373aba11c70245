/*
 * Returns the mark filter's first missing required item id, or -1 when either is null.
 */
package com.ai.marki.camera2.biz.capture

internal class CheckWmMissingRequiredIndex(private val owner: CaptureViewControl) : () -> Int {
    override fun invoke(): Int {
        return owner.peekCameraFragment().getMarkFilter()?.getFirstMissingRequestItemId() ?: -1
    }
}
