/*
 * Binds a SurfaceView to a GLClient. The holder callback forwards surface creation, resize and
 * destruction to the client. In render mode 1, a Choreographer callback calls requestRender on
 * each vsync. When the client finishes a frame, the callback is posted again, so drawing continues
 * one frame at a time while the view is resumed. pause and resume toggle a flag and the pending
 * callback to stop or restart that loop.
 */
package com.galvolia.glcore.view

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2

open class GLSurfaceView : SurfaceView, GLClientView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    companion object {
        private const val TAG = "GLSurfaceView"
    }

    // render mode 1: draw continuously, driven by Choreographer frames
    private var mRenderMode = 1
    private val mGLClient = GLClient.create()
    /**
     * Read at the end of each frame. When false, the loop stops reposting itself.
     */
    private var mOnResume: Boolean = true
    /**
     * A single instance, so every post and remove refers to the same callback object.
     */
    private val mChoreographerFrameCallback by lazy {
        ChoreographerFrameCallback()
    }

    /**
     * Both constructors call this, so the surface and frame callbacks are registered before any
     * surface exists.
     */
    fun init() {
        holder.addCallback(SurfaceCallback())
        mGLClient.setFrameCallback(DrawFrameCallback())
    }

    override fun pause() {
        mOnResume = false
        if (mRenderMode == 1) {
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun resume() {
        mOnResume = true
        if (mRenderMode == 1) {
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun getGLClient(): GLClient {
        return mGLClient
    }

    /**
     * Any renderMode other than 1 removes the pending vsync callback, so drawing then happens only
     * on explicit requestRender calls.
     */
    override fun setRenderer(renderer: GLClient.Renderer, renderMode: Int) {
        mRenderMode = renderMode
        mGLClient.setRenderer(renderer)
        if (mRenderMode == 1) {
            Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
        } else {
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    override fun queueEvent(event: java.lang.Runnable): Boolean {
        return mGLClient.queueEvent(event)
    }

    override fun release() {
        getGLClient().release()
    }

    override fun requestRender() {
        getGLClient().requestRender()
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Logger2.info(
                TAG,
                "surfaceChanged format=$format width=$width height=$height"
            )
            mGLClient.onSurfaceChanged(holder.surface, width, height)
        }

        /**
         * start runs on every surface creation, after the surface has been handed to the client.
         */
        override fun surfaceCreated(holder: SurfaceHolder) {
            Logger2.info(TAG, "surfaceCreated")
            mGLClient.onSurfaceCreated(holder.surface)
            mGLClient.start()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Logger2.info(TAG, "surfaceDestroyed")
            mGLClient.onSurfaceDestroyed(holder.surface)
        }

    }


    inner class ChoreographerFrameCallback() : Choreographer.FrameCallback {

        override fun doFrame(frameTimeNanos: Long) {
            requestRender()
        }


    }

    inner class DrawFrameCallback : GLClient.FrameCallback {
        override fun onDrawFrameBegin() {
        }

        /**
         * Reposting here instead of in doFrame ties the next request to a finished draw. success
         * is not checked, so failed frames also continue the loop.
         */
        override fun onDrawFrameEnd(success: Boolean) {
            if (mRenderMode == 1 && mOnResume) {
                Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
            }
        }

    }
}
