/*
 * Drives the panorama capture overlay of the camera fragment: a stitched mosaic preview strip, a
 * guide indicator with an arrow, a prompt line and an exit button. Camera mode and capture status
 * changes arrive through onConfigurationChanged, which shows or hides the overlay and resets the
 * per-shot state. During a shot, updatePanoramaProgress turns stitching progress into pixel
 * offsets for the arrow and the mosaic's right margin, and calculateOffsetAndSpeed swaps prompts
 * for moving too fast or standing still. onPrepare must set screenWidth before the indicator and
 * mosaic sizing runs, and onSetup registers a filter listener that onDestroy removes.
 */
package com.ai.marki.camera2.biz.panorama

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import kotlin.math.abs

class PanoramaViewControl(owner: CameraFragment) : CameraViewControl(owner),
    View.OnClickListener {

    /**
     * Reacts only to the fields the configuration carries; a null cameraMode or captureStatus
     * leaves that part untouched.
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        configuration.cameraMode?.also { newCameraMode ->
            TaggedLog.e(TAG, "onConfigurationChanged: cameraMode change => $newCameraMode")
            // Compares the base class's current cameraMode, not the configuration's value, with
            // lastCameraMode to tell entering panorama from leaving it.
            if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
                // 进入全景模式
                owner.view
                    ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)?.reset()
                // The non-null assertion requires the mosaic view to be in the layout whenever
                // panorama mode is entered, or this throws.
                owner.previewView?.bindPanoramaMosaicSurface(
                    owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)!!
                )
                showPanoramaUI(cameraMode == CameraMode.PANORAMA_CAPTURE)
                resetPanoramaState()
                owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
                    ?.onResume()
            } else if (lastCameraMode == CameraMode.PANORAMA_CAPTURE) {
                // Leaving panorama hides the overlay and pauses the mosaic renderer; switches
                // between two other modes skip both branches.
                showPanoramaUI(cameraMode == CameraMode.PANORAMA_CAPTURE)
                owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
                    ?.onPause()
            }
            // Recorded after both branches so the next change can detect leaving panorama.
            lastCameraMode = cameraMode
        }
        configuration.captureStatus?.also { newStatus ->
            if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
                // Shot start hides the exit button, starts the idle clock, and hides the prompt
                // after one second unless the shot has ended by then.
                if (newStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                    // 隐藏退出入口
                    owner.view?.findViewById<ImageView>(R.id.panoramaExitIv)
                        ?.visibility = View.GONE
                    // resetPanoramaState sets this to 0, so without a real start time the
                    // ten-second idle check in calculateOffsetAndSpeed would fire on its first
                    // call.
                    lastMoveTime = System.currentTimeMillis()
                    owner.lifecycleScope.launch {
                        delay(1000)
                        if (owner.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                            owner.view
                                ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.isGone =
                                true
                        }
                    }

                } else {
                    // Any status other than shooting restores the exit button and clears the
                    // indicator and progress state for the next shot.
                    owner.view?.findViewById<ImageView>(R.id.panoramaExitIv)
                        ?.visibility = View.VISIBLE
                    owner.view
                        ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)?.reset()
                    resetPanoramaState()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tracked so checkCaptureRestrictions warns only while the screen is resumed.
        lifecycleState = Lifecycle.State.STARTED
        TaggedLog.e(TAG, "onPause")
        if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            owner.view
                ?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleState = Lifecycle.State.RESUMED
        TaggedLog.e(
            TAG,
            "onResume: invoke, mosaicView visibility=${owner.resources.displayMetrics.heightPixels}"
        )
        // The indicator is reset on every resume, but the overlay and mosaic renderer come back
        // only in panorama mode.
        owner.view?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.reset()
        if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            showPanoramaUI(true)
            owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)?.onResume()
            resetPanoramaState()
        }
    }

    /**
     * Starts as STARTED, so restriction toasts stay off until the first onResume.
     */
    private var lifecycleState: Lifecycle.State = Lifecycle.State.STARTED

    override fun onPrepare() {
        super.onPrepare()
        // Width comes from system display metrics, in the same pixels that dpToPx uses; both calls
        // below depend on it.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Must run before initMosaicView, which divides by the previewWidth set here.
        initPanoIndicatorParams()
        initMosaicView()
        TaggedLog.e(TAG, "initView: screenWidth=$screenWidth")
    }

    override fun onSetup() {
        super.onSetup()
        owner.view?.findViewById<ImageView>(R.id.panoramaExitIv)?.setOnClickListener(
            this
        )

        // Only filter additions matter: each one rechecks whether the current setup still allows
        // panorama capture.
        val stateListener = object : PriroLiaFilterStateListener {
            override fun onUpdateConfig(id: Int, f: PriroLiaFilter?) = Unit

            override fun onAdd(id: Int, f: PriroLiaFilter?) {
                // The check runs on the main dispatcher because it reads views and shows toasts.
                CoroutineScope(Dispatchers.Main).launch {
                    checkCaptureRestrictions()
                }
            }

            override fun onRemove(id: Int, f: PriroLiaFilter?) = Unit
        }
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(
            stateListener
        )
        // Kept so onDestroy can unregister the same instance from the filter manager.
        filterStateListener = stateListener
    }

    /**
     * 检测是否满足拍照条件
     */
    fun checkCaptureRestrictions() {
        // Both conditions must hold; in other modes or while paused nothing is shown.
        if (cameraMode == CameraMode.PANORAMA_CAPTURE && lifecycleState == Lifecycle.State.RESUMED) {
            // The picture-in-picture state is read through previewView's executeTask; a null
            // result, from no preview or no filter, counts as off.
            val pipEnable =
                owner.previewView?.executeTask(
                    { owner.priroLiaFilter?.pipEnable() }
                ) ?: false
            val watermarkCell =
                viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
            // Branches are tested in order and at most one toast appears: dual camera first, then
            // the work-order watermark, then AI watermarks.
            when {
                pipEnable -> {
                    val curTitle = owner.getString(R.string.camera2_panorama_photo)
                    val text = owner.getString(
                        R.string.no_support_dual_camera_in_current_mode, curTitle
                    )
                    ToastUtil.showText(text)
                }
                watermarkCell?.alias == WatermarkAlias.WORK_ORDER.alias -> {
                    val watermarkName = watermarkCell?.name ?: "当前水印"
                    val text =
                        owner.getString(R.string.no_support_panorama_in_special, watermarkName)
                    ToastUtil.showText(text)
                }
                // Elvis binds tighter than the comparison, so this reads (aiType ?: 0) > 0; a
                // missing cell or type never matches.
                watermarkCell?.aiType ?: 0 > 0 -> {
                    ToastUtil.showToastRes(R.string.no_support_panorama_in_ai)
                }
            }
        }
    }

    /**
     * Showing also hides the album buttons and the preview zoom control.
     */
    fun showPanoramaUI(show: Boolean) {
        TaggedLog.e(TAG, "showPanoramaUI: show=$show")
        if (show) {
            owner.view?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
                ?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)
                ?.isVisible = true
            owner.view?.findViewById<Group>(R.id.panoramaViewGroup)?.isVisible = true
            owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)?.isVisible =
                true
            owner.view?.findViewById<Group>(R.id.albumBtnGroup)?.isGone = true
            owner.view?.findViewById<ImageView>(R.id.panoramaExitIv)?.isVisible = true
            owner.previewView?.setZoomViewVisible(false)
        } else {
            owner.view?.findViewById<Group>(R.id.panoramaViewGroup)?.isVisible = false
            owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
                ?.isVisible =
                false
            owner.view?.findViewById<ImageView>(R.id.panoramaExitIv)?.isVisible = false
            owner.previewView?.setZoomViewVisible(true)
        }
    }

    /**
     * Toggles the indicator and the mosaic strip together with GONE, so both leave the layout when
     * hidden.
     */
    fun setIndicatorVisible(show: Boolean) = if (show) {
        owner.view?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.visibility = View.VISIBLE
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.visibility = View.VISIBLE
    } else {
        owner.view?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.visibility = View.GONE
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.visibility = View.GONE
    }

    /**
     * 更新全景拼接进度
     *
     * @param progressX 全景横向拼接进度
     * @param progressY 全景纵向拼接进度
     */
    fun updatePanoramaProgress(
        panningRateXInDegree: Float, panningRateYInDegree: Float,
        progressX: Float, progressY: Float
    ) {
        // Every progress update marks the mosaic ready and asks it to redraw before the geometry
        // changes.
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.setReady()
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.requestRender()

        // Progress is scaled by one preview width: with density 3, 90dp is 270px, so progressX 1.5
        // gives an offset of 405px.
        val panoOffsetX = progressX * dpToPx(panoramaWidthDp)
        // The X offset is passed as the mosaic width that the speed and idle checks compare
        // between calls.
        calculateOffsetAndSpeed(panningRateXInDegree, panningRateYInDegree, panoOffsetX)
        val singleViewHeightPx = dpToPx(indicatorHeightDp)
        // Negated so positive vertical progress moves the arrow up on screen: progressY 0.7 with a
        // 360px indicator gives -252px, which the check below clamps to -180px.
        var panoOffsetY = dpToPx(indicatorHeightDp) * progressY * -1
        val absOffsetY = abs(panoOffsetY)
        // 纵向偏移最多为指示器高度的一半
        if (absOffsetY > (singleViewHeightPx) / 2) {
            // 确定是向上偏移（为正数）还是向下偏移（为负数）
            if (panoOffsetY > 0) {
                panoOffsetY = singleViewHeightPx / 2
            } else {
                panoOffsetY = -singleViewHeightPx / 2
            }
        }
        // The arrow sits past the right edge of the grown mosaic: 405 + 270 + 20 = 695 in the
        // example above.
        val panoOffsetXEnd = panoOffsetX + dpToPx(panoramaWidthDp) + arrowMarginDp
        owner.view
            ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.updateArrowStartOffset(panoOffsetXEnd, panoOffsetY)
        // 动态调整拼接图宽度
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.let { mosaicView ->
                val lp = mosaicView.layoutParams as ConstraintLayout.LayoutParams
                // The right margin shrinks as the mosaic grows: on a 1080px screen at progress 0
                // it is 1080 - 0 - 270 = 810, matching the reset value, and at 1.5 it is 405.
                lp.rightMargin = (screenWidth - panoOffsetX - dpToPx(panoramaWidthDp)).toInt()
                mosaicView.layoutParams = lp
            }
    }

    /**
     * Clears the reversal maximum, the idle clock and the movement baseline, then restores the
     * default prompt and mosaic width.
     */
    fun resetPanoramaState() {
        maxProgressX = 0f
        lastMoveTime = 0L
        lastMosaicWidth = 0f
        owner.view?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)
            ?.text = owner.getString(R.string.camera2_pano_capture_tips)
        // A hidden prompt comes back after one second; a prompt that is already visible only gets
        // its text replaced.
        if (owner.view
                ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.visibility == View.GONE
        ) {
            owner.lifecycleScope.launch {
                delay(1000)
                owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.isVisible = true
            }
        }
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.let { mosaicView ->
                val lp = mosaicView.layoutParams as ConstraintLayout.LayoutParams
                // Restores a mosaic one preview width wide at the left edge, 1080 - 270 = 810px
                // margin in the example.
                lp.rightMargin = screenWidth - previewWidth.toInt()
                mosaicView.layoutParams = lp
            }
    }

    fun initPanoIndicatorParams() {
        // Rounded up to whole pixels, so a fractional dp conversion never leaves the strip a pixel
        // short.
        previewWidth = Math.ceil(dpToPx(panoramaWidthDp).toDouble()).toFloat()
        // The arrow starts just right of the initial mosaic, with arrowMarginDp added directly to
        // the pixel width.
        val arrowOffsetXStart: Float = previewWidth + arrowMarginDp
        owner.view
            ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.setMaxArrowOffset(screenWidth.toFloat())
        owner.view
            ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)
            ?.initArrowStartOffet(arrowOffsetXStart)
        TaggedLog.e(
            TAG,
            "initPanoIndicatorViewParam: panoPreviewW=$previewWidth, arrowOffset=$arrowOffsetXStart"
        )
    }

    // 拼接图右侧剩余宽度不足 5px 时视为拼接完成
    fun isPanningFinished(progressX: Float): Boolean {
        // Width left to the right of the mosaic: with 1080px and 270px, it reaches under 5px only
        // once progressX passes about 2.98.
        val previewScaledWidth = screenWidth - progressX * dpToPx(panoramaWidthDp)
        return previewScaledWidth - dpToPx(panoramaWidthDp) < 5f
    }

    // 进度比历史最大值回退超过 0.2 时视为反向移动
    fun isProgressReversed(progressX: Float): Boolean {
        // maxProgressX only grows until resetPanoramaState clears it; for example, a maximum of
        // 1.5 and a current 1.25 differ by 0.25, which counts as reversed.
        if (progressX > maxProgressX) maxProgressX = progressX
        val progressDiff = maxProgressX - progressX
        return (progressDiff > 0.2)
    }

    /**
     * Set in onPrepare; zero until then, which would give a zero previewWidth-based scale in
     * initMosaicView.
     */
    private var screenWidth = 0
    /**
     * Pixel width of one preview frame in the mosaic, set by initPanoIndicatorParams.
     */
    private var previewWidth = 0f
    private val indicatorHeightDp = 120f
    private val panoramaWidthDp = 90f
    private val arrowMarginDp = 20f
    /**
     * Highest horizontal progress seen in the current shot.
     */
    private var maxProgressX = 0f
    /**
     * Mode at the previous configuration change; null until the first one.
     */
    private var lastCameraMode: CameraMode? = null
    private val idleTimeoutMs = 10000L
    private val movementThreshold = 0.05
    /**
     * Time of the last movement above the threshold, or shot start; 0 after a reset.
     */
    private var lastMoveTime = 0L
    /**
     * Mosaic width at the last movement above the threshold, the baseline for the idle check.
     */
    private var lastMosaicWidth = 0f
    /**
     * Null until onSetup runs, so onDestroy removes nothing before then.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.panoramaExitIv -> {
                // The exit button switches the owner back to photo mode.
                owner.switchCameraMode(CameraMode.TAKE_PICTURE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        filterStateListener?.let {
            Axis.getService(
                WatermarkService::class.java
            )?.getPriroLiaFilterManager()?.removeListener(it)
        }
    }

    /**
     * 计算偏移速度
     */
    fun calculateOffsetAndSpeed(
        panningRateXInDegree: Float,
        panningRateYInDegree: Float,
        mosaicWidth: Float
    ) {
        // 横向转动过快时提示
        if (abs(panningRateXInDegree) > 20f) {
            // The too-fast prompt replaces the text only when the prompt is hidden, so it does not
            // overwrite a visible message, and it hides again after one second if the shot is
            // still running.
            if (owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.visibility == View.GONE
            ) {
                owner.view?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)
                    ?.text = owner.getString(R.string.camera2_pano_too_fast)
                owner.view?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)
                    ?.isVisible = true
                owner.lifecycleScope.launch {
                    delay(1000)
                    if (owner.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                        owner.view
                            ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.isVisible =
                            false
                    }
                }
            }
            // Returning here skips the movement check, so fast panning neither refreshes nor ages
            // lastMoveTime.
            return
        }

        // 检测是否有有效移动
        val currentTime = System.currentTimeMillis()
        // Movement counts only if the width changed by more than 5% of a preview width, 13.5px at
        // 270px; smaller jitter leaves the baseline alone.
        if (abs(mosaicWidth - lastMosaicWidth) > movementThreshold * dpToPx(panoramaWidthDp)) {
            // 有明显滑动，刷新 lastMoveTime
            lastMosaicWidth = mosaicWidth
            lastMoveTime = currentTime
            // Only the idle prompt is cleared on movement; other prompt text stays as it is.
            if (owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.text?.equals(
                        owner.getString(R.string.camera2_pano_timeout_without_movement)
                    ) == true
            ) {
                owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.isGone = true
            }
        } else {
            // 滑动幅度小于阈值，进行计时
            if (currentTime - lastMoveTime >= idleTimeoutMs) {
                // 超时无有效滑动
                owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.text =
                    owner.getString(R.string.camera2_pano_timeout_without_movement)
                // Once ten seconds pass without movement, the idle prompt stays visible and is set
                // again on every update until movement resumes.
                owner.view
                    ?.findViewById<TextView>(R.id.panoramaIndicatorPrompt)?.isVisible = true
            }
        }
    }

    /**
     * Uses system display metrics rather than the fragment's resources, matching how screenWidth
     * is read.
     */
    fun dpToPx(dpValue: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().displayMetrics
    )

    /**
     * Sizes the indicator and the mosaic view and sets the preview scale; it needs screenWidth and
     * previewWidth to be set first.
     */
    fun initMosaicView() {
        val mWidth: Int = screenWidth

        val calWidth: Float = previewWidth

        // Ratio of screen width to one preview frame, for example 1080 / 270 = 4.0, passed to the
        // mosaic view's preview scaling.
        val widthScale = mWidth * 1.0 / calWidth

        TaggedLog.e(TAG, "initMosaicView: mWidth=$mWidth, calWidth=$calWidth, widthScale=$widthScale")
        owner.view
            ?.findViewById<PanoramaIndicatorView>(R.id.panoramaIndicatorView)?.let { view ->
                val rootLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                // The indicator and the mosaic share one height, 120dp, which also bounds the
                // vertical arrow offset.
                rootLayoutParams.height = dpToPx(indicatorHeightDp).toInt()
                view.layoutParams = rootLayoutParams
            }
        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)?.let { view ->
            view.setPreviewFboScale(widthScale)
        }

        owner.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
            ?.let { mosaicView ->
                val rootLayoutParams =
                    mosaicView.layoutParams as ConstraintLayout.LayoutParams
                // The mosaic view spans the full screen width, and its right margin alone sets how
                // much of it shows.
                rootLayoutParams.width = mWidth
                rootLayoutParams.height = dpToPx(indicatorHeightDp).toInt()
                // Starts at the same margin as resetPanoramaState, so the strip is one preview
                // frame wide before any progress arrives.
                rootLayoutParams.rightMargin = screenWidth - previewWidth.toInt()
                mosaicView.layoutParams = rootLayoutParams
            }
    }

    companion object {
        private const val TAG = "PanoramaViewControl"
        private const val NO_MOVE_TIMEOUT_MS = 10000L
    }
}
