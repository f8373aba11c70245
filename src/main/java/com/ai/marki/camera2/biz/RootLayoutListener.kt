/*
 * Waits for the root view's first measured layout and stores its size on the fragment only when
 * its width differs from the screen width. It then refreshes the camera preview once.
 */
package com.ai.marki.camera2.biz

import android.view.View
import android.view.ViewTreeObserver
import com.dralavo.log.TaggedLog
import tv.athena.util.common.ScreenUtils2

/**
 * 根布局监听
 * @property mView 根布局
 * @property mFragment fragment
 */
class RootLayoutListener(private val mView: View, private val mFragment: CameraFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            val width = mView.measuredWidth
            val height = mView.measuredHeight
            // A zero width or height means the view is not yet measured, so the listener stays
            // registered for the next pass.
            if (width == 0 || height == 0) return

            TaggedLog.info("CameraFragment", "根布局大小 width=$width height=$height")
            val screenWidth = ScreenUtils2.getScreenWidth()
            ScreenUtils2.getScreenHeight()
            // The listener is removed before the fragment is updated, so later layouts never
            // trigger the preview refresh again.
            mView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (width != screenWidth) {
                mFragment.cameraWidth = width
                mFragment.cameraHeight = height
            } else {
                // When the width equals the screen width, both fields are cleared to null.
                mFragment.cameraWidth = null
                mFragment.cameraHeight = null
            }
            mFragment.updateCameraPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
