/*
 * Shows the first-step rating dialog for a Popup. A feedback button opens FeedbackService, and a
 * rating button either hands off to XiaoMiRatingDetailDialog or opens the app store directly. It
 * shares the detail dialog's setup: the Popup is serialized into the arguments in init and parsed
 * lazily, back and outside touches cannot cancel it, and onDismiss notifies the constructor
 * listener and then the priority listener. Each button click ends by dismissing this dialog with
 * state loss allowed.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.protobuf.Popup
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

class XiaoMiRatingDialog constructor(
        private val hostActivity: Activity? = null,
        popup: Popup? = null,
        private val onDismissListener: DialogInterface.OnDismissListener? = null) :
        BaseDialogFragment(),
        IPriorityDialog {

    /**
     * Uses hostActivity when one was given; otherwise it uses requireActivity, which throws if the
     * fragment is detached.
     */
    val activity: Activity get() = hostActivity ?: requireActivity()

    init {
        // The popup travels in the arguments, so a dialog the system rebuilds shows it again.
        if (popup != null) arguments = Bundle().apply { putByteArray("popup", popup.toByteArray()) }
    }

    /**
     * Parsed on first use in onViewCreated and reused by onRatingClick.
     */
    private val popup: Popup by lazy { Popup.parseFrom(arguments?.getByteArray("popup")) }

    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun dismissDialog() {
        // Does nothing unless the resolved activity is a FragmentActivity.
        activity.takeIf { it is FragmentActivity }?.let {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_xiao_mi_rating, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setAttributes(attributes)
                val p = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                p.width = (resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f))
                window?.setLayout(p.width, p.height)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnFeedback)
                ?.setOnClickListener { onFeedbackClick(it) }

        view.findViewById<View>(R.id.btnRating)
                ?.setOnClickListener { onRatingClick(it) }

        // An empty name or content keeps the layout's default text instead of blanking the view.
        if (popup.name.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvTitle)?.text = popup.name
        }

        if (popup.content.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvContent)?.text = popup.content
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Only a FragmentActivity can show this dialog; the manager argument is not used.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        if (activity is FragmentActivity) {
            this.show(activity.supportFragmentManager, getDialogTag())
        }
    }

    override fun getDialogTag() = TAG

    override fun dialogName() = TAG

    override fun isDialogShowing() = isAdded

    /**
     * 点击反馈按钮
     */
    private fun XiaoMiRatingDialog.onFeedbackClick(clickedView: View) {
        // Feedback opens only if the service is registered; the dialog closes regardless.
        Axis.getService(FeedbackService::class.java)?.toFeedback(activity)
        dismissAllowingStateLoss()
    }

    /**
     * 点击评分按钮
     */
    private fun XiaoMiRatingDialog.onRatingClick(clickedView: View) {
        // The guide image decides the path: with an empty guidePopImage the store opens at once,
        // while a non-empty one shows the detail dialog with that image first.
        if (popup.guidePopImage.isNotEmpty()) {
            // The detail dialog gets the same host activity and Popup but no dismiss listener. Its
            // showDialog ignores the parentFragmentManager passed here and needs a
            // FragmentActivity.
            XiaoMiRatingDetailDialog(activity, popup).showDialog(activity, parentFragmentManager)
        } else {
            Axis.getService(XiaomiRatingOptimizationService::class.java)?.navigateToMiAppStore(activity)
        }
        // This dialog closes in both branches, after showDialog or the store call has run.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "XiaoMiRatingDialog"
    }
}
