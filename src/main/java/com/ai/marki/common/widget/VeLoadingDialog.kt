/*
 * Shows a modal loading indicator: a transparent, undimmed dialog with a spinning image and an
 * optional message line. onCreateView inflates the layout and clears the window decoration.
 * onViewCreated looks up the views and builds the rotation animation, and onResume and onPause
 * then start and stop it. Back presses and outside touches are ignored, so the dialog stays up
 * until it is dismissed in code.
 */
package com.ai.marki.common.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds

class VeLoadingDialog : BaseDialogFragment() {
    companion object

    private var contentView: View? = null
    private var messageView: TextView? = null
    private var loadingImage: View? = null
    private var loadingContainer: View? = null

    private lateinit var rotateAnim: Animation

    private var yOffset = 0
    var message: String = ""

    private var canceledOnTouchOutside = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //remove 头部阴影
        try {
            // The title divider has no public id constant, so it is looked up by name.
            // getIdentifier returns 0 for an unknown name, findViewById then finds nothing, and
            // the branch is skipped.
            if (dialog?.context != null && context?.resources != null) {
                @SuppressLint("DiscouragedApi")
                val id = context?.resources!!.getIdentifier("android:id/titleDivider", null, null)
                if (dialog?.findViewById<View>(id) != null) {
                    (dialog?.findViewById<View>(id) as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Moves the window vertically by yOffset from the position its gravity gives it.
        dialog?.window?.attributes?.apply {
            y = yOffset
        }

        contentView = inflater.inflate(R.layout.common_layout_ve_loading, container, false)
        return contentView
    }

    override fun getDialogTag(): String {
        return "VeLoadingDialog"
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the spinner only runs while the fragment is in the foreground.
        loadingImage?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        // rotateAnim is assigned in onViewCreated, which runs before onResume. loadingImage is
        // only non-null once that has happened.
        loadingImage?.run {
            startAnimation(rotateAnim)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes
        // A dimAmount of 0 leaves the screen behind undimmed. The attributes are assigned back
        // because changing the object alone is not applied to the window.
        lp?.dimAmount = 0f
        if (lp != null) window?.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingContainer = contentView?.findViewById(ViewIds.loading)
        loadingImage = contentView?.findViewById(ViewIds.ve_loading_img)
        messageView = contentView?.findViewById(ViewIds.messageTv)

        // message is read only here, so it must be set before the dialog is shown. When it is
        // empty, the message view keeps the visibility from its layout.
        if (message != "") {
            messageView?.text = message
            messageView?.visibility = View.VISIBLE
        }

        rotateAnim = AnimationUtils.loadAnimation(context, R.anim.common_rotation_self)
        // A linear interpolator keeps the rotation speed constant, so repeated turns join without
        // slowing at each end.
        rotateAnim.interpolator = LinearInterpolator()

        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)

        dialog?.setCancelable(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Swallows the back key so the loading dialog cannot be dismissed with it
    private class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Consumes only the back key, both its down and up events. Every other key returns false
         * and gets the dialog's normal handling.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }
    }

    interface IVeLoadingListener {
        /**
         * On loading showed
         */
        fun onShow()

        /**
         * onDismiss loading dialog
         */
        fun onDismiss()
    }

    interface IVeLoadingCancelListener {
        /**
         * onDismiss loading dialog
         */
        fun onDismiss(dialog: VeLoadingDialog)
    }
}
