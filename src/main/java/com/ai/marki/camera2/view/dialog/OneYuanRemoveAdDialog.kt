/*
 * Shows a bottom sheet that offers paid ad removal, and it can be driven by a priority-dialog
 * queue through IPriorityDialog. showDialog shows it on the activity's support fragment manager,
 * but only when given a FragmentActivity. Any dismissal of the sheet goes through onDismiss,
 * whether it comes from a button or from dismissDialog. onDismiss notifies both the listener
 * passed to the constructor and the priority listener stored by setPriorityDialogDismissListener.
 * The detail button opens a page through TeamFlutterService when that service is registered, and
 * the description gets its first five characters in bold.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.athena.core.axis.Axis

/**
 * 1元移除广告弹窗
 *
 * @param hostActivity 宿主activity
 */
class OneYuanRemoveAdDialog(
    private val hostActivity: Activity? = null,
    private val dismissListener: DialogInterface.OnDismissListener? = null
) : BottomSheetDialogFragment(), IPriorityDialog {
    /**
     * Falls back to the fragment's own activity when no host was passed; requireActivity throws if
     * the fragment is not attached.
     */
    val activity: Activity
        get() = hostActivity ?: requireActivity()

    private var priorityDismissListener: OnPriorityDialogDismissListener? = null

    /**
     * Dismisses only when the constructor received a FragmentActivity; with a null or plain
     * Activity host this call does nothing.
     */
    override fun dismissDialog() {
        if (hostActivity is FragmentActivity) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Notifies the constructor listener first and then the priority queue, for every dismissal
     * path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        priorityDismissListener?.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.camera2_dialog_one_yuan_remove_ad, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state.
        view.findViewById<View>(R.id.tv_go_to_detail)?.setOnClickListener {
            val service = Axis.getService(TeamFlutterService::class.java)
            if (service != null) {
                // A missing service skips navigation, but the sheet is still dismissed below.
                service.toOneYuanAdRemovalDetailPage(requireContext(), "2")
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<View>(R.id.iv_guide_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val desc1 = resources.getString(R.string.common_permanent_ad_removal)
        val spannable = SpannableString(desc1)

        // 设置加粗的起始位置为开头的 5 个字符
        val boldStart = 0
        // The span covers indices 0 up to 5 exclusive, so the resource string must have at least
        // five characters or setSpan throws.
        val boldEnd = 5

        // 将开头的 5 个字符设置为加粗
        spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.tv_desc_1).text = spannable
    }

    override fun getTheme(): Int {
        return R.style.Camera2TeamWorkTrackGuideBottomSheetDialogStyle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        if (activity is FragmentActivity) {
            // Shows under the tag "OneYuanRemoveAdDialog"; a null or non-Fragment activity shows
            // nothing.
            show(activity.supportFragmentManager, "OneYuanRemoveAdDialog")
        }
    }

    override fun dialogName(): String {
        return "OneYuanRemoveAdDialog"
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        priorityDismissListener = listener
    }

    /**
     * Reports whether the fragment is added to a manager, not whether its window is currently
     * visible.
     */
    override fun isDialogShowing(): Boolean {
        return this.isAdded
    }
}
