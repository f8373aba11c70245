/*
 * Places the watermark view built by the view model into one of four rotated MarkView containers,
 * chosen by the current device angle, and keeps it there as orientation, selection, config and
 * watermark-page events arrive. Views emitted on createWatermarkViewResult, which is observed from
 * setupToolbar, go to addWatermarkView. That method stores the view in markInfo and sets pivot and
 * rotation after the first layout. On an orientation change, the stored view moves through
 * showWatermark into the container for the new angle. watermarkVisible is shared state: the
 * watermark page's resume event clears it, its destroy event sets it, and download events are
 * skipped while it is false.
 */
package com.ai.marki.camera.view.camera

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera.utils.OrientationUtils
import com.ai.marki.camera.view.widget.MarkView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.api.IOnWatermarkChanged
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.WatermarkService2
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import com.ai.marki.watermark.event.OnWatermarkMainActivityDestroyEvent
import com.ai.marki.watermark.event.OnWatermarkMainActivityResumedEvent

import app.core.shared.camera.viewmodel.WatermarkViewModel
import app.core.shared.watermark.helper.WatermarkHelper

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

abstract class CameraWaterMarkActivity : CameraGestureActivity() {

    companion object {

    }

    /**
     * Holds the attached watermark view and its measured size; reattachMarkView reads the view
     * from here, and buildMarkInfo copies it.
     */
    private var markInfo = MarkInfo()

    /**
     * 界面的方向
     */
    private var currentAngle = Angle.ROTATE_0

    /**
     * 水印可见
     */
    private var watermarkVisible = true

    override fun onViewsReady() {
        super.onViewsReady()

        // The view arrives later through createWatermarkViewResult, not as a return value.
        viewModel.createWatermarkView(this)
        addWatermarkListener()
    }

    override fun initViews() {
        super.initViews()
        // Each container is turned to suit its angle; getCurrentMarkView maps ROTATE_90 to left,
        // 180 to top, 270 to right and 0 to bottom.
        markViewLeft?.rotation = 90f
        markViewTop?.rotation = 180f
        markViewRight?.rotation = 270f
        markViewBottom?.rotation = 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeWatermark empties only the current container; clearLayouts then empties the other
        // three.
        removeWatermark()
        clearLayouts()
        markInfo.markView = null
    }

    override fun onPause() {
        super.onPause()
        // Orientation callbacks are received only between onResume and onPause.
        OrientationUtils.removeListener(orientationListener)
    }

    override fun onResume() {
        super.onResume()
        OrientationUtils.addListener(this, orientationListener)
    }

    private val viewModel: WatermarkViewModel by viewModels()

    private fun removeWatermark() {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.cleanWatermark(this)

        val watermarkContainer = getCurrentMarkView()
        watermarkContainer?.removeAllViews()
    }

    /**
     * 选择了不同的水印
     */
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(changeEvent: SelectedWatermarkChangeEvent) {
        // An id of -1 means nothing is selected, so the containers are emptied instead of building
        // a view.
        if (changeEvent.watermarkId != -1L) {
            viewModel.createWatermarkView(this)
        } else {
            clearLayouts()
            markInfo.markView = null
        }
    }

    /**
     * 配置信息发生变化
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(changeEvent: WatermarkConfigChangeEvent) {
        viewModel.createWatermarkView(this)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkDownloadEvent(event: WatermarkDownloadEvent) {
        // A temporary-watermark download that finishes while the watermark page is in front is
        // dropped here and never switches the current watermark.
        if (!watermarkVisible) {
            // 水印不可见时不处理
            return
        }
        val id = event.watermark.id
        val service = Axis.getService(WatermarkService2::class.java)
        // Only the temporary watermark's download switches the current watermark; if the service
        // is missing, the comparison is against null and fails.
        if (id == service?.tempWatermarkId()) {
            // 临时水印的下载
            val watermarkService = Axis.getService(WatermarkService::class.java)
            if (watermarkService?.isWatermarkDownloadSuccess(event.downloadStatus) == true) {
                // 下载成功，切换到该水印
                Axis.getService(WatermarkService2::class.java)?.setCurrWatermark(event.watermark.id)
            }
        }
    }

    /**
     * 水印主页面销毁，恢复显示水印
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkMainActivityDestroyEvent(event: OnWatermarkMainActivityDestroyEvent) {
        println("OnWatermarkMainActivityDestroyEvent")
        // Only the current angle's container is shown again; the other three stay invisible from
        // hideLayouts.
        getCurrentMarkView()?.visibility = View.VISIBLE
        watermarkVisible = true
    }

    /**
     * 水印主页面恢复，隐藏水印
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkMainActivityResumedEvent(event: OnWatermarkMainActivityResumedEvent) {
        println("OnWatermarkMainActivityResumedEvent")
        // All four containers are hidden, because the angle may change while the page is in front.
        hideLayouts()
        watermarkVisible = false
    }

    private fun getCurrentMarkView(): MarkView? {
        return when (currentAngle) {
            Angle.ROTATE_0 -> markViewBottom
            Angle.ROTATE_90 -> markViewLeft
            Angle.ROTATE_180 -> markViewTop
            Angle.ROTATE_270 -> markViewRight
        }
    }

    private val orientationListener = object : OrientationUtils.OrientationListener {
        override fun onChangeOrientation(angle: Angle) {
            // A repeated callback with the same angle is ignored, so the view is not detached and
            // re-added.
            if (currentAngle == angle) return
            currentAngle = angle
            reattachMarkView()
        }

    }

    private fun reattachMarkView() {
        // The stored view is reused rather than rebuilt; with none stored, showWatermark returns
        // at once.
        val currentMarkView = markInfo.markView
        showWatermark(currentMarkView)
    }

    /**
     * Fills position, size, preview size and angle onto markInfo.copy() for the current container.
     * With no container, x and the sizes are 0. y is relative to below the status bar: correctionY
     * 300 with a 60px status bar gives 240.
     */
    fun buildMarkInfo(): MarkInfo {
        val currentMarkInfo = markInfo
        val tempMarkInfo = currentMarkInfo.copy()
        val markView = getCurrentMarkView()
        tempMarkInfo.x = markView?.correctionX ?: 0f
        tempMarkInfo.y = (markView?.correctionY ?: 0f) - statusBarHeight()
        tempMarkInfo.markWidth = markView?.width?.toFloat() ?: 0f
        tempMarkInfo.markHeight = markView?.height?.toFloat() ?: 0f
        tempMarkInfo.previewWidth = previewWidth()
        tempMarkInfo.previewHeight = previewHeight()
        tempMarkInfo.angle = currentAngle
        return tempMarkInfo
    }

