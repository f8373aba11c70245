/*
 * Creates an offscreen EGL pbuffer surface of a fixed size and hands it to EglSurfaceBase, which
 * then reports that size and the PixelBuffer type.
 */
package com.galvolia.glcore.opengl

import android.opengl.EGL14

/**
 * Description: 创建 Pbuffer 作为显示 Surface
 */
class PbufferEglSurface(state: EglState, private val pbufferWidth: Int, private val pbufferHeight: Int): EglSurfaceBase(state) {

    override fun getWidth(): Int = pbufferWidth

    override fun getHeight(): Int = pbufferHeight

    // Pbuffer 类型
    override fun getType(): SurfaceType = SurfaceType.PixelBuffer

    init {
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_WIDTH, pbufferWidth, EGL14.EGL_HEIGHT, pbufferHeight, EGL14.EGL_NONE
        )

        // create and set
        val surface = EGL14.eglCreatePbufferSurface(state.display, state.config,
            surfaceAttribs, 0) ?: EGL14.EGL_NO_SURFACE
        EglCore2.errorChecker.checkEglError("eglCreatePbufferSurface")

        setEglSurface(surface)
    }
}
