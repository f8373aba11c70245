/*
 * Narrows the generic event callback so that only CaptureEvent2 events reach onSaveImageEvent;
 * other events are dropped.
 */
package com.galvolia.camera.event

import events.CaptureEvent2

interface GlobalSaveImageCallback : OnGlobalEventCallback {
    fun onSaveImageEvent(event: CaptureEvent2)

    /**
     * 实现绑定不同的事件监听
     */
    override fun onEvent(event: Any) {
        when (event) {
            is CaptureEvent2 -> onSaveImageEvent(event)
        }
    }
}
