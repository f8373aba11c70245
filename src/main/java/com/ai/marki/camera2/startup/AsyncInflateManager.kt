/*
 * Inflates a layout off the main thread with AsyncLayoutInflater and hands the resulting view to
 * the caller's callback; the null parent means the root view gets no layout params from a parent.
 */
package com.ai.marki.camera2.startup

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

object AsyncInflateManager {
    /**
     * 异步加载布局，完成后把加载出的 View 交给回调
     */
    fun asyncInflateCameraView(context: Context, @LayoutRes containerViewId: Int, inflateCamera: (View) -> Unit) {
        Log.d("AsyncInflateManagerV2", "asyncInflateCameraView start")
        AsyncLayoutInflater(context).inflate(containerViewId, null
        ) { view, resid, parent ->
            onAsyncInflated(inflateCamera, view, resid, parent)
        }
    }

    private fun onAsyncInflated(
        method: (View) -> Unit,
        view: View,
        layoutResId: Int,
        parent: ViewGroup?
    ) {
        Log.d("AsyncInflateManagerV2", "asyncInflateCameraView end")
        // AsyncLayoutInflater delivers this callback on the main thread; resid and parent are
        // passed in but not used.
        method(view)
    }
}
