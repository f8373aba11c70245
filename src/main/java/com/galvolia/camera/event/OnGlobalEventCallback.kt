/*
 * Single entry point for handing any global event object to a listener.
 */
package com.galvolia.camera.event

interface OnGlobalEventCallback {
    fun onEvent(event: Any)
}
