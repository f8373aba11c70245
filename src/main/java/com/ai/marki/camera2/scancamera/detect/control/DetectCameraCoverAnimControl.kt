/*
 * Shows an ImageView cover over the camera preview and fades it away once the camera delivers
 * frames. When the camera closes, the cover is made fully opaque again. The state moves from
 * CLOSED to OPENING to OPENED, and these changes happen mostly inside the animator's listener
 * callbacks. coverAlpha keeps the last alpha written, so each new fade starts from wherever the
 * previous one stopped. frameAvailable and the externally set activityState decide whether a frame
 * or an openCamera call may start the fade.
 */
package com.ai.marki.camera2.scancamera.detect.control

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.scancamera.detect.CameraDetectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetectCameraCoverAnimControl (owner: CameraDetectFragment) {
    val owner: CameraDetectFragment

    /**
     * Looked up once in init, so it stays null if the fragment's view does not exist yet, and then
     * every view update below is skipped.
     */
    private var coverView: ImageView? = null
    @Volatile
    var coverEnabled         = true
    /**
     * Read by the openCamera and closeCamera guards, and written from animator callbacks on the
     * main thread.
     */
    @Volatile
    var coverState           = State.CLOSED
    /**
     * Set by the caller; a new frame dismisses the cover only while this is RESUME.
     */
    @Volatile
    var activityState        = ActivityState.PAUSE
    /**
     * Set by the first frame and cleared by closeCamera, so openCamera fades only after a frame
     * has arrived since the last close.
     */
    private var frameAvailable       = false

    /**
     * Default start for dismissCover: a fade cancelled at 0.4 restarts from 0.4 instead of jumping
     * back to 1.
     */
    private var coverAlpha           = 1.0f
    /**
     * Created on first use and reused for every fade.
     */
    private var animator: ValueAnimator? = null

    // Hides the cover at once on the auto-anim message or while an opening animation runs.
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_AUTO_ANIM || coverState == State.OPENING) {
                log("MSG_AUTO_ANIM")
                // Any state other than OPENED, including CLOSED, is hidden immediately without
                // animating.
                when(coverState){
                    State.OPENED -> log("Cover has opened")
                    else -> {
                        coverView?.alpha = 0f
                        coverAlpha = 0f
                        coverView?.visibility = View.GONE
                        coverState = State.OPENED
                    }
                }
            }
        }
    }

    init {
        this.owner = owner
        this.coverView = owner.view?.findViewById<ImageView>(R.id.cameraCover)
    }

    /**
     * The frame is recorded even while paused, so a later openCamera can still start the fade.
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
     * After a close, the cover stays until a fresh frame sets frameAvailable again.
     */
    fun closeCamera() {
        if (coverState == State.CLOSED) {
            log("dispatchCloseCamera, mCoverState=$coverState")
            return
        }
        frameAvailable = false
        log("dispatchCloseCamera, start")
        showCover()
    }

    fun openCamera() {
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
     * The cancel triggers onAnimationCancel, which sets GONE and OPENED, so the visibility and
     * state assignments must come after it to win.
     */
    fun showCover() {
        log("showCover")
        animator?.cancel()
        updateViewAlpha(1f)
        coverView?.visibility = View.VISIBLE
        coverState = State.CLOSED
    }

    /**
     * coverAlpha changes at once, but the view's alpha is posted to the main dispatcher, so the
     * view can lag behind the field.
     */
    private fun updateViewAlpha(alpha: Float) {
        log("updateViewAlpha: $alpha")
        coverAlpha = alpha
        CoroutineScope(Dispatchers.Main).launch {
            coverView?.alpha = alpha
        }
    }

    /**
     * The listeners own the state changes: start sets OPENING, and both end and cancel set OPENED
     * with the view GONE.
     */
    private fun runAlphaAnimation(start: Float, @Suppress("SameParameterValue") targetValue: Float, animDuration: Long) {
        if (animator == null) {
            animator = ValueAnimator().apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as? Float
                    if (animatedValue != null) {
                        updateViewAlpha(animatedValue)
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(p0: Animator) {
                        log("Start dimiss cover, onAnimationCancel")
                        coverView?.visibility = View.GONE
                        coverState = State.OPENED
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        log("Start dimiss cover, onAnimationEnd")

                        coverView?.visibility = View.GONE
                        coverState = State.OPENED
                    }

                    override fun onAnimationRepeat(p0: Animator) {}

                    override fun onAnimationStart(p0: Animator) {
                        log("Start dimiss cover, onAnimationStart")
                        coverView?.visibility = View.VISIBLE
                        coverState = State.OPENING
                    }
                })
            }
        }
        animator?.run {
            // Cancelling a running fade fires onAnimationCancel (OPENED) before start fires
            // onAnimationStart (OPENING), so the final state is OPENING.
            cancel()
            log("start: $start, targetValue: $targetValue")

            setDuration(animDuration)
            setFloatValues(start, targetValue)
            start()
        }
    }

    /**
     * The default start is read at call time; for example, from alpha 1 with the defaults, the
     * fade reaches 0 in 100 ms.
     */
    private fun dismissCover(duration: Long = 100, start: Float = coverAlpha) {

        CoroutineScope(Dispatchers.Main).launch {
            log("dismissCover")
            coverView?.visibility = View.VISIBLE
            // CLOSED lasts only until the animator's onAnimationStart switches it to OPENING.
            coverState = State.CLOSED
            runAlphaAnimation(start, 0f, duration)
        }

    }

    private fun log(msg: String) {
        Log.i("TaskCameraCoverAnimCon", msg)
    }

    enum class State{
        CLOSED,
        OPENING,
        OPENED
    }

    enum class ActivityState{
        PAUSE,
        RESUME
    }

    companion object {
        private const val MSG_AUTO_ANIM = 0x100
    }
}