    private fun hideLayouts() {
        markViewBottom?.visibility = View.INVISIBLE
        markViewLeft?.visibility = View.INVISIBLE
        markViewTop?.visibility = View.INVISIBLE
        markViewRight?.visibility = View.INVISIBLE
    }

    private fun addWatermarkListener() {
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.addOnWatermarkChangedListener(this, watermarkChangedListener)
    }

    /**
     * A change to the watermark content triggers a full refresh through WatermarkHelper; updates
     * to single or grouped watermarks only set the red dot.
     */
    private var watermarkChangedListener: IOnWatermarkChanged = object : IOnWatermarkChanged {
        override fun onWatermarkChanged() {
            WatermarkHelper.refreshWatermark(this@CameraWaterMarkActivity)
        }

        override fun onWatermarkUpdated() {
            updateMarkRedDot(true)
        }

        override fun onGroupWatermarkUpdated() {
            updateMarkRedDot(true)
        }
    }

    private fun clearLayouts() {
        markViewBottom?.removeAllViews()
        markViewLeft?.removeAllViews()
        markViewTop?.removeAllViews()
        markViewRight?.removeAllViews()
    }

    private fun addWatermarkView(watermarkView: View?) {
        // All four containers are emptied first, so the new view never sits beside an old one and
        // is not already parented when addView runs.
        clearLayouts()
        markInfo.markView = null
        if (watermarkView == null) {
            return
        }
        // Stored before attaching so that a later orientation change can move this same view.
        markInfo.markView = watermarkView
        getCurrentMarkView()?.addView(watermarkView)
        // Width and height are only known after layout, so size, pivot and rotation are set in a
        // listener. A 300x120 view gets pivot (150, 60); integer division turns a width of 301
        // into 150.
        getCurrentMarkView()?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    markInfo.viewWidth = watermarkView.width.toFloat()
                    markInfo.viewHeight = watermarkView.height.toFloat()

                    getCurrentMarkView()?.let { markView ->
                        Log.i(
                            "WaterMarkLog",
                            "Add WaterMark[${markInfo.viewWidth}, ${markInfo.viewHeight}]  $watermarkView"
                        )
                        markView.pivotX = (watermarkView.width/2).toFloat()
                        markView.pivotY = (watermarkView.height/2).toFloat()
                        markView.adjustRotation(currentAngle.degree, markInfo.viewWidth, markInfo.viewHeight)
                    }
                    // The listener removes itself after the first pass, so rotation is not
                    // reapplied on every later layout.
                    getCurrentMarkView()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        // Registers the observer that feeds addWatermarkView; a null emission just empties the
        // containers.
        viewModel.createWatermarkViewResult.observe(this, Observer {
            addWatermarkView(it)
        })
    }

    private fun showWatermark(watermarkView: View?) {
        watermarkView ?: return

        // The view is still a child of the previous angle's container, so every container is
        // emptied and hidden before it is added to the new one.
        clearLayouts()
        hideLayouts()

        getCurrentMarkView()?.let { markView ->
            markView.addView(watermarkView)
            Log.i(
                "WaterMarkLog",
                "choose WaterMark info [${markInfo.viewWidth}, ${markInfo.viewHeight}]" +
                        "add [${watermarkView.width}, ${watermarkView.height}] ${markInfo.markView}"
            )
            // Uses the sizes recorded by the layout listener in addWatermarkView.
            markView.adjustRotation(currentAngle.degree, markInfo.viewWidth, markInfo.viewHeight)
            // Stays invisible while the watermark page is in front.
            markView.visibility = if (watermarkVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
