/*
 * A singleton factory function that returns a new CameraExtModeControl on every invocation.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.biz.config.CameraExtModeControl

internal object CameraExtModeControlInitializer : () -> CameraExtModeControl {
    override fun invoke(): CameraExtModeControl {
        return CameraExtModeControl()
    }
}
