/*
 * Process-wide switch that starts false; isEnabled reads and writes the private enabled field
 * directly.
 */
package com.ai.marki.camera2.config

object EnabledFlagHolder {
    private var enabled: Boolean = false

    /**
     * 开关状态
     */
    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
}
