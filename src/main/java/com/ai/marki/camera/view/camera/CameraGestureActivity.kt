/*
 * Adds gesture handling on the preview surface on top of filter switching. A tap focuses and
 * meters at the touch point, resets exposure compensation and moves the focus indicator there. A
 * pinch zooms, a horizontal fling switches filters, and a double tap calls the overridable
 * onDoubleTap hook. The listener is attached in initViews, so it is set only if videoSurfaceView
 * already exists at that point.
 */
package com.ai.marki.camera.view.camera

import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import com.ai.marki.camera.view.widget.MarkiVideoSurfaceView

abstract class CameraGestureActivity : CameraFilterActivity() {

    override fun onViewsReady() {
        super.onViewsReady()
    }



    override fun initViews() {
        super.initViews()
        videoSurfaceView?.let {
            it.setVideoViewListener(object : MarkiVideoSurfaceView.IVideoViewGestureListener {
                override fun onClick(event: MotionEvent?) {
                    event?.let {
                        getCameraController()?.focusAndMetering(it.x, it.y, false)
                        getCameraController()?.setExposureCompensation(0)
                        Log.i("Ges", "[" + it.x + ", " +it.y  + "]");
                        adjustFocusView(it)
                    }

                }

                override fun onDoubleClick(event: MotionEvent?) {
                    onDoubleTap()
                }

                override fun onScale(scaleFactor: Float?) {
                    scaleFactor?.let {
                        zoom(it)
                    }

                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                    // A velocityX above 80 (a right swipe) selects the previous filter and one
                    // below -80 selects the next; slower flings do nothing.
                    if(velocityX > 80) {
                        // 右滑
                        switchFilter(false)

                    } else if(velocityX < -80) {
                        // 左滑
                        switchFilter(true)
                    }
                }
            })
        }
    }

    /**
     * Does nothing by default, so subclasses override it to react to a double tap.
     */
    open fun onDoubleTap() {

    }

    /**
     * Resets the focus view's exposure state when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        focusView?.resetLeftExposure()
    }

    /**
     * Returns early while the view has no layout params or has not been measured yet. The vertical
     * margin centers the view on the touch point, clamped to the preview. With a view height of
     * 100 and a preview height of 1000, y=30 gives 0, y=980 gives 900 and y=500 gives 450.
     */
    fun adjustFocusView(event: MotionEvent) {
        focusView?.let {
            val hasLayout = it.layoutParams as ViewGroup.MarginLayoutParams?
            if(hasLayout == null || it.width == 0 || it.height == 0) {
                // 布局没加载好
                return
            }
            val layout = hasLayout
            var top = (it.height)/2
            val x = event.x.toInt()
            var y  = event.y.toInt()
            val offset = getPreviewLocation()
            Log.i("Ges", "[" + x + ", " + y  + "],"+"[" + offset[0] + ", "+offset[1] + "]");
            // A touch left of leftMargin gives 0, a touch before previewWidth minus rightMargin
            // gives x minus leftMargin, and a touch further right uses the last two branches.
            val left: Int =
                if (x < it.leftMargin) {
                    0
                } else if(x < getPreviewWidth() - it.rightMargin) {
                    x - it.leftMargin
                } else if(x >= getPreviewWidth() - it.leftMargin) {
                    getPreviewWidth() - it.width
                } else {
                    x - it.rightMargin
                }
            if (y < top) {
                // 最上方
                y = 0
            } else if(y > getPreviewHeight() - top) {
                // 最下方
                top = it.height;
                y = getPreviewHeight() - top
            } else {
                y = y - top
            }
            Log.i("Ges", "left: " + left + " top: "+ y);

            layout.marginStart = left
            layout.setMargins(0, y, 0, 0)
            it.layoutParams = layout
            // animateFocus receives false only when x is at or beyond previewWidth minus
            // rightMargin.
            focusView?.animateFocus((x >= getPreviewWidth() - it.rightMargin) == false)
        }
    }

}
