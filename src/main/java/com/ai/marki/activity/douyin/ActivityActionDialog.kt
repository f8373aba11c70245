/*
 * Shows a dialog that cannot be cancelled and offers four image taps. For each tap it reports a
 * click, launches a link through JumpLinkLauncher and dismisses itself. newInstance stores the
 * optional jump link in the arguments bundle, where the fragment reads it lazily. The cancel image
 * launches that stored link, while the three item images launch fixed links. onCreateView blocks
 * outside touches, cancelling and the back key before inflating the layout. onStart sizes the
 * window to full width and 90% of the screen height, and the host activity is told on dismissal if
 * it implements OnDialogDismissCallback.
 */
package com.ai.marki.activity.douyin

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.ai.marki.activity.R
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.widget.BaseDialogFragment

import com.ai.marki.activity.JumpLinkLauncher
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import tv.athena.util.common.ScreenUtils

class ActivityActionDialog : BaseDialogFragment() {

    /**
     * This is read on first access, so the arguments must already be set through newInstance. It
     * is null when there are no arguments or no link was stored.
     */
    private val jumpLink by lazy {
        arguments?.getString(KEY_JUMP_LINK)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatisticManager.reportShow("140326")
        initView()
        initClickListeners()
        TaggedLog.info("ActivityActionDialog", "show ad dialog, mJumpLink=$jumpLink")
    }

    private fun initClickListeners() {
        // The cancel image does more than close the dialog: it reports its own click id and still
        // launches the stored jump link, which may be null.
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            StatisticManager.reportClick("140328")
            JumpLinkLauncher.launch(requireActivity(), jumpLink)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.iv_item1_img).setOnClickListener {
            // The three item taps share one event id and are told apart by the value sent with
            // key1, from "1" to "3".
            StatisticManager.reportClick("140327", "key1", "1")
            JumpLinkLauncher.launch(requireActivity(), "http://deeplink.example/?r=web/unsupport&action=camera/main&watermarkType=1&watermarkLabel=2")
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.iv_item2_img).setOnClickListener {
            StatisticManager.reportClick("140327", "key1", "2")
            JumpLinkLauncher.launch(requireActivity(), "http://deeplink.example?r=web/unsupport&action=puzzle_page/main&id=1007")
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.iv_item3_img).setOnClickListener {
            StatisticManager.reportClick("140327", "key1", "3")
            JumpLinkLauncher.launch(requireActivity(), "http://deeplink.example/?r=web/unsupport&action=camera/main&watermarkType=1&watermarkLabel=21&officialWatermarkId=1000026")
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is non-null here only when the fragment is shown as a dialog.
        // requestWindowFeature has to run before content is added, which is why this block comes
        // before inflation.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.setOnKeyListener(ActionBackKeyListener)
        }

        return inflater.inflate(R.layout.activity_action_dialog, container, false)
    }

    /**
     * The dismissal is forwarded only when the host activity implements OnDialogDismissCallback.
     * Otherwise only the base behaviour runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            if (it is OnDialogDismissCallback) {
                it.onDismiss(dialog)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Window styling is applied here, once the dialog window exists. The transparent
            // background lets the inflated layout define the visible shape.
            it.window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                val attributes = attributes
                attributes.gravity = Gravity.CENTER
                setAttributes(attributes)
                setWindowAnimations(R.style.ActivityDialogAnim)
                // The height is 90% of the screen height, truncated. For example, a 2340 px screen
                // gives 2340 * 0.9 = 2106 px.
                val height = (ScreenUtils.getScreenHeight() * 0.9).toInt()
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
            }
        }
    }

    override fun getDialogName() = "ActivityActionDialog"

    companion object {
        private const val KEY_JUMP_LINK = "jumpLink"
        /**
         * The link travels in the arguments bundle, so a recreated fragment can still read it.
         */
        fun newInstance(jumpLink: String?): ActivityActionDialog {
            val activityActionDialog = ActivityActionDialog()
            val bundle = Bundle()
            bundle.putString(KEY_JUMP_LINK, jumpLink)
            activityActionDialog.arguments = bundle

            return activityActionDialog
        }
    }

    // Consumes the back key so the dialog cannot be closed with it
    object ActionBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(p0: DialogInterface?, keyCode: Int, p2: KeyEvent?): Boolean {
            // Only KEYCODE_BACK returns true. Every other key returns false and is handled
            // normally.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
