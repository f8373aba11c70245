/*
 * A FrameLayout that centres one AiGLImageView, sizes it to the image's aspect ratio, and routes
 * touches through a ScaledGestureWrapper. setImagePath reads the bitmap's bounds on the GL thread,
 * then posts a resize to the UI thread; onSizeChanged resizes as well. The point methods reject
 * coordinates outside the bitmap's width and height, and the other methods forward to the inner
 * view. mBitmapScale, set during each resize, turns tap positions from displayed pixels into
 * bitmap pixels through TapListenerWrapper.
 */
package com.ai.marki.imgaiprocess.glview

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import com.ai.marki.imgaiprocess.view.ScaledGestureWrapper
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.IGLImageViewProcessListener

class AiCountGLImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mImageView: AiGLImageView? = null
    private var mGestureWrapper: ScaledGestureWrapper? = null
    private var mImageViewLayoutParam: FrameLayout.LayoutParams? = null
    /**
     * Stays -1 until an image's bounds are read, and resizeImageView does nothing while it is not
     * positive.
     */
    private var mImageWHRatio = -1f
    private var mBitmapWidth = 0
    private var mBitmapHeight = 0
    private var mBitmapScale = 1f

    init {
        init()
    }

    fun init() {
        mGestureWrapper = ScaledGestureWrapper(context)
        mImageView = AiGLImageView(context)
        // The inner view starts at 0×0 and gets its real size only from resizeImageView.
        mImageViewLayoutParam = LayoutParams(0, 0, Gravity.CENTER)
        addView(mImageView, mImageViewLayoutParam)
        mGestureWrapper?.setGestureEnabled(true)
        mGestureWrapper?.attachToView(this, mImageView!!)
    }

    /**
     * Coordinates are in bitmap pixels; before any image loads, the width and height are 0, so
     * only (0, 0) passes the check.
     */
    fun addCountPoint(axisX: Int, axisY: Int) {
        if (axisX < 0 || axisX > mBitmapWidth || axisY < 0 || axisY > mBitmapHeight)
            return
        mImageView?.addCountPoint(axisX, axisY)
    }

    /**
     * 重新绘制视图的大小
     */
    private fun resizeImageView(width: Int, height: Int) {
        var reWidth = width
        var reHeight = height
        if (width <= 0 || height <= 0 || mImageWHRatio <= 0.0f) return
        TaggedLog.debug(
                TAG, "resizeImageView width = $width,height = $height,"
                + "mBitmapWidth = $mBitmapWidth,mBitmapHeight=$mBitmapHeight"
        )
        // The image is fitted inside the container. For a 1080×1920 container and a 4000×3000
        // image, 0.5625 is below the ratio 1.333, so the width stays 1080 and the height becomes
        // 810.
        if (width.toFloat() / height.toFloat() >= mImageWHRatio) {
            reWidth = (height.toFloat() * mImageWHRatio).toInt()
        } else {
            reHeight = (width.toFloat() / mImageWHRatio).toInt()
        }
        // In that example the scale is 3000 / 810 ≈ 3.70 bitmap pixels per displayed pixel.
        mBitmapScale = mBitmapHeight.toFloat() / reHeight.toFloat()
        mImageViewLayoutParam!!.height = reHeight
        mImageViewLayoutParam!!.width = reWidth
        mImageView!!.layoutParams = mImageViewLayoutParam
    }

    fun clickPoint(axisX: Int, axisY: Int) {
        if (axisX < 0 || axisX > mBitmapWidth || axisY < 0 || axisY > mBitmapHeight)
            return
        mImageView?.clickPoint(axisX, axisY)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resizeImageView(w, h)
    }

    fun removeCountPoint(axisX: Int, axisY: Int) {
        if (axisX < 0 || axisX > mBitmapWidth || axisY < 0 || axisY > mBitmapHeight)
            return
        mImageView?.removeCountPoint(axisX, axisY)
    }

    /**
     * The bounds-only decode writes the bitmap fields on the GL thread. The resize is posted back
     * because layout params are changed on the UI thread. If decoding fails, outHeight is not
     * positive, the fields keep their old values and only an error is logged.
     */
    fun setImagePath(path: String) {
        mImageView?.runOnGLThread {
            val option = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, option)
            if (option.outHeight > 0) {
                mBitmapWidth = option.outWidth
                mBitmapHeight = option.outHeight
                mImageWHRatio = mBitmapWidth.toFloat() / mBitmapHeight.toFloat()
                this@AiCountGLImageView.post {
                    resizeImageView(width, height)
                }
            } else {
                TaggedLog.error(TAG, "Image Load Failed! $path")
            }
        }
        // Queued right after the bounds task; the inner view does the actual image load.
        mImageView?.setImagePath(path)
    }

    fun updateFilterConf(filterId: Int, filterConf: Map<Int, Any?>) {
        // Null values are dropped so that the map passed on has non-null values.
        mImageView?.updateFilterConf(filterId, filterConf.filterValues { it != null }.mapValues { it.value!! })
    }

    fun updateFilterConf(filterId: Int, data: Bundle) {
        mImageView?.updateFilterConf(filterId, data)
    }

    fun addFilter(name: String, filterId: Int): Int {
        // Returns -1 when there is no inner view.
        return mImageView?.addFilter(name, filterId) ?: -1
    }

    /**
     * Returns null when there is no inner view; otherwise it returns whatever the inner view's
     * call returns.
     */
    fun <T> callOnGLThread(timeout: Long, action: () -> T): T? {
        return mImageView?.callOnGLThread(timeout, action)
    }

    fun exportResultBitmap(bizContext: Map<String, Any>) {
        mImageView?.exportResultBitmap(bizContext)
    }

    fun getAIWatermarkEffectId(): Int {
        return mImageView?.getWatermarkEffectId() ?: -1
    }

    fun initCountFilter(effectPath: String, dataJsonString: String) {
        mImageView?.initCountFilter(effectPath, dataJsonString)
    }

    fun initWatermarkFilter(
            watermarkCell: WatermarkCell,
            snapshotKey: Long,
            language: String?,
            isSecurityVisible: Boolean
    ) {
        mImageView?.initWatermarkFilter(watermarkCell, snapshotKey, language, isSecurityVisible)
    }

    fun onDestroy() {
        mImageView?.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The gesture wrapper's result decides whether the touch is consumed; a null event or
        // wrapper throws.
        return mGestureWrapper!!.handleTouchEvent(event!!)
    }

    fun refreshView() {
        mImageView?.refreshView()
    }

    fun removeFilter(id: Int) {
        mImageView?.removeFilter(id.toString())
    }

    fun runOnGLThread(action: () -> Unit): Boolean {
        return mImageView?.runOnGLThread(action) ?: false
    }

    fun setAiCountListener(listener: AiGLImageView.IAiGLImageCountingListener) {
        mImageView?.setAiCountListener(listener)
    }

    fun setImageProcessListener(listener: IGLImageViewProcessListener) {
        mImageView?.setImageProcessListener(listener)
    }

    internal fun setOnTapListener(listener: ScaledGestureWrapper.OnTapListener) {
        mGestureWrapper?.apply {
            // The wrapper is what applies mBitmapScale to each tap before the caller's listener
            // sees it.
            setTapListener(TapListenerWrapper(listener, this@AiCountGLImageView))
        }
    }

    internal class TapListenerWrapper(
            private val listener: ScaledGestureWrapper.OnTapListener,
            private val view: AiCountGLImageView
    ) : ScaledGestureWrapper.OnTapListener {
        override fun onTap(x: Float, y: Float) {
            // With scale 3.70, a tap at (540, 405) becomes (2000, 1500), the centre of the
            // 4000×3000 image above.
            listener.onTap(x * view.mBitmapScale, y * view.mBitmapScale)
        }
    }

    companion object {
        private const val TAG = "AiScaledGLImageView"
    }
}
