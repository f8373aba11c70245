/*
 * Shows a bottom sheet of four share buttons for the finished puzzle image and sends the image to
 * the chosen target through ShareService. A click made before the result file exists stores the
 * button in mOnClickView and asks PuzzleEditActivity to compose the puzzle. The result-path
 * LiveData observer then replays that click once the file is present. onStart clears any stored
 * click, so a pending share does not carry over when the dialog is shown again.
 */
package com.ai.marki.puzzle.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.puzzle.PuzzleEditActivity
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import java.io.File
import app.common.core.share.ShareTargetResolver
import com.ai.marki.common.statistic.StatisticManager
import kotlinx.android.synthetic.main.puzzle_share_dialog.*
import tv.athena.core.axis.Axis

/**
 * 拼图页面的分享弹窗
 */
class PuzzleShareDialog(activity: PuzzleEditActivity, private val callback: PuzzleShareCallback) : Dialog(activity, R.style.CommonDialogStyle_Floating), View.OnClickListener {

    private val mActivity: PuzzleEditActivity = activity

    /**
     * Obtained from the activity's ViewModelProvider, so this is the same PuzzleEditViewModel
     * instance the activity holds, and the dialog sees its result-path updates.
     */
    private val mViewModel = ViewModelProvider(mActivity).get(PuzzleEditViewModel::class.java)

    /**
     * Button whose share waits for composition; null when none is pending. Only one click is kept:
     * a second click before the result arrives replaces the first and starts another compose.
     */
    private var mOnClickView: View? = null


    private fun bindShareListeners() {
        shareBtn1.setOnClickListener(this)
        shareBtn2.setOnClickListener(this)
        shareBtn3.setOnClickListener(this)
        shareBtn4.setOnClickListener(this)
        // The observer is tied to the activity's lifecycle. The emitted path s is not used; the
        // file is checked through callback.puzzleResultPath instead.
        mViewModel.getResultPathLiveData().observe(mActivity, Observer<String> { s ->
            mOnClickView?.let {
                // Cleared before replaying, so each stored click is shared at most once. If the
                // file is still missing, the click is dropped instead of starting another compose.
                mOnClickView = null
                if (File(callback.puzzleResultPath).exists()) {
                    onClick(it)
                }
            }
        })

    }


    private fun initShareButtons() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Setup of the first three buttons is handed to ShareTargetResolver with this dialog; only
        // the fourth button is filled here.
        ShareTargetResolver.initShareView(this)
        val otherTarget = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.Other)
        // A null service or target gives icon 0, which leaves the top drawable empty, and falls
        // back to the generic share label.
        shareBtn4.setCompoundDrawablesRelativeWithIntrinsicBounds(0, otherTarget?.iconResId ?: 0, 0, 0)
        shareBtn4.text = context.resources.getText(otherTarget?.nameResId ?: R.string.common_share)
    }

    /**
     * Maps a clicked button's id to a target in the domestic button set. Any other id, or a null
     * view, falls to Other, the same as the fourth button.
     */
    fun getShareTargetInland(v: View?): ShareTargetId {
        return when (v?.id) {
            R.id.shareBtn1 -> ShareTargetId.WeChat
            R.id.shareBtn2 -> ShareTargetId.WeWork
            R.id.shareBtn3 -> ShareTargetId.DingDing
            R.id.shareBtn4 -> ShareTargetId.Other
            else -> ShareTargetId.Other
        }
    }

    /**
     * Same mapping for the overseas button set; the fourth button and unknown ids both give Other.
     */
    fun getShareTargetOversea(v: View?): ShareTargetId {
        return when (v?.id) {
            R.id.shareBtn1 -> ShareTargetId.WhatsApp
            R.id.shareBtn2 -> ShareTargetId.Facebook
            R.id.shareBtn3 -> ShareTargetId.Line
            R.id.shareBtn4 -> ShareTargetId.Other
            else -> ShareTargetId.Other
        }
    }

    /**
     * Fills the first three buttons with the domestic targets' icons and names, using the same
     * null fallbacks as the fourth button.
     */
    fun initViewInland() {
        val weChat = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.WeChat)
        val weWork = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.WeWork)
        val dingDing = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.DingDing)
        shareBtn1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, weChat?.iconResId ?: 0, 0, 0)
        shareBtn1.text = context.resources.getText(weChat?.nameResId ?: R.string.common_share)

        shareBtn2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, weWork?.iconResId ?: 0, 0, 0)
        shareBtn2.text = context.resources.getText(weWork?.nameResId ?: R.string.common_share)

        shareBtn3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, dingDing?.iconResId ?: 0, 0, 0)
        shareBtn3.text = context.resources.getText(dingDing?.nameResId ?: R.string.common_share)
    }

    /**
     * Overseas counterpart of initViewInland, filling the same three buttons from the overseas
     * targets with the same fallbacks.
     */
    fun initViewOversea() {
        val whatsApp = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.WhatsApp)
        val facebook = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.Facebook)
        val lineTarget = Axis.getService(ShareService::class.java)?.getTargetInfo(ShareTargetId.Line)

        shareBtn1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, whatsApp?.iconResId ?: 0, 0, 0)
        shareBtn1.text = context.resources.getText(whatsApp?.nameResId ?: R.string.common_share)

        shareBtn2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, facebook?.iconResId ?: 0, 0, 0)
        shareBtn2.text = context.resources.getText(facebook?.nameResId ?: R.string.common_share)

        shareBtn3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, lineTarget?.iconResId ?: 0, 0, 0)
        shareBtn3.text = context.resources.getText(lineTarget?.nameResId ?: R.string.common_share)

    }

    override fun onClick(v: View?) {

        // Whether the result file exists decides between sharing now and composing first.
        val file = File(callback.puzzleResultPath)
        if (!file.exists()) {
            // 结果图尚未生成：先记下点击的按钮，生成完成后再分享
            mOnClickView = v
            // The click is replayed by the result-path observer in bindShareListeners once the
            // file exists.
            mActivity.composePuzzle()
            return
        }
        var shareTarget = ShareTargetId.Other
        val content = ImageShareContent(file)
        // ShareTargetResolver picks the target for the clicked view, given this dialog.
        shareTarget = ShareTargetResolver.getShareTarget(this, v)
        // When no ShareService is found the share is skipped silently, but the statistic below is
        // still reported.
        Axis.getService(ShareService::class.java)?.share(mActivity, shareTarget, content)
        // Reports the chosen target's value under key1.
        StatisticManager.instance.reportResult("30205", "key1", shareTarget.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.puzzle_share_dialog)
        setCanceledOnTouchOutside(true)
        // Buttons are set up before the listeners are bound, and both need the layout set above.
        initShareButtons()
        bindShareListeners()
    }


    override fun onStart() {
        super.onStart()
        // Drops a click left pending from an earlier showing, so a late result cannot share
        // without a fresh tap.
        mOnClickView = null
    }


}
