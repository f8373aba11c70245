/*
 * Shows a non-cancelable dialog fragment with a rating guide image taken from a Popup and a button
 * that opens the app store through XiaomiRatingOptimizationService. The init block stores the
 * Popup as bytes in the arguments, and onViewCreated parses it lazily on first use. Both buttons
 * dismiss through dismissAllowingStateLoss. onDismiss then notifies the constructor's listener and
 * the priority listener, in that order.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.protobuf.Popup
import com.bumptech.glide.Glide
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

class XiaoMiRatingDetailDialog constructor(
        private val hostActivity: Activity? = null,
        popup: Popup? = null,
        private val onDismissListener: DialogInterface.OnDismissListener? = null) :
        BaseDialogFragment(),
        IPriorityDialog {

    /**
     * Prefers the activity given to the constructor; otherwise it uses requireActivity, which
     * throws when the fragment is not attached.
     */
    val activity: Activity get() = hostActivity ?: requireActivity()

    init {
        // The popup travels in the arguments, so a dialog the system rebuilds shows it again.
        if (popup != null) arguments = Bundle().apply { putByteArray("popup", popup.toByteArray()) }
    }

    /**
     * Parsed once, the first time onViewCreated reads it, and reused after that.
     */
    private val popup: Popup by lazy { Popup.parseFrom(arguments?.getByteArray("popup")) }

    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun dismissDialog() {
        // Dismisses only when the resolved activity is a FragmentActivity; otherwise the call does
        // nothing.
        activity.takeIf { it is FragmentActivity }?.let {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The back key and outside touches cannot close this dialog, so it is closed through its
        // buttons or dismissDialog.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_xiao_mi_rating_detail, container, false)
    }

    /**
     * The base dismissal runs first, then the constructor listener receives the DialogInterface,
     * and the priority listener is told last.
     */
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
                // Width is the screen width minus dipToPixels(60f) and height stays WRAP_CONTENT;
                // this sizing is reapplied on every start.
                p.width = (resources.displayMetrics.widthPixels - DisplayUtil2.dipToPixels(60f))
                window?.setLayout(p.width, p.height)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnRating)
                ?.setOnClickListener { onRatingClick(it) }

        view.findViewById<View>(R.id.btnClose)
                ?.setOnClickListener { onCloseClick(it) }

        // With an empty guidePopImage the layout's own image stays; otherwise the placeholder
        // shows until Glide loads the URL, fitted to the view.
        if (popup.guidePopImage.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.image).also { targetView ->
                Glide.with(requireContext())
                        .load(popup.guidePopImage)
                        .placeholder(R.drawable.camera2_img_xiaomi_rating)
                        .fitCenter()
                        .into(targetView)
            }
        }

    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    /**
     * The manager argument is ignored; the fragment is shown only through a FragmentActivity's
     * supportFragmentManager, and with any other activity nothing appears.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        if (activity is FragmentActivity) {
            this.show(activity.supportFragmentManager, getDialogTag())
        }
    }

    override fun getDialogTag() = TAG

    override fun dialogName() = TAG

    /**
     * Reports whether the fragment is added to a manager, not whether its window is currently
     * visible.
     */
    override fun isDialogShowing() = isAdded

    /**
     * 点击评分按钮
     */
    private fun XiaoMiRatingDetailDialog.onRatingClick(clickedView: View) {
        // Opens the store only if the service is registered, then dismisses either way.
        Axis.getService(XiaomiRatingOptimizationService::class.java)?.navigateToMiAppStore(activity)
        dismissAllowingStateLoss()
    }

    /**
     * 点击关闭按钮
     */
    private fun XiaoMiRatingDetailDialog.onCloseClick(clickedView: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "XiaoMiRatingDetailDialog"
    }
}
