/*
 * A centred review-prompt dialog fragment that the priority-dialog system can show, query and
 * dismiss through IPriorityDialog. Optional "title" and "content" arguments replace the layout's
 * text only when non-empty. Each of the three buttons dismisses first: close does nothing more,
 * feedback opens FeedbackService, and the review button calls CommonService.goToMarket. Every
 * dismissal reaches onDismiss, which notifies the constructor's listener and then the priority
 * listener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ai.marki.camera2.R
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

class ToGoodReviewsDialog constructor(
    private val host: Activity? = null,
    private val onDismissListener: DialogInterface.OnDismissListener? = null
) : BaseDialogFragment(), IPriorityDialog {

    /**
     * Uses the Activity passed in if there is one, otherwise the attached activity;
     * requireActivity throws if the fragment is not attached.
     */
    val hostActivity: Activity get() = host ?: requireActivity()

    private var dismissListener: OnPriorityDialogDismissListener? = null

    fun dialogTag(): String = "ToGoodReviewsDialog"

    override fun getTheme(): Int = R.style.Camera2TeamWorkTrackGuideBottomSheetDialogStyle

    override fun dialogName() = "ToGoodReviewsDialog"

    override fun isDialogShowing(): Boolean {
        // "Showing" means added to a FragmentManager, not necessarily visible yet.
        return this.isAdded
    }

    override fun dismissDialog() {
        // Nothing happens unless the host is a FragmentActivity. The state-loss variant avoids an
        // exception if the activity state has already been saved.
        if (hostActivity is FragmentActivity) {
            this.dismissAllowingStateLoss()
        }
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        if (activity is FragmentActivity) {
            // Uses the activity's own support FragmentManager; an activity that is not a
            // FragmentActivity never shows the dialog.
            show(activity.supportFragmentManager, "ToGoodReviewsDialog")
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Runs from onViewCreated, once the dialog window exists, making the window wrap its content
     * and sit centred on a transparent background.
     */
    private fun applyWindowLayout() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params: WindowManager.LayoutParams = this.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            this.attributes = params
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The framework's dismissal runs first, then the host listener, then the priority queue's
        // listener.
        onDismissListener?.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-cancelable stops outside taps and the back key from cancelling; the key listener
        // below also consumes back.
        isCancelable = false
        applyWindowLayout()
        // Consume the back key so the dialog can only be closed by its buttons
        dialog?.setOnKeyListener { dialogInterface, keyCode, _ ->
            var shouldDismiss = false
            // Returning true consumes the event; every other key returns false and is handled
            // normally.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                shouldDismiss = true
                TaggedLog.e("ToGoodReviewsDialog", "initListener: RatingDialog keyCode = KEYCODE_BACK")
            }
            shouldDismiss
        }

        val title = arguments?.getString("title")
        val content = arguments?.getString("content")
        TaggedLog.e("ToGoodReviewsDialog", "onViewCreated: title = $title, content = $content")

        // A missing or empty argument leaves the layout's default text.
        if (title != null && title.isNotEmpty()) {
            val titleTextView = view.findViewById<TextView>(R.id.tv_title)
            titleTextView.text = title
        }

        if (content != null && content.isNotEmpty()) {
            val contentTextView = view.findViewById<TextView>(R.id.tv_content)
            contentTextView.text = content
        }

        view.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismissDialog()
        }

        view.findViewById<TextView>(R.id.tv_feedback)?.setOnClickListener {
            dismissDialog()

            // If no FeedbackService is registered the call is skipped; the trailing label
            // identifies this dialog as the feedback source.
            val feedbackService = Axis.getService(FeedbackService::class.java)
            feedbackService?.toFeedback(hostActivity,
                0,
                "",
                0,
                "好评弹窗吐槽")
        }
        view.findViewById<TextView>(R.id.tv_give_good_reviews)?.setOnClickListener {
            dismissDialog()

            Axis.getService(CommonService::class.java)?.apply {
                goToMarket(hostActivity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the view to the dialog itself.
        return inflater.inflate(R.layout.camera2_to_good_reviews_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
