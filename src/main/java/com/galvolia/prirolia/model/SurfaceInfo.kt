/*
 * Pairs a SurfaceTexture with a Surface built from it and tracks the surface size. Assigning a
 * texture creates a new surface, and release tears both down and resets the size to NOT_INIT.
 */
package com.galvolia.prirolia.model

import android.graphics.SurfaceTexture
import android.view.Surface
import com.galvolia.prirolia.logger.logi

class SurfaceInfo {

    var surfaceTexture: SurfaceTexture? = null
        set(value) {
            this.surface = value?.let { Surface(it) }
            field = value
        }
    var surface: Surface? = null
        private set
    var surfaceSize: android.util.Size = android.util.Size(NOT_INIT, NOT_INIT)

    /**
     * Ready only after a positive size is set and a texture is assigned; the NOT_INIT value of -1
     * fails the check.
     */
    fun isInit(): Boolean {
        return surfaceSize.width > 0 && surfaceSize.height > 0 && surfaceTexture != null
    }

    fun release() {
        logi(this, "[$TAG] Release.")
        surfaceSize = android.util.Size(NOT_INIT, NOT_INIT)
        // Clears the frame listener before the texture reference is dropped.
        surfaceTexture?.setOnFrameAvailableListener(null)
        // Release the surface before clearing the texture, whose setter drops the surface reference
        surface?.release()
        surfaceTexture = null
        surface = null
    }

    companion object {
        const val TAG = "SurfaceInfo"
        const val NOT_INIT = -1
    }

}
