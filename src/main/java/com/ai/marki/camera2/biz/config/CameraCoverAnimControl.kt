/*
 * Controls a full-screen cover image over the camera preview. The cover is shown when the camera
 * closes and fades out once a frame has arrived and the camera reports open. One reused
 * ValueAnimator moves the state from CLOSED to OPENING to OPENED through its callbacks, while
 * showCover and startWithoutAnim return it to CLOSED. A main-looper handler holds two delayed
 * messages: one hides the cover without animation, and the other asks the observer for an error
 * dialog if the cover is still closed after 8000 ms. Activity state and frame availability decide
 * whether a frame or an open event may dismiss the cover.
 */
package com.ai.marki.camera2.biz.config

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraCoverAnimControl(
    val owner: CameraFragment,
    val coverStateObserver: CameraCoverStateObserver,
) {

    companion object {
        //自动将覆盖层设置为透明
        const val MSG_AUTO_ANIM = 0x100

        //显示相机打开失败弹窗
        const val MSG_SHOW_ERROR_DIALOG_TIMER = 0x101
    }

    /**
     * Looked up once at construction and may be null, so every access goes through ?.
     */
    private var coverView: ImageView? = owner.findCachedViewById(R.id.cameraCover) as ImageView?

    private var mAnimator: ValueAnimator? = null

    /**
     * Last alpha applied, used as dismissCover's default start so a new fade continues from the
     * cover's current opacity.
     */
    private var mCoverAlpha = 1.0f

    /**
     * Set by setCoverBackground; when a fade ends it is cleared and the default background is
     * restored.
     */
    private var hasCoverBitmap = false

    @Volatile
    var mCoverState = State.CLOSED

    /**
     * Set by cameraFrameAvailable and cleared by dispatchCloseCamera; dispatchOpenCamera fades the
     * cover only while it is true.
     */
    private var mFrameAvailable = false

    @Volatile
    var mActivityState = ActivityState.PAUSE

    @Volatile
    var mCoverEnable = true


    /**
     * Uses the main looper, so both delayed messages change the view on the UI thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_AUTO_ANIM -> {
                    logMessage("handleMessage: MSG_AUTO_ANIM")
                    // A fade already running or finished owns the cover, so the forced hide is
                    // skipped.
                    if (mCoverState == State.OPENED || mCoverState == State.OPENING) {
                        logMessage("handleMessage: Cover has opened")
                        return
                    }

                    coverView?.alpha = 0.0f
                    mCoverAlpha = 0.0f
                    coverView?.visibility = View.GONE
                    mCoverState = State.OPENED
                }

                MSG_SHOW_ERROR_DIALOG_TIMER -> {
                    logMessage("handleMessage: msg=MSG_SHOW_ERROR_DIALOG_TIMER, coverState=$mCoverState")
                    // An opening or opened cover means frames arrived, so no error is reported.
                    if (mCoverState == State.OPENING || mCoverState == State.OPENED) {
                        return
                    }
                    coverStateObserver.onAction(CameraCoverAction.showErrorDialog)
                }
            }
        }
    }

    /**
     * When already CLOSED, only an existing pending auto-hide is pushed back by delayMillis and
     * none is created. Otherwise the cover is made opaque and an auto-hide is scheduled, which
     * meanwhile blocks dismissCover.
     */
    fun startWithoutAnim(delayMillis: Long) {
        logMessage("startWithoutAnim: mCoverState=$mCoverState")
        if (mCoverState == State.CLOSED) {
            if (mHandler.hasMessages(MSG_AUTO_ANIM)) {
                mHandler.removeMessages(MSG_AUTO_ANIM)
                mHandler.sendEmptyMessageDelayed(MSG_AUTO_ANIM, delayMillis)
            }
            return
        }
        mAnimator?.cancel()
        coverView?.alpha = 1.0f
        mCoverAlpha = 1.0f
        coverView?.visibility = View.VISIBLE
        // Set after cancel, because cancelling a running fade calls onAnimationCancel, which sets
        // OPENED.
        mCoverState = State.CLOSED
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_ANIM, delayMillis)
    }

    fun stopShowErrorTipTimer() {
        TaggedLog.info("CameraCoverAnimControl", "stopShowErrorTipTimer: invoke")
        mHandler.removeMessages(MSG_SHOW_ERROR_DIALOG_TIMER)
    }

    private fun onAnimatorUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue
        if (value is Float) {
            updateViewAlpha(value)
        }
    }

    private fun updateViewAlpha(value: Float) {
        TaggedLog.debug("CameraCoverAnimControl", "updateViewAlpha: $value")
        mCoverAlpha = value
        // The alpha field changes at once, but the view alpha is posted through a new
        // main-dispatcher coroutine, so callers on any thread reach the view on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            coverView?.alpha = value
        }
    }

    fun cameraFrameAvailable() {
        mFrameAvailable = true
        // While paused, a frame is only recorded; dispatchOpenCamera dismisses the cover later.
        if (mActivityState != ActivityState.RESUME) {
            logMessage("cameraFrameAvailable: return; activityState=$mActivityState")
            return
        }
        if (mCoverState == State.OPENED || mCoverState == State.OPENING) {
            logMessage("cameraFrameAvailable: return; mCoverState=$mCoverState")
            return
        }
        dismissCover()
    }

    /**
     * Fades from startAlpha to 0 over 100 ms by default, and returns early while an auto-hide
     * message is pending.
     */
    fun dismissCover(duration: Long = 100L, startAlpha: Float = mCoverAlpha) {
        val hasMessage = mHandler.hasMessages(MSG_AUTO_ANIM)
        if (hasMessage) {
            logMessage("dismissCover: There is currently an event for automatic cover hiding. Please wait.")
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            logMessage("dismissCover: invoke")
            stopShowErrorTipTimer()
            coverView?.visibility = View.VISIBLE
            // If a fade is running, startAnim's cancel sets OPENED through the cancel callback,
            // then onAnimationStart sets OPENING.
            mCoverState = State.CLOSED
            startAnim(startAlpha, 0f, duration)
        }
    }

    fun dispatchCloseCamera() {
        logMessage("dispatchCloseCamera: mCoverState=$mCoverState, activityState=$mActivityState")
        // A repeated close only stops the error timer, so closing twice never arms it.
        if (mCoverState == State.CLOSED) {
            stopShowErrorTipTimer()
            return
        }

        mFrameAvailable = false
        logMessage("dispatchCloseCamera, start")

        showCover()
        // The 8000 ms error timer runs only in the foreground; when paused, any pending one is
        // dropped.
        if (mActivityState == ActivityState.RESUME) {
            startShowErrorTipTimer()
        } else {
            stopShowErrorTipTimer()
        }
    }

    fun dispatchOpenCamera() {
        if (mCoverState == State.OPENING || mCoverState == State.OPENED) {
            logMessage("dispatchOpenCamera, mCoverState=$mCoverState")
            return
        }
        logMessage("dispatchOpenCamera: start")
        // Example: open comes before the first frame, so the timer is armed; a later resumed frame
        // calls dismissCover, which stops it.
        if (mFrameAvailable) {
            dismissCover()
        } else {
            logMessage("dispatchOpenCamera, Frame isnot available")
            startShowErrorTipTimer()
        }
    }

    fun setCoverBackground(bitmap: Bitmap) {
        // Does nothing while the fragment has no context.
        owner.context?.let { context ->
            val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
            coverView?.background = bitmapDrawable
            hasCoverBitmap = true
        }
    }

    fun showCover() {
        logMessage("showCover: invoke")
        if (mAnimator != null) {
            // Cancelled first because a running fade would keep lowering alpha; its cancel
            // callback sets OPENED and GONE, which the next lines overwrite.
            mAnimator?.cancel()
        }
        updateViewAlpha(1.0f)
        coverView?.visibility = View.VISIBLE
        mCoverState = State.CLOSED
    }

    /**
     * The animator and its listeners are created on the first call only; later calls reconfigure
     * the same instance.
     */
    private fun startAnim(start: Float, end: Float, duration: Long) {
        if (mAnimator == null) {
            mAnimator = ValueAnimator()
            mAnimator?.addUpdateListener {
                onAnimatorUpdate(it)
            }
            mAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    logMessage("startAnim: onAnimationCancel")
                    coverView?.visibility = View.GONE
                    mCoverState = State.OPENED
                }

                override fun onAnimationEnd(animation: Animator) {
                    logMessage("startAnim: onAnimationEnd")
                    coverView?.visibility = View.GONE
                    mCoverState = State.OPENED
                    if (hasCoverBitmap) {
                        coverView?.setBackgroundResource(R.drawable.camera_switch_bg) //搁置当前封面图
                        hasCoverBitmap = false
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    logMessage("startAnim: onAnimationStart")
                    coverView?.visibility = View.VISIBLE
                    mCoverState = State.OPENING
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        mAnimator?.let {
            // Stops a fade in progress before new values and duration are set.
            it.cancel()

            logMessage("start: $start, targetValue: $end")
            it.duration = duration
            it.setFloatValues(start, end)
            it.start()
        }
    }


    fun startShowErrorTipTimer() {
        TaggedLog.info("CameraCoverAnimControl", "startShowErrorTipTimer: invoke, coverState=$mCoverState")
        // Any pending error message is removed, so the timer restarts at the full 8000 ms; nothing
        // is armed unless the cover is CLOSED.
        if (mHandler.hasMessages(MSG_SHOW_ERROR_DIALOG_TIMER)) {
            mHandler.removeMessages(MSG_SHOW_ERROR_DIALOG_TIMER)
        }
        if (mCoverState == State.CLOSED) {
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_ERROR_DIALOG_TIMER, 8000)
        }
    }


    private fun logMessage(msg: String) {
        TaggedLog.info("CameraCoverAnimControl", msg)
    }


    /**
     * False while the fade is still OPENING.
     */
    fun isCoverOpened() = mCoverState == State.OPENED

    /** No frame has come since the camera was closed behind the cover. */
    val isCameraClose: Boolean get() = !mFrameAvailable

    /** Back in front with the cover closed: its error timer runs again. */
    fun resetState() {
        if (mCoverState == State.CLOSED) startShowErrorTipTimer()
    }

    fun setCoverEnabled(enable: Boolean) {
        mCoverEnable = enable
    }

    /**
     * CLOSED means the cover is fully shown; OPENING, a fade is running; OPENED, the cover is
     * GONE.
     */
    enum class State {
        CLOSED, OPENING, OPENED,
    }

    enum class ActivityState {
        PAUSE, RESUME,
    }
}
