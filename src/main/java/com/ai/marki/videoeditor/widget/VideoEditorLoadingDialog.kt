/*
 * Full-screen, undimmed loading dialog that shows a rotating image, with the back key consumed and
 * cancelling disabled. Android drives its setup: onCreateView inflates the layout, onViewCreated
 * finds the image, loads the rotation and configures the window, and onResume and onPause start
 * and stop the spin. showLoading or show(fragment) adds it through the FragmentManager, and hide()
 * stops the animation, notifies listeners and dismisses it. Failures while showing or hiding are
 * logged, not thrown.
 */
package com.ai.marki.videoeditor.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.videoeditor.R
import tv.athena.klog.api.KLog

class VideoEditorLoadingDialog : BaseDialogFragment() {

    private var loadingImageView: View? = null
    /**
     * This is assigned in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var anim: Animation

    private var messageView: TextView? = null

    private var rootView: View? = null

    /**
     * setupDialog applies both flags, and both default to false, so neither an outside touch nor
     * cancel closes the dialog.
     */
    private var cancelOnTouchOutside = false
    private var cancelable = false

    private var loadingListener: IVeLoadingListener? = null

    private var cancelListener: IVeLoadingCancelListener? = null

    /**
     * The listener set here is notified with this instance from hide().
     */
    fun setCancelListener(listener: IVeLoadingCancelListener?) {
        cancelListener = listener
    }

    private var message = ""

    //全屏显示，拦截返回键，设置是否可取消
    private fun setupDialog() {
        // FLAG_FULLSCREEN hides the status bar, and the immersive sticky flags hide the navigation
        // bar.
        dialog?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.apply {
                systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        // This consumes the back key even when cancelable is true.
        dialog?.setOnKeyListener(BackKeyListener())
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.setCancelable(cancelable)
    }

    /**
     * The animation is cleared and listeners are told before dismiss() runs, so they are notified
     * even if dismissing fails and is caught below.
     */
    fun hide() {
        try {
            loadingImageView?.clearAnimation()
            loadingListener?.onDismiss()
            cancelListener?.onDismiss(this)
            dismiss()
            KLog.i(TAG, "Loading Fragment dismiss! Hash: %d Tag:%s", hashCode(), tag)
        } catch (e: Exception) {
            KLog.e(TAG, "loading dialog hide failed:$e")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background means only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        rootView = inflater.inflate(R.layout.video_editor_loading_dialog, container, false)
        return rootView
    }

    /**
     * The rotation stops while paused, and onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        loadingImageView?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadingImageView?.startAnimation(anim)
    }

    /**
     * A dimAmount of 0 leaves the screen behind the loader undimmed.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            val layoutParams = attributes
            if (layoutParams != null) {
                layoutParams.dimAmount = 0.0f
                attributes = layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingImageView = rootView?.findViewById(R.id.ve_loading_img)
        anim = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        // A linear interpolator gives the rotation a constant speed with no easing at each loop.
        anim.interpolator = LinearInterpolator()
        // setupDialog runs here because the dialog and its window already exist at this point.
        setupDialog()
        messageView?.text = message
    }

    /**
     * A finishing activity is skipped silently, and an empty tag falls back to
     * "common_progress_loading". onShow fires only if show() did not throw.
     */
    fun showLoading(activity: FragmentActivity, tag: String) {
        if (activity.isFinishing) {
            return
        }
        try {
            show(
                activity.supportFragmentManager,
                if (!TextUtils.isEmpty(tag))
                    tag
                else
                    "common_progress_loading"
            )
            loadingListener?.onShow()
        } catch (e: Exception) {
            KLog.e(TAG, "loading dialog show failed:$e")
        }
    }

    /** Shows the loader over the fragment's activity. */
    fun show(fragment: Fragment) {
        // The dialog is shown under TAG, and nothing happens when the fragment has no activity.
        fragment.activity?.let { showLoading(it, TAG) }
    }

    override fun getLogTag(): String {
        return "VideoEditorLoadingDialog"
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            di: DialogInterface?,
            i: Int,
            event: KeyEvent?
        ): Boolean {
            // It returns true for every back key event, both down and up, so they are consumed,
            // and all other keys pass through.
            return i == KeyEvent.KEYCODE_BACK
        }
    }

    interface IVeLoadingCancelListener {
        fun onDismiss(dialog: VideoEditorLoadingDialog)
    }

    interface IVeLoadingListener {
        fun onShow()
        fun onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This tag is used for logging and as the fragment tag from show(fragment).
         */
        const val TAG = "VideoEditorLoadingDialog"
    }
}
