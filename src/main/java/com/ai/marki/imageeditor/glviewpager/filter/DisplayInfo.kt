/*
 * Ties a SurfaceTexture and its size to the WindowSurface2 drawn into it, under an index. matches
 * tells whether a given texture and size still fit this entry, and release destroys the window
 * surface.
 */
package com.ai.marki.imageeditor.glviewpager.filter

import android.graphics.SurfaceTexture
import android.util.Size
import com.galvolia.glcore.opengl.WindowSurface2

data class DisplayInfo(
    val index: Int,
    val surfaceTexture: SurfaceTexture,
    val size: Size,
    // 跟 surface 相关
    val windowSurface: WindowSurface2,
) {
    fun matches(surfaceTexture: SurfaceTexture?, size: Size?): Boolean {
        // A null size never matches; sizes compare by width and height.
        return this.surfaceTexture == surfaceTexture && size != null && this.size.width == size.width && this.size.height == size.height
    }

    fun release() {
        windowSurface.destroy()
    }
}
