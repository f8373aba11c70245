/*
 * Shows a non-cancelable ad image pinned to the top of the screen. Tapping the image closes the
 * dialog and opens its jump link; the cancel icon just closes it. `newInstance` puts the image URL
 * and link into the arguments, and lazy fields read them back. As an `IPriorityDialog`, it lets an
 * outside caller show it through a `FragmentManager`, ask whether it is visible, dismiss it, and
 * receive a dismiss callback. On dismissal it notifies that listener and, if the host activity
 * implements `OnDialogDismissCallback`, the activity too. A show event is reported once the
 * activity is created, and a click event is reported only when a jump actually happens.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.widget.BaseDialogFragment
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.camera2_dialog_advertise.*

/**
 * 广告弹窗
 */
class AdvertiseDialog : BaseDialogFragment(), IPriorityDialog {

    companion object {
        /**
         * The values go into the arguments bundle so they survive fragment recreation. Either
         * value may be null.
         */
        fun newInstance(imageURL: String?, jumpLink: String?): AdvertiseDialog {
            val dialog = AdvertiseDialog()
            val bundle = Bundle()
            bundle.putString("imageURL", imageURL)
            bundle.putString("jumpLink", jumpLink)
            dialog.arguments = bundle
            return dialog
        }
    }

    // The value is read from the arguments on first access and cached, so later changes to the
    // arguments are ignored.
    val imageUrlLazy = lazy {
        arguments?.getString("imageURL")
    }

    val jumpLinkLazy = lazy {
        arguments?.getString("jumpLink")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TaggedLog.info("AdvertiseDialog", "onCreateView ${ScreenHelper.getScreenState()}")
        // Back presses and outside touches cannot close the dialog. Only the two click listeners
        // below, or `dismissDialog`, dismiss it.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return inflater.inflate(R.layout.camera2_dialog_advertise, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TaggedLog.info("AdvertiseDialog", "onActivityCreated ${ScreenHelper.getScreenState()}")
        StatisticManager.reportShow("110034")
        // Both calls use synthetic view references, which exist only after `onCreateView` has
        // inflated the layout. That is why they run here and not earlier.
        loadAdImage()
        bindClickListeners()

        TaggedLog.info("AdvertiseDialog", " show ad dialog, imageURL=${getImageUrl()}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TaggedLog.info("AdvertiseDialog", "onViewCreated ${ScreenHelper.getScreenState()}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        TaggedLog.info("AdvertiseDialog", "onStart ${ScreenHelper.getScreenState()}")
        dialog?.apply {
            window?.let { window ->
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val wlp = window.attributes
                wlp.gravity = Gravity.TOP
                window.attributes = wlp
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * 加载广告图片
     */
    fun loadAdImage() {
        // Loading is skipped when the fragment is detached. A null URL is passed to Glide as-is.
        activity?.let {
            Glide.with(it).load(getImageUrl()).into(iv_ad_img)
        }
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        iv_cancel.setOnClickListener {
            try {
                // The `isAdded` guard plus `dismissAllowingStateLoss` let a tap close the dialog
                // even after the host's state has been saved.
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                TaggedLog.error("AdvertiseDialog", "iv_cancel click Exception=${e.message}")
            }
        }
        iv_ad_img.setOnClickListener {
            try {
                // 关闭弹窗
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
                // The dialog is dismissed before navigating. Exceptions from either step are only
                // logged, not rethrown.
                jumpToLink()
            } catch (e: Exception) {
                TaggedLog.error("AdvertiseDialog", "iv_ad_img click Exception=${e.message}")
            }
        }
    }

    /**
     * 重定向到目标跳转页面
     */
    fun jumpToLink() {
        // Navigation and the click statistic happen only when the link is non-empty and an
        // activity is attached. Otherwise only a warning is logged.
        if (!getJumpLink().isNullOrEmpty() && getActivity() != null) {
            Router.toFlutter(requireActivity(), getJumpLink()!!)
            StatisticManager.reportClick("110033")
        } else {
            TaggedLog.warn("AdvertiseDialog", "handle jump link failed")
        }
    }

    override fun dismissDialog() {
        TaggedLog.info("AdvertiseDialog", "dismissDialog ${ScreenHelper.getScreenState()}")
        // Unlike the click path, this uses plain `dismiss()`, which does not allow state loss.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified on every dismissal path, whether from a click or from
        // `dismissDialog`.
        dismissListener?.onDismiss()
        if (activity is OnDialogDismissCallback) {
            (activity as OnDialogDismissCallback).onDismiss(dialog)
        }
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        TaggedLog.info("AdvertiseDialog", "showDialog ${ScreenHelper.getScreenState()}")
        manager?.let {
            // `dialogName()` is used as the fragment tag. With a null manager nothing is shown, so
            // the dismiss listener is never called.
            show(it, dialogName())
        }
    }

    override fun getDialogTag(): String {
        return "AdvertiseDialog"
    }

    fun isPriorityDialog(): Boolean {
        return true
    }

    override fun dialogName(): String {
        return "AdvertiseDialog"
    }

    fun getImageUrl(): String? {
        return imageUrlLazy.value
    }

    fun getJumpLink(): String? {
        return jumpLinkLazy.value
    }

    /**
     * 判断弹窗是否处于展示状态
     */
    override fun isDialogShowing(): Boolean {
        // Returns false before the dialog is created and after it is destroyed.
        return dialog?.isShowing == true
    }

    // Public and replaceable. `setPriorityDialogDismissListener` overwrites any earlier listener.
    var dismissListener: OnPriorityDialogDismissListener? = null

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
    }
}
