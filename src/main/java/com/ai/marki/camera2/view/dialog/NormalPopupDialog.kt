/*
 * Shows a full-screen, image-only popup from PopupInfo that can run inside the priority dialog
 * queue. Construction sizes the window to match the parent, disables cancel, finds the image and
 * close views, and binds their clicks. Tapping the image routes to popupInfo.link, reports a click
 * and dismisses. show loads popupInfo.img into the image and reports exposure before the dialog
 * appears.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.protobuf.PopupInfo

internal class NormalPopupDialog(activity: Activity, private val popupInfo: PopupInfo) :
    BaseDialog(activity), IPriorityDialog {

    companion object {

        /**
         * 弹窗曝光
         */
        const val EVENT_ID_POPUP_SHOW: String = "140339"

        /**
         * 弹窗点击
         */
        const val EVENT_ID_POPUP_CLICK: String = "140340"
    }

    var dismissListener: OnPriorityDialogDismissListener? = null

    override fun getLayoutId(): Int = R.layout.camera2_dialog_normal_popup

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
        // Sets the dialog's own dismiss listener, so the queue is notified whichever path
        // dismisses the dialog.
        dialog.setOnDismissListener { dismissListener?.onDismiss() }
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }

    override fun dialogName() = "NormalPopupDialog"

    override fun isDialogShowing() = isShowing()

    override fun dismissDialog() {
        dismiss()
    }

    /**
     * Assigned in the init block below, after the layout has been inflated into dialogInstance.
     */
    private val contentImage: ImageView

    private val closeButton: ImageView

    init {
        dialogInstance.window?.let { window ->
            val params = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
        }

        // Back does not close the popup; only the close icon or an image tap dismisses it.
        dialogInstance.setCancelable(false)

        contentImage = dialogInstance.findViewById(R.id.popupContentIv)
        closeButton = dialogInstance.findViewById(R.id.popupCloseIv)
        closeButton.setOnClickListener { dismiss() }
        contentImage.setOnClickListener {
            // Routing, click reporting and dismiss run in that order on each tap.
            Router.toFlutter(getActivity2(), popupInfo.link)
            StatisticManager.reportShow(EVENT_ID_POPUP_CLICK)
            dismiss()
        }
    }

    override fun show() {
        // The image request is issued on every call to show, before super.show makes the dialog
        // visible.
        ImageLoaders.forActivity(getActivity2())
            .load(contentImage, popupInfo.img)
        StatisticManager.reportShow(EVENT_ID_POPUP_SHOW)
        super.show()
    }
}
