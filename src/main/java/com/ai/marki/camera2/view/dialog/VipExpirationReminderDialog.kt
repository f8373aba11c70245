/*
 * Shows a non-cancelable popup telling the user that a VIP or ad-free benefit has expired, and
 * plugs into a priority dialog queue through IPriorityDialog. The create factory packs the popup
 * model into the arguments bundle. onViewCreated reads those values back, fills in the title,
 * hint, action text, discount badge and type-specific style, wires the two buttons, and reports a
 * show event. The action button dismisses the popup, opens a Flutter page chosen by popup type and
 * reports a click. Every dismissal ends in onDismiss, which notifies the listener registered
 * through setPriorityDialogDismissListener.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.VipExpirationPopupUiModel
import com.ai.marki.camera2.biz.main.VipExpirationPopupLocalStore
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.core.axis.Axis

class VipExpirationReminderDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        /**
         * Values go into the arguments bundle rather than fields because Android restores
         * arguments when it recreates the fragment, and onViewCreated reads only the bundle.
         */
        fun create(model: VipExpirationPopupUiModel): VipExpirationReminderDialog {
            return VipExpirationReminderDialog().apply {
                arguments = Bundle().apply {
                    putInt("popup_type", model.popupType)
                    putLong("expire_time", model.expireTime)
                    putLong("discount_amount", model.discountAmount)
                    putString("title", model.title)
                    putString("content", model.content)
                    putString("action_text", model.actionText)
                }
            }
        }
    }

    private var dismissListener: OnPriorityDialogDismissListener? = null
    private val cachedViews = mutableMapOf<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With both flags false, neither the back key nor an outside touch closes the dialog, so
        // only the close and action buttons (or dismissDialog) dismiss it.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_vip_expiration_reminder, container, false)
    }

    /**
     * Runs on every dismissal path (close, action, dismissDialog), so the queue listener is told
     * once per dismissal; when no listener was set, nothing is notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val metrics = resources.displayMetrics
            // The window takes the screen width minus 44dp in total; for example, a 1080px-wide
            // screen at 3x density gives 1080 - 132 = 948px, with the height wrapping content.
            val width = metrics.widthPixels - DisplayUtil2.dipToPixels(44f)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the numbers fall back to 0 and the strings to empty, so
        // the dialog still binds without crashing.
        val popupType = arguments?.getInt("popup_type") ?: 0
        val expireTime = arguments?.getLong("expire_time") ?: 0L
        val discountAmount = arguments?.getLong("discount_amount") ?: 0L
        val title = arguments?.getString("title").orEmpty()
        val content = arguments?.getString("content").orEmpty()
        val actionText = arguments?.getString("action_text").orEmpty()

        setTitleText(view.findViewById(R.id.tv_title), title)
        view.findViewById<TextView>(R.id.tv_type_hint)?.text = content
        view.findViewById<TextView>(R.id.tv_action)?.text = actionText
        setDiscountBadge(view.findViewById(R.id.tv_discount_badge), discountAmount)
        updatePopupStyle(view, popupType)

        // The context is read before dismiss() so that the navigation call keeps a Context even if
        // dismissal detaches the fragment; the click is reported after navigating.
        view.findViewById<View>(R.id.tv_action)?.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val teamService = Axis.getService(TeamFlutterService::class.java)
            dismiss()
            // Any type that isVipPopup rejects, including unknown ones, opens the ad-removal page,
            // while reportClickEvent reports only types recognised as VIP or ad-free.
            if (VipExpirationPopupLocalStore.isVipPopup(popupType)) {
                teamService?.toVipFlutter(ctx, "37")
            } else {
                teamService?.toOneYuanAdRemovalDetailPage(ctx,"14")
            }
            reportClickEvent(popupType)
        }

        view.findViewById<View>(R.id.tv_close)?.setOnClickListener {
            dismiss()
        }
        reportShowEvent(popupType)
    }

    /**
     * Used as the FragmentManager tag in showDialog; it matches dialogName.
     */
    fun dialogTag(): String? = "VipExpirationReminderDialog"

    override fun dialogName(): String = "VipExpirationReminderDialog"

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * False before the Dialog is created and after it has been dismissed.
     */
    override fun isDialogShowing(): Boolean = dialog?.isShowing == true

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
    }

    /**
     * A null manager means nothing is shown; the activity argument is not used.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show(manager ?: return, dialogTag())
    }

    /**
     * The highlight colour is applied only when the title ends with the localized expired suffix;
     * for example, a 12-character title with a 3-character suffix is coloured over 9..12.
     * EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncoloured.
     */
    private fun setTitleText(titleView: TextView?, title: String) {
        titleView ?: return
        val highlightText = getString(R.string.camera2_vip_expiration_popup_expired_suffix)
        if (!title.endsWith(highlightText)) {
            titleView.text = title
            return
        }
        val start = title.length - highlightText.length
        titleView.text = SpannableString(title).apply {
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.camera2_vip_expiration_highlight, null)),
                start,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setDiscountBadge(badgeView: TextView?, discountAmount: Long) {
        badgeView ?: return
        // A zero or negative amount hides the badge; a positive amount such as 30 is inserted as
        // the plain decimal "30" into the badge format string.
        if (discountAmount <= 0L) {
            badgeView.visibility = View.GONE
            return
        }
        badgeView.visibility = View.VISIBLE
        badgeView.text = getString(
            R.string.camera2_vip_expiration_popup_discount_badge,
            discountAmount.toString()
        )
    }

    /**
     * The lookups are used without null checks, so the layout must contain both layout_vip_rights
     * and iv_type_icon.
     */
    private fun updatePopupStyle(view: View, popupType: Int) {
        val vipBenefitsLayout = view.findViewById<LinearLayout>(R.id.layout_vip_rights)
        val typeIcon = view.findViewById<ImageView>(R.id.iv_type_icon)
        if (VipExpirationPopupLocalStore.isVipPopup(popupType)) {
            vipBenefitsLayout.visibility = View.VISIBLE
            typeIcon.setImageResource(R.drawable.camera2_vip_expired)
        } else {
            vipBenefitsLayout.visibility = View.GONE
            typeIcon.setImageResource(R.drawable.camera2_ad_free_expired)
        }
    }

    private fun reportClickEvent(popupType: Int) {
        // When the type is neither VIP nor ad-free, the when yields null and `?: return` skips
        // reporting.
        val eventCode = when {
            VipExpirationPopupLocalStore.isVipPopup(popupType) -> "1701081"
            VipExpirationPopupLocalStore.isAdFreePopup(popupType) -> "1701083"
            else -> null
        } ?: return
        StatisticManager.reportClick(eventCode)
    }

    /**
     * Applies the same type check as reportClickEvent, with the show codes, and runs once each
     * time the view is created.
     */
    private fun reportShowEvent(popupType: Int) {
        val eventCode = when {
            VipExpirationPopupLocalStore.isVipPopup(popupType) -> "1701080"
            VipExpirationPopupLocalStore.isAdFreePopup(popupType) -> "1701082"
            else -> null
        } ?: return
        StatisticManager.reportShow(eventCode)
    }
}
