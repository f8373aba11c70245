/*
 * Drives an image cover over the camera preview. The cover stays fully shown while the camera is
 * closed and fades out once frames arrive while the page is resumed. Camera and lifecycle calls
 * (onCameraFrameAvailable, dispatchOpenCamera, dispatchCloseCamera) lead to showCover or
 * dismissCover, which share one lazily built ValueAnimator whose listener moves coverState from
 * CLOSED through OPENING to OPENED. A main-looper Handler gives a second, instant path:
 * startWithoutAnim shows the cover and schedules a message that hides it without fading.
 * coverAlpha keeps the last requested alpha so a later fade starts from it.
 */
package com.ai.marki.camera2.task.control

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.ai.marki.camera2.R.id as ResourceIds
import com.ai.marki.camera2.task.TaskCameraFragment
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskCameraCoverAnimControl(val owner: TaskCameraFragment) {

    /**
     * Looked up once at construction; the nullable cast lets it be null, and every later access
     * goes through ?. so a missing view turns view updates into no-ops.
     */
    private var coverView: ImageView? =
        owner.findCachedViewById(ResourceIds.cameraCover) as ImageView?

    // 封面的透明度
    private var coverAlpha = 1f

    // 当前封面对应的状态
    @Volatile
    var coverState = State.CLOSED

    // 封面是否有背景
    private var hasBackground = false

    // 透明度的动画
    private var animator: ValueAnimator? = null

    @Volatile
    var ready = true

    // 是有收到摄像头帧
    private var frameAvailable = false

    /**
     * Only RESUME lets onCameraFrameAvailable fade the cover right away; it is set from outside
     * this class.
     */
    @Volatile
    // 当前的页面的前后台状态
    var activityState = ActivityState.PAUSE

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Hides the cover at once with no fade when the auto-dismiss message from
            // startWithoutAnim arrives, or when any message arrives while a fade is running; the
            // alpha is written straight to the view rather than through updateViewAlpha.
            if (msg.what == MSG_AUTO_DISMISS_FOR_PREVIEW || coverState == State.OPENING) {
                log("MSG_AUTO_ANIM")
                if (coverState == State.OPENED) {
                    log("Cover has opened")
                    return
                }
                coverView?.alpha = 0f
                coverAlpha = 0f
                coverView?.visibility = View.GONE
                coverState = State.OPENED
            }
        }
    }

    /**
     * The frame is recorded even while paused, so a later dispatchOpenCamera can still fade the
     * cover.
     */
    fun onCameraFrameAvailable() {
        frameAvailable = true
        if (activityState != ActivityState.RESUME) {
            log("cameraFrameAvailable, activityState=$activityState")
            return
        }
        dismissCover()
    }

    /**
     * Clearing frameAvailable makes a reopen wait for a fresh frame before the cover can fade
     * again.
     */
    fun dispatchCloseCamera() {
        if (coverState == State.CLOSED) {
            log("dispatchCloseCamera, mCoverState=$coverState")
            return
        }
        frameAvailable = false
        log("dispatchCloseCamera, start")
        showCover()
    }

    /**
     * Ignored while a fade is running or done; it also does nothing until at least one frame has
     * arrived since the last close.
     */
    fun dispatchOpenCamera() {
        if (coverState == State.OPENING || coverState == State.OPENED) {
            log("dispatchOpenCamera, mCoverState=$coverState")
            return
        }
        log("dispatchOpenCamera, start")
        if (!frameAvailable) {
            log("dispatchOpenCamera, Frame isnot available")
            return
        }
        dismissCover()
    }

    /**
     * Does nothing if the fragment has no context; the bitmap is set as the view's background, so
     * it fades along with the view's alpha.
     */
    fun setCoverBitmap(bitmap: Bitmap) {
        owner.context?.let {
            coverView?.background = BitmapDrawable(it.resources, bitmap)
            hasBackground = true
        }
    }

    fun showCover() {
        log("showCover")
        // 首先停止消失时隐藏图标的动画
        animator?.cancel()
        // 更新透明度
        updateViewAlpha(1F)
        // animator.cancel() above fires the cancel listener, which sets GONE and OPENED, so these
        // writes must come after it to leave the cover shown and CLOSED.
        coverView?.visibility = View.VISIBLE
        // 更新状态
        coverState = State.CLOSED
    }

    private fun runCoverAnimation(
        start: Float,
        targetValue: Float,
        animDuration: Long
    ) {
        // One animator is built on first use and reused; during a fade its listener owns the
        // state: start sets VISIBLE and OPENING, and both end and cancel set GONE and OPENED, so a
        // cancelled fade also counts as opened.
        if (animator == null) {
            animator = ValueAnimator().apply {
                addUpdateListener {
                    updateAlphaFromAnimator(it)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        log("Start dimiss cover, onAnimationCancel")
                        coverView?.visibility = View.GONE
                        coverState = State.OPENED
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        log("Start dimiss cover, onAnimationEnd")
                        coverView?.visibility = View.GONE
                        coverState = State.OPENED
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        log("Start dimiss cover, onAnimationStart")
                        coverView?.visibility = View.VISIBLE
                        coverState = State.OPENING
                    }
                })
            }
        }
        // cancel() fires the cancel listener (GONE, OPENED) before start() sets VISIBLE and
        // OPENING again. Example: a fade at alpha 0.6 restarted with start 0.6 runs from 0.6 to 0
        // over the new duration.
        animator?.run {
            cancel()
            log("start: $start, targetValue: $targetValue")
            duration = animDuration
            setFloatValues(start, targetValue)
            // 播放动画
            start()
        }
    }

    /**
     * Non-Float animated values are ignored; setFloatValues is the only source of values.
     */
    private fun updateAlphaFromAnimator(alphaAnimator: ValueAnimator) {
        val alpha = alphaAnimator.animatedValue as? Float
        alpha?.let {
            updateViewAlpha(it)
        }
    }

    /**
     * When already CLOSED, it only pushes back an auto-dismiss that is still pending, restarting
     * its delay at duration; with none pending it schedules nothing. Otherwise it shows the cover
     * instantly and has the handler hide it after duration ms, with no fade.
     */
    fun startWithoutAnim(duration: Long) {
        if (coverState == State.CLOSED) {
            if (coverState == State.CLOSED) {
                if (handler.hasMessages(MSG_AUTO_DISMISS_FOR_PREVIEW)) {
                    handler.removeMessages(MSG_AUTO_DISMISS_FOR_PREVIEW)
                    handler.sendEmptyMessageDelayed(
                        MSG_AUTO_DISMISS_FOR_PREVIEW,
                        duration
                    )
                }
            }
            return
        }
        log("startWithoutAnim")
        // cancel() triggers the listener's GONE and OPENED writes, which the next lines overwrite.
        animator?.cancel()
        coverView?.alpha = 1f
        coverAlpha = 1f
        coverView?.visibility = View.VISIBLE
        coverState = State.CLOSED
        handler.sendEmptyMessageDelayed(MSG_AUTO_DISMISS_FOR_PREVIEW, duration)
    }

    /**
     * coverAlpha changes at once, while the view's alpha is set in a coroutine on the main
     * dispatcher, so a dismissCover right after this call starts from the new value even before
     * the view shows it.
     */
    private fun updateViewAlpha(alpha: Float) {
        log("updateViewAlpha: $alpha")
        coverAlpha = alpha
        CoroutineScope(Dispatchers.Main).launch {
            coverView?.alpha = alpha
        }
    }

    /**
     * start defaults to coverAlpha read at call time, so a fade continues from the last requested
     * alpha: after showCover it is 1f and runs from 1 to 0 in DURATION_DISMISS_ANIM (100 ms). The
     * state is set to CLOSED first, and the animator's start listener then moves it to OPENING.
     */
    fun dismissCover(duration: Long = DURATION_DISMISS_ANIM, start: Float = coverAlpha) {
        CoroutineScope(Dispatchers.Main).launch {
            log("dismissCover")
            coverView?.visibility = View.VISIBLE
            coverState = State.CLOSED
            runCoverAnimation(start, 0f, duration)
        }
    }

    fun isOpened() = coverState == State.OPENED

    private fun log(message: String) {
        TaggedLog.e("TaskCameraCoverAnimCon", message)
    }

    enum class ActivityState {
        PAUSE, RESUME
    }

    /**
     * CLOSED means the cover is shown, OPENING that it is fading out, and OPENED that it is hidden
     * (GONE).
     */
    enum class State {
        CLOSED, OPENING, OPENED
    }

    companion object {
        const val DURATION_DISMISS_ANIM = 100L
        /**
         * The what code that the handler's auto-dismiss path checks, and that hasMessages and
         * removeMessages key on.
         */
        private const val MSG_AUTO_DISMISS_FOR_PREVIEW = 0x100
    }
}
