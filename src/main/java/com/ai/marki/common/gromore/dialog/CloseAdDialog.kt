/*
 * A dialog fragment offering two buttons after an ad is closed. buy_vip reports true and
 * remove_once reports false through the callback set with setResultCallback, then the dialog
 * dismisses itself. The dialog is set non-cancelable with no title, and its window is transparent
 * and sized to the screen width minus 60dp. The show statistic is reported and the button
 * listeners are wired in onActivityCreated.
 */
package com.ai.marki.common.gromore.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialogFragment
import com.dralavo.commonutil.util.DisplayUtil2

class CloseAdDialog : BaseDialogFragment() {
    /**
     * When null, both buttons just dismiss the dialog.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null
    
    companion object {
        fun newInstance() = CloseAdDialog()
    }

    private fun handleBuyVipClick(view: View) {
        resultCallback?.invoke(true)
        dismiss()
    }

    private fun handleRemoveOnceClick(view: View) {
        resultCallback?.invoke(false)
        dismiss()
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so view is set; a missing id is
     * skipped by the safe calls.
     */
    private fun setupClickListeners() {
        view?.findViewById<TextView>(R.id.buy_vip)?.setOnClickListener { handleBuyVipClick(it) }
        view?.findViewById<TextView>(R.id.remove_once)?.setOnClickListener { handleRemoveOnceClick(it) }
    }

    fun isCancelableOnBack() = true

    override fun getPageName() = "CloseAdDialog"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reported each time onActivityCreated runs, so a recreated fragment reports again.
        StatisticManager.instance.reportShow("140549", "key1", "2")
        setupClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before inflating: no title bar, and back presses and outside touches do not cancel,
        // which leaves the two buttons as the user's way out.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return inflater.inflate(R.layout.common_dialog_close_ad, container, false)
    }
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)


                attributes = attributes

                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // 动态计算屏幕宽度减去左右各30dp
                val screenWidth = resources.displayMetrics.widthPixels
                // For example, on a 1080px-wide screen where 60dp is 180px, the width becomes
                // 900px.
                params.width = screenWidth - DisplayUtil2.dipToPixels(60f)

                // Height stays WRAP_CONTENT, so it follows the layout's content.
                setLayout(params.width, params.height)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Replaces any earlier callback; passing null turns off reporting the result.
     */
    fun setResultCallback(callback: ((Boolean) -> Unit)?) {
        this.resultCallback = callback
    }
}
