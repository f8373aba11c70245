/*
 * Shows a bottom sheet with up to six share targets and reports which one the user picks. The
 * constructor keeps only the targets that ShareService reports as available, fills the six fixed
 * icon and name slots in order, and points every slot at one click handler. A click publishes the
 * chosen id through selectedTarget, optionally starts the share on a background coroutine, and
 * dismisses the dialog, after which dismissal publishes null. Callers observe getSelectedTarget to
 * learn the choice.
 */
package com.ai.marki.share.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.share.R
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis

class ShareDialog(owner: FragmentActivity, content: ShareContent, internalProcess: Boolean, val shareTargetIds: List<ShareTargetId>) : BaseDialog(owner, 1.0f) {

    /**
     * 可以显示的分享目标
     */
    private var displayedTargets: List<ShareTargetId>? = null
    /**
     * Emits the picked target, then null when the dialog closes, so observers must skip null.
     */
    private val selectedTarget = MutableLiveData<ShareTargetId>()
    /**
     * One listener serves all twelve views; the clicked view is passed to onItemClick as its last
     * argument.
     */
    private val clickListener = View.OnClickListener { onItemClick(internalProcess, owner, content, it) }
    private val TAG = "ShareDialog"

    /**
     * Non-null while an internal share runs; it blocks further clicks until the coroutine clears
     * it.
     */
    private var currentJob : Job? = null

    init {
        val iv_share1: ImageView = dialogInstance.findViewById(R.id.iv_share1)
        val iv_share2: ImageView = dialogInstance.findViewById(R.id.iv_share2)
        val iv_share3: ImageView = dialogInstance.findViewById(R.id.iv_share3)
        val iv_share4: ImageView = dialogInstance.findViewById(R.id.iv_share4)
        val iv_share5: ImageView = dialogInstance.findViewById(R.id.iv_share5)
        val iv_share6: ImageView = dialogInstance.findViewById(R.id.iv_share6)

        val tv_share1: TextView = dialogInstance.findViewById(R.id.tv_share1)
        val tv_share2: TextView = dialogInstance.findViewById(R.id.tv_share2)
        val tv_share3: TextView = dialogInstance.findViewById(R.id.tv_share3)
        val tv_share4: TextView = dialogInstance.findViewById(R.id.tv_share4)
        val tv_share5: TextView = dialogInstance.findViewById(R.id.tv_share5)
        val tv_share6: TextView = dialogInstance.findViewById(R.id.tv_share6)

        // Slots follow the filtered order, so the list must hold at most six targets, one per
        // slot. An unavailable target leaves no gap.
        displayedTargets = filterAvailableTargets()
        val iconViews = arrayListOf(iv_share1, iv_share2, iv_share3, iv_share4, iv_share5, iv_share6)
        val nameViews = arrayListOf(tv_share1, tv_share2, tv_share3, tv_share4, tv_share5, tv_share6)

        displayedTargets?.forEachIndexed { index, shareTargetId ->
            val service = Axis.getService(ShareService::class.java)
            val channelInfo = service?.getTargetInfo(shareTargetId)

            // A target without channel info leaves its slot untouched and untagged.
            if (null != channelInfo) {
                val iconView = iconViews[index]
                val nameView = nameViews[index]
                iconView.setImageResource(channelInfo.iconResId)
                nameView.setText(channelInfo.nameResId)
                iconView.visibility = View.VISIBLE
                nameView.visibility = View.VISIBLE
                iconView.setTag(shareTargetId)
                nameView.setTag(shareTargetId)
            }
        }

        //点击去对应的分享事件
        nameViews.forEachIndexed { index, textView ->
            textView.setOnClickListener(clickListener)
            // Every slot gets the listener, even an empty one; clicking an untagged slot resolves
            // to ShareTargetId.Other.
            val iconView = iconViews[index]
            iconView.setOnClickListener(clickListener)

        }


        dialogInstance.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.run {
                setWindowAnimations(R.style.CommonBottomDialogFragmentAnim)
            }
            it.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Fixed height of 122 dp, converted to pixels for this activity.
                height = AutoSizeUtils.dp2px(owner, 122f)
                // Writes the changed attributes back so the window applies them.
                dialogInstance?.window?.attributes = this
            }
        }
        dialogInstance?.setCanceledOnTouchOutside(true)
        dialogInstance?.setOnDismissListener(::onDismiss)
    }

    /**
     * 点击分享的是哪一个分享入口
     * internalProcess: 内部处理分享
     */
    private fun onItemClick(internalProcess: Boolean, owner: FragmentActivity, content: ShareContent, dialogInstance: View) {
        // Ignores clicks while an internal share is still running.
        if (null != currentJob){
            return
        }
        //Share到哪
        var id = dialogInstance.tag as? ShareTargetId ?: ShareTargetId.Other
        TaggedLog.i(TAG, "点击分享的是: $id")
        // The id is published even when internalProcess is false, so the caller can run the share
        // itself.
        selectedTarget.postValue(id)
        if (internalProcess) {
            // ShareService.share runs on the IO dispatcher, outside the dialog's lifetime;
            // currentJob is reset when it returns.
            currentJob = GlobalScope.launch(Dispatchers.IO) {
                val service = Axis.getService(ShareService::class.java)
                service?.share(owner, id, content)
                currentJob = null
            }

        }
        // Dismisses right away without waiting for the share, which triggers onDismiss.
        dismiss()
    }

    private fun filterAvailableTargets(): List<ShareTargetId> {
        // Asks ShareService about each id; if the service is missing, the id counts as
        // unavailable.
        return shareTargetIds.filter { Axis.getService(ShareService::class.java)?.isAvailable(it) == true }
            .toList()
    }

    private fun onDismiss(dialog: DialogInterface) {
        // Publishes null after a choice or a cancel so observers know the dialog has closed.
        selectedTarget.postValue(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.share_dialog
    }

    fun getSelectedTarget(): MutableLiveData<ShareTargetId> {
        return selectedTarget
    }
}
