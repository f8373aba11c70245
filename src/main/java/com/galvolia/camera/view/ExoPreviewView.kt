/*
 * Hosts one full-size child view that gives the camera a drawing surface, and passes that
 * surface's lifecycle on to a single SurfaceProviderImpl. Each constructor calls
 * createPreviewView. That method picks a SurfaceView with a SurfaceCallback or a TextureView with
 * a TextureListener, according to mImplementationMode. Both listeners feed created, size-changed
 * and destroyed events into mSurfaceProvider. Callers reach the provider through
 * getSurfaceProvider.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.widget.FrameLayout
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.glcore.utils.Logger2

open class ExoPreviewView : FrameLayout {
    companion object {
        private const val TAG = "ExoPreviewView"
    }

    enum class ImplementationMode {
        /**
         * 使用[TextureView]，和[ImplementationMode.PERFORMANCE]相比，有更好的
         * 兼容性，但性能较差。
         */
        COMPATIBLE,

        /**
         * 使用[SurfaceView]，有更好的性能。
         */
        PERFORMANCE,
    }

    private var mSurfaceProvider: SurfaceProviderImpl = SurfaceProviderImpl()
    /**
     * Property initializers run before the secondary constructor bodies, so this value is already
     * set when createPreviewView reads it. It is private and never reassigned in this class, so
     * every instance builds a SurfaceView.
     */
    private var mImplementationMode: ImplementationMode = ImplementationMode.PERFORMANCE

    constructor(context: Context) : super(context) {
        createPreviewView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        createPreviewView(context)
    }

    inner class TextureListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            Logger2.info(TAG, "onSurfaceTextureAvailable width=$width height=$height")
            // The TextureView path reports the size together with creation, so the provider gets
            // width and height at once.
            mSurfaceProvider.onSurfaceCreated(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            Logger2.info(TAG, "onSurfaceTextureSizeChanged width=$width height=$height")
            mSurfaceProvider.onSurfaceSizeChanged(surface, width, height)
        }

        /**
         * Returning true tells TextureView to release the SurfaceTexture after this callback, so
         * the provider must stop using it here.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Logger2.info(TAG, "onSurfaceTextureDestroyed")
            mSurfaceProvider.onSurfaceDestroyed(surface)
            return true
        }

        /**
         * Per-frame updates are not forwarded; the provider only sees lifecycle and size events.
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {

        override fun surfaceCreated(sh: SurfaceHolder) {
            Logger2.info(TAG, "surfaceCreated")
            // On this path no size is passed at creation; width and height arrive first in
            // surfaceChanged, which follows creation.
            mSurfaceProvider.onSurfaceCreated(sh.surface)
        }

        override fun surfaceChanged(sh: SurfaceHolder, format: Int, width: Int, height: Int) {
            Logger2.info(TAG, "surfaceChanged format=$format width=$width height=$height")
            mSurfaceProvider.onSurfaceSizeChanged(sh.surface, width, height)
        }

        override fun surfaceDestroyed(sh: SurfaceHolder) {
            Logger2.info(TAG, "surfaceDestroyed")
            mSurfaceProvider.onSurfaceDestroyed(sh.surface)
        }

    }

    /**
     * Exposes only the SurfaceProvider interface, so callers cannot invoke the lifecycle callbacks
     * meant for the listeners above.
     */
    fun getSurfaceProvider(): SurfaceProvider = mSurfaceProvider

    /**
     * Each constructor runs this once. Any further call adds another MATCH_PARENT child with its
     * own listener, and that listener reports to the same mSurfaceProvider.
     */
    fun createPreviewView(context: Context) {
        val child = if (mImplementationMode == ImplementationMode.PERFORMANCE) {
            SurfaceView(context).also {
                it.holder.addCallback(SurfaceCallback())
            }
        } else {
            TextureView(context).also {
                it.surfaceTextureListener = TextureListener()
            }
        }
        addView(child, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
