/*
 * Holds the current surface and its size, and forwards creation, resize and destruction events to
 * registered callbacks. The platform side drives state through onSurfaceCreated,
 * onSurfaceSizeChanged and onSurfaceDestroyed, and each call overwrites the stored surface and
 * size before notifying. A callback added after the surface exists is replayed the current state
 * at once. A width or height of -1 means the size is unknown.
 */
package com.galvolia.camera

import java.util.concurrent.CopyOnWriteArrayList

class SurfaceProviderImpl : SurfaceProvider {

    /**
     * Copy-on-write lets callbacks be added or removed during a dispatch loop, because each
     * iteration runs over a snapshot.
     */
    private val callbacks = CopyOnWriteArrayList<SurfaceProvider.Callback>()

    private var surface: Any? = null

    private var width: Int = -1

    private var height: Int = -1

    override fun getSurface(): Any? = surface

    override fun getWidth(): Int = width

    override fun getHeight(): Int = height

    override fun addCallback(callback: SurfaceProvider.Callback) {
        // addIfAbsent drops duplicates, so a callback registered twice is neither replayed nor
        // notified twice.
        if (callbacks.addIfAbsent(callback)) {
            surface?.let {
                callback.onSurfaceCreated(it, width, height)
                // The size is replayed only when both sides are positive; a surface created with
                // the default -1, -1 sends only onSurfaceCreated.
                if (width > 0 && height > 0) {
                    callback.onSurfaceSizeChanged(it, width, height)
                }
            }
        }
    }

    override fun removeCallback(callback: SurfaceProvider.Callback) {
        callbacks.remove(callback)
    }

    fun onSurfaceCreated(surface: Any, width: Int = -1, height: Int = -1) {
        this.surface = surface
        this.width = width
        this.height = height
        callbacks.forEach {
            it.onSurfaceCreated(surface, width, height)
        }
    }

    fun onSurfaceDestroyed(surface: Any) {
        // Size resets to -1 so getters report unknown, while listeners still receive the surface
        // being destroyed.
        this.surface = null
        width = -1
        height = -1
        callbacks.forEach {
            it.onSurfaceDestroyed(surface)
        }
    }

    fun onSurfaceSizeChanged(surface: Any, width: Int, height: Int) {
        this.surface = surface
        this.width = width
        this.height = height
        callbacks.forEach {
            it.onSurfaceSizeChanged(surface, width, height)
        }
    }
}
