/*
 * Holds either a Surface or a SurfaceTexture, whichever constructor was used.
 */
package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Description: 包装类，方便判断是哪一个类型
 */
internal class SurfaceWrapper {
    var surface: Surface? = null
    var surfaceTexture: SurfaceTexture? = null

    constructor(surface: Surface) {
        this.surface = surface
    }

    constructor(surfaceTexture: SurfaceTexture) {
        this.surfaceTexture = surfaceTexture
    }

    /**
     * Returns whichever is set; after release both are null and the !! throws.
     */
    fun getTarget() = surface ?: surfaceTexture!!

    fun release() {
        surface?.release()
        surfaceTexture?.release()

        surface = null
        surfaceTexture = null
    }
}
