/*
 * Shows a translucent dialog of share buttons and hands the chosen target to whatever set
 * shareListener. onViewCreated makes the dialog itself the click listener for four share buttons
 * and the root layout. onClick maps each button id to a ShareTargetId, invokes the listener and
 * then hides the dialog. A tap on the root layout hides the dialog without calling the listener.
 */
package com.ai.marki.webview.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.widget.TranslucentDialog
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.webview.R
import com.ai.marki.webview.R.id as viewIds

class ShareDialog : TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {

    /**
     * Must be set before a button is tapped. When it is null, a tap still hides the dialog, but no
     * target is delivered.
     */
    var shareListener: ((id: ShareTargetId) -> Unit)? = null

    override val layoutResId: Int get() {
        return R.layout.webview_share_dialog
    }

    override fun getDialogTag(): String {
        return "ShareDialog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * shareMoreBtn is reported as ShareTargetId.Other. A null view or an unlisted id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            viewIds.shareWeChatBtn -> {
                shareListener?.invoke(ShareTargetId.WeChat)
                this.hide()
            }
            viewIds.shareWeWorkBtn -> {
                shareListener?.invoke(ShareTargetId.WeWork)
                this.hide()
            }
            viewIds.shareDingDingBtn -> {
                shareListener?.invoke(ShareTargetId.DingDing)
                this.hide()
            }
            viewIds.shareMoreBtn -> {
                shareListener?.invoke(ShareTargetId.Other)
                this.hide()
            }
            viewIds.rootLayout -> {
                this.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(viewIds.shareWeChatBtn)?.setOnClickListener(this)
        requireView().findViewById<TextView>(viewIds.shareWeWorkBtn)?.setOnClickListener(this)
        requireView().findViewById<TextView>(viewIds.shareDingDingBtn)?.setOnClickListener(this)
        requireView().findViewById<TextView>(viewIds.shareMoreBtn)?.setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(viewIds.rootLayout)?.setOnClickListener(this)
    }

}
