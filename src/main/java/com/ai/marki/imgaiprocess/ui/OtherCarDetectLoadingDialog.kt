/*
 * Runs a non-cancelable loading dialog with a spinning image, a tips line and one of two footer
 * groups: a user group showing a remaining count or text, or a team group showing an expiry date.
 * Setters called before the view exists store their values in the pending fields. initViews finds
 * the views, loads and starts the rotation, then applyPendingState replays those values in a fixed
 * order. When dismissListener is set, both the back key and the close button call it and the
 * dialog does not close itself; onDestroyView stops the rotation.
 */
package com.ai.marki.imgaiprocess.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.imgaiprocess.R
import com.dralavo.log.TaggedLog

import java.text.SimpleDateFormat

/**
 * 车辆检测加载弹窗
 * 包含旋转加载动画和关闭按钮
 */
class OtherCarDetectLoadingDialog : BaseDialogFragment() {
    /**
     * These lateinit views are assigned only in initViews, and reading one earlier throws, so each
     * public setter checks isInitialized first and otherwise stores its value as pending.
     */
    private lateinit var progressBar: ImageView
    private lateinit var closeButton: ImageView
    private lateinit var tipsTextView: TextView
    private lateinit var remainingTextView: TextView
    private lateinit var teamExpireTextView: TextView
    private lateinit var consumeUserGroup: View
    private lateinit var consumeTeamGroup: View
    private var loadingAnimation: Animation? = null
    private var isLoading = true
    
    override fun getLogTag(): String {
        return "OtherCarDetectLoadingDialog"
    }
    
