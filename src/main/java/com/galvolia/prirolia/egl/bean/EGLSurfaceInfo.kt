/*
 * Holds an index, Surface and EGLSurface; release() sets index to -1 and frees only the Surface.
 */
package com.galvolia.prirolia.egl.bean

import android.opengl.EGLSurface
import android.view.Surface

data class EGLSurfaceInfo(
    var index: Int,
    var surface: Surface,
    var eglSurface: EGLSurface
) {
    fun release() {
        index = -1
        surface.release()
    }
}
