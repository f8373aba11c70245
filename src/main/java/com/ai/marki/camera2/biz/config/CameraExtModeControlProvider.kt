/*
 * Supplies a brand-new CameraExtModeControl each time it is invoked.
 */
package com.ai.marki.camera2.biz.config

private object CameraExtModeControlProvider : () -> CameraExtModeControl {
    override fun invoke(): CameraExtModeControl {
        return CameraExtModeControl()
    }
}
