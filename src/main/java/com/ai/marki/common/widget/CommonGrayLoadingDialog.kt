/*
 * Shows a full-screen loading dialog fragment with a transparent, undimmed background, a spinning
 * image and a message. onCreateView inflates the layout. onViewCreated finds the views, loads the
 * rotation and applies the window and cancel settings. onResume starts the spin, and onPause stops
 * it. canceledOnTouchOutside, backCancelable and message are read only in onViewCreated, so they
 * must be set before the view is created.
 */
package com.ai.marki.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.ai.marki.common.R

class CommonGrayLoadingDialog : BaseDialogFragment() {

    companion object {
    }

    private var contentView: View? = null

    /**
     * Assigned in onViewCreated. onResume reads it and relies on the fragment lifecycle running
     * onViewCreated first.
     */
    private lateinit var anim: Animation

    private var loadingImage: View? = null

    private var messageView: TextView? = null

    //是否可以点击屏幕空白区域而将它关闭
    var canceledOnTouchOutside: Boolean = false

    //dialog是否能通过back key这种方式关闭
    var backCancelable: Boolean = false

    private fun setupDialogWindow() {
        dialog?.window?.apply {
            // Together with the immersive-sticky flags below, this hides the status and navigation
            // bars while the dialog is up.
            this.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // Back key events are consumed unless backCancelable is set, in which case back closes
        // this dialog. Other keys get default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener !backCancelable
            } else {
                return@setOnKeyListener false
            }
        }
        dialog?.setCanceledOnTouchOutside(
            canceledOnTouchOutside
        )
        // This runs after setCanceledOnTouchOutside, so with backCancelable false an outside touch
        // cannot cancel either, because Dialog needs to be cancelable for that.
        dialog?.setCancelable(backCancelable)
    }

    /**
     * Changing this after onViewCreated does not update the shown text.
     */
    var message: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //添加一个透明的背景，去掉dialog默认的边框
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = inflater.inflate(
            R.layout.common_gray_loading_dialog,
            container, false
        )
        return contentView
    }

    override fun onPause() {
        super.onPause()
        // Clearing here stops the spin while the fragment is paused. onResume restarts it.
        loadingImage?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        loadingImage?.startAnimation(anim)
    }

    override fun onStart() {
        super.onStart()
        //设置背景透明
        dialog?.window?.attributes?.let {
            // A dim of 0 leaves the screen behind undarkened. Writing the attributes back is what
            // applies the change.
            it.dimAmount = 0.0f
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups go through the view returned by onCreateView. A missing id leaves the field
        // null, and later calls on it do nothing.
        loadingImage = contentView?.findViewById(R.id.ve_loading_img)
        messageView = contentView?.findViewById(R.id.messageTv)
        anim = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        anim.interpolator = LinearInterpolator()

        setupDialogWindow()

        messageView?.text = message
    }

    interface IGrayLoadingListener {
        fun onShow()
        fun onDismiss()
    }

    interface IGrayCancelListener {
        fun onDismiss(dialogCommon: CommonGrayLoadingDialog)
    }

    override fun getLogTag(): String {
        return "VideoEditorLoadingDialog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
