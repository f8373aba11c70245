package com.galvolia.camera

/**
 * Hands out a drawing surface (a Surface or a SurfaceTexture) with its size, and tells its
 * callbacks when the surface comes, changes size or goes.
 */
interface SurfaceProvider {

    interface Callback {
        fun onSurfaceCreated(surface: Any, width: Int, height: Int)
        fun onSurfaceSizeChanged(surface: Any, width: Int, height: Int)
        fun onSurfaceDestroyed(surface: Any)
    }

    fun getSurface(): Any?

    fun getWidth(): Int

    fun getHeight(): Int

    fun addCallback(callback: Callback)

    fun removeCallback(callback: Callback)
}
