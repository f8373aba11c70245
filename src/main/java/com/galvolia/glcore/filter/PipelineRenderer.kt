/*
 * Drives a Pipeline from GLClient.Renderer callbacks. EGL creation opens it, surface changes
 * resize it, each draw renders one frame, and EGL release closes it. GL errors are cleared after
 * every frame and on release.
 */
package com.galvolia.glcore.filter

import android.opengl.GLES20
import com.galvolia.glcore.opengl.EglCore2
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.GlErrorTracker

open class PipelineRenderer(
    val scene: PipelineScene,
    glClient: GLClient,
) : GLClient.Renderer {

    val pipeline = Pipeline(scene, glClient)

    override fun onDrawFrame(eglCore: EglCore2, eglSurface: EglSurfaceBase) {
        pipeline.renderFrame()
        GlErrorTracker.instance.clearErrors()
    }

    override fun onEGLCreated(eglCore: EglCore2, eglSurface: EglSurfaceBase) {
        // Error tracking is on only for the StillImage scene, and this is set again on each EGL
        // creation.
        GlErrorTracker.instance.setEnabled(scene == PipelineScene.StillImage)
        pipeline.open(eglCore, eglSurface)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
    }

    override fun onEGLRelease(eglCore: EglCore2) {
        pipeline.close()
        GlErrorTracker.instance.clearErrors()
    }

    override fun onSurfaceChanged(eglCore: EglCore2, eglSurface: EglSurfaceBase, width: Int, height: Int) {
        pipeline.updateSurface(eglSurface, width, height)
    }

}
