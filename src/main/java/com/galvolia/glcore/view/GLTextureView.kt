/*
 * Binds a TextureView to a GLClient. The SurfaceTexture listener forwards availability, resize and
 * destruction to the client, passing the SurfaceTexture along with its size. In render mode 1, a
 * Choreographer callback calls requestRender on each vsync, and the client's end-of-frame callback
 * reposts it while the view is resumed. pause clears the resume flag and removes the pending
 * callback; resume sets the flag and posts the callback again.
 */
package com.galvolia.glcore.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Choreographer
import android.view.TextureView
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2

class GLTextureView : TextureView, GLClientView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    companion object {
        private const val TAG = "GLTextureView"
    }

    // render mode 1: draw continuously, driven by Choreographer frames
    private var mRenderMode = 1
    private val mGLClient = GLClient.create()
    /**
     * Checked after each frame. When false, the Choreographer loop ends.
     */
    private var mOnResume: Boolean = true
    /**
     * Lazy but single, so posting and removing always refer to the same object.
     */
    private val mChoreographerFrameCallback by lazy {
        ChoreographerFrameCallback()
    }

    /**
     * Both constructors call this, so the listener is in place before the TextureView becomes
     * available.
     */
    fun init() {
        surfaceTextureListener = SurfaceTextureCallback()
        mGLClient.setFrameCallback(DrawFrameCallback())
    }

    /**
     * Clearing the flag also stops a frame that is already drawing from reposting the callback
     * when it ends.
     */
    override fun pause() {
        mOnResume = false
        if (mRenderMode == 1) {
            Choreographer.getInstance().removeFrameCallback(mChoreographerFrameCallback)
        }
    }

    /**
     * Only mode 1 restarts the loop. In other modes, only the flag changes.
     */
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
     * A renderMode other than 1 drops the pending vsync callback, leaving drawing to explicit
     * requestRender calls.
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

    inner class SurfaceTextureCallback : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Logger2.info(
                TAG,
                "onSurfaceTextureAvailable width=$width height=$height"
            )
            // The TextureView supplies the size when the texture becomes available, so the size is
            // passed with the creation call.
            mGLClient.onSurfaceCreated(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            Logger2.info(
                TAG,
                "onSurfaceTextureSizeChanged width=$width height=$height"
            )
            mGLClient.onSurfaceChanged(surface, width, height)
        }

        /**
         * Returning true lets the TextureView release the SurfaceTexture after the client has been
         * told it is gone.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Logger2.info(
                TAG,
                "onSurfaceTextureDestroyed"
            )
            mGLClient.onSurfaceDestroyed(surface)
            return true
        }

        /**
         * Nothing is done when new content reaches the texture.
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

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
         * Runs after every draw, whether it succeeded or not. Reposting here keeps one request
         * pending per frame while the view is resumed.
         */
        override fun onDrawFrameEnd(success: Boolean) {
            if (mRenderMode == 1 && mOnResume) {
                Choreographer.getInstance().postFrameCallback(mChoreographerFrameCallback)
            }
        }

    }
}