    /**
     * When set, this takes over both the close button and the back key, and the dialog then closes
     * only if the caller dismisses it.
     */
    private var dismissListener: (() -> Unit)? = null
    /**
     * These hold values passed before the view exists; null means nothing is waiting to be
     * applied.
     */
    private var pendingTipsText: String? = null
    private var pendingRemainingCount: Int? = null
    private var pendingValue: Int? = null
    private var pendingRemainingText: String? = null
    private var pendingExpireSecond: Long? = null
    private var pendingUserGroupVisible: Boolean? = null
    private var pendingTeamGroupVisible: Boolean? = null

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置对话框样式
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 禁止点击蒙板关闭弹窗
        dialog?.setCanceledOnTouchOutside(false)
        // 禁止手机物理返回按钮关闭弹窗
        dialog?.setCancelable(false)
        // 监听返回键
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // 触发回调
                dismissListener?.invoke()
                // The key is consumed even when no listener is set, so the back key then does
                // nothing.
                true
            } else {
                false
            }
        }

        return inflater.inflate(R.layout.dialog_other_car_detect_loading_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
        
        // 设置关闭按钮点击事件
        setupCloseButton()
    }

    fun initViews(view: View) {
        progressBar = view.findViewById(R.id.ai_car_progress_bar)
        closeButton = view.findViewById(R.id.ai_car_close_iv)
        tipsTextView = view.findViewById(R.id.ai_car_tips_tv)
        remainingTextView = view.findViewById(R.id.ai_car_remaining_tv)
        teamExpireTextView = view.findViewById(R.id.ai_car_team_expire_tv)
        consumeUserGroup = view.findViewById(R.id.consumeUserGroup)
        consumeTeamGroup = view.findViewById(R.id.consumeTeamGroup)

        // 创建旋转动画
        createLoadingAnimation()
        
        // 启动旋转动画
        startLoadingAnimation()
        // This runs after every view is found, so each replayed setter takes its direct branch and
        // does not queue its value again.
        applyPendingState()
    }

    override fun onDestroyView() {
        // The animation is cleared before super tears down the view.
        clearProgressAnimation()
        super.onDestroyView()
    }

    fun createLoadingAnimation() {
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
    }
    
    fun startLoadingAnimation() {
        // The animation is null until createLoadingAnimation has run, and then nothing starts.
        loadingAnimation?.let { animation ->
            progressBar.startAnimation(animation)
        }
    }
    
    fun setupCloseButton() {
        closeButton.setOnClickListener {
            // 如果设置了监听器，优先走监听器逻辑；否则直接关闭弹窗
            if (dismissListener != null) {
                dismissListener?.invoke()
            } else {
                dismiss()
            }
        }
    }
    
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * 设置提示文本
     */
    fun setTipsText(text: String) {
        if (::tipsTextView.isInitialized) {
            tipsTextView.text = text
        } else {
            pendingTipsText = text
        }
    }
    
    /**
     * 显示剩余张数
     */
    fun showRemainingCount(remainingCount: Int) {
        if (::remainingTextView.isInitialized) {
            // For example, a count of 5 gives "剩余张数：5张". Showing the user group also hides the
            // team group.
            remainingTextView.text = "剩余张数：${remainingCount}张"
            consumeUserGroup.visibility = View.VISIBLE
            consumeTeamGroup.visibility = View.GONE
        } else {
            pendingRemainingCount = remainingCount
        }
    }

    fun showRemainingText(text: String) {
        if (::remainingTextView.isInitialized) {
            remainingTextView.text = text
            consumeUserGroup.visibility = View.VISIBLE
            consumeTeamGroup.visibility = View.GONE
        } else {
            pendingRemainingText = text
        }
    }

    fun showTeamExpire(timeSecond: Long) {
        TaggedLog.e("OtherCarDetectLoadingDialog", "setTeamExpireText: $timeSecond")
        // The seconds are multiplied by 1000 to get epoch milliseconds, formatted in the default
        // locale and time zone; zero or a negative value gives empty text.
        val formattedDate = if (timeSecond > 0) {
            SimpleDateFormat("yyyy年MM月dd日").format(timeSecond * 1000)
        } else {
            ""
        }
        if (::teamExpireTextView.isInitialized) {
            teamExpireTextView.text = formattedDate
            consumeUserGroup.visibility = View.GONE
            consumeTeamGroup.visibility = View.VISIBLE
        } else {
            // The raw seconds are stored, so formatting is redone when the value is replayed.
            pendingExpireSecond = timeSecond
        }
    }

    fun setUserGroupVisible(show: Boolean) {
        if (::consumeUserGroup.isInitialized) {
            consumeUserGroup.visibility = if (show) View.VISIBLE else View.GONE
            // Showing the user group hides the team group, while hiding it leaves the team group
            // unchanged.
            if (show && ::consumeTeamGroup.isInitialized) {
                consumeTeamGroup.visibility = View.GONE
            }
        } else {
            pendingUserGroupVisible = show
        }
    }

    fun setTeamGroupVisible(show: Boolean) {
        if (::consumeTeamGroup.isInitialized) {
            if (show) {
                // consumeUserGroup is not checked here; it is assigned in the same initViews pass
                // as consumeTeamGroup.
                consumeUserGroup.visibility = View.GONE
            }
            consumeTeamGroup.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            pendingTeamGroupVisible = show
        }
    }

    fun clearProgressAnimation() {
        progressBar.clearAnimation()
    }

    fun applyPendingState() {
        // Later calls win. The remaining text overwrites the count text, and the team expiry and
        // team visibility run last, so if both kinds were queued the team group ends up visible.
        pendingTipsText?.let { setTipsText(it) }
        pendingRemainingCount?.let { showRemainingCount(it) }
        pendingRemainingText?.let { showRemainingText(it) }
        pendingUserGroupVisible?.let { setUserGroupVisible(it) }
        pendingExpireSecond?.let { showTeamExpire(it) }
        pendingTeamGroupVisible?.let { setTeamGroupVisible(it) }
        // Clearing the fields stops a later initViews from replaying stale values.
        pendingTipsText = null
        pendingRemainingCount = null
        pendingValue = null
        pendingRemainingText = null
        pendingUserGroupVisible = null
        pendingExpireSecond = null
        pendingTeamGroupVisible = null
    }

    companion object
}
