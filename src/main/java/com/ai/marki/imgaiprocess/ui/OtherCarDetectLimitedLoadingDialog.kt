/*
 * Shows a loading dialog that cannot be cancelled, with a spinning progress icon, an optional
 * time-limit badge and a tips line. setTips and setTimeLimited may be called before the view
 * exists: their values are parked in pending fields, and bindViews applies them once the views are
 * found. The back key and the close button both go to the cancel listener. The close button
 * dismisses the dialog itself only when no listener is set. The rotation starts when the views are
 * bound and is cleared in onDestroyView.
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

class OtherCarDetectLimitedLoadingDialog : BaseDialogFragment() {

    companion object {

    }

    // 进度条
    private lateinit var progressBar: ImageView

    // 关闭按钮
    private lateinit var closeButton: ImageView

    // 时间限制视图
    private lateinit var timeLimitedView: ImageView

    // 提示文本
    private lateinit var tipsTextView: TextView

    // 是否显示时间限制
    private var visible: Boolean = true

    // 取消回调（返回键与关闭按钮）
    private var cancelListener: (() -> Unit)? = null

    // 旋转动画
    private var rotateAnimation: Animation? = null

    // 视图创建前暂存的提示文本
    private var pendingTips: String? = null

    // 视图创建前暂存的时间限制显示状态
    private var pendingVisible: Boolean? = null

    // 处理返回键
    private fun handleKeyEvent(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only key down is consumed. Because the dialog is set not cancelable, the key up does not
        // close it either, so what back does is left entirely to the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            cancelListener?.invoke()
            return true
        }
        return false
    }

    // 处理关闭按钮点击
    private fun handleCloseClick(view: View) {
        // With a listener set, closing is up to that listener, so one that never calls dismiss
        // keeps the dialog open.
        if (cancelListener == null) {
            dismiss()
        }
        cancelListener?.invoke()
    }

    /**
     * Replaces any earlier listener. It can be set before or after the view exists, since it is
     * read only when a key or click arrives.
     */
    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setTips(text: String) {
        // Before the view exists only the last value is kept: setTips("a") then setTips("b") shows
        // "b".
        if (::tipsTextView.isInitialized) {
            tipsTextView.text = text
        } else {
            pendingTips = text
        }
    }

    fun setTimeLimited(show: Boolean) {
        // visible is stored at once, so onViewCreated applies it through
        // updateTimeLimitedVisibility even without the pending copy.
        visible = show
        if (::timeLimitedView.isInitialized) {
            updateTimeLimitedVisibility()
        } else {
            pendingVisible = show
        }
    }

    override fun getLogTag(): String? = "OtherCarDetectLimitedLoadingDialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置点击外部不可取消
        dialog?.setCanceledOnTouchOutside(false)

        // 设置弹窗不可取消
        dialog?.setCancelable(false)

        // 处理按键 (主要是返回键)
        dialog?.setOnKeyListener { dlg, keyCode, event -> handleKeyEvent(dlg, keyCode, event) }

        return inflater.inflate(
            R.layout.dialog_other_car_detect_limit_loading_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindCloseButton()
        // Runs after applyPendingState and applies the current flag, which also covers the default
        // of true when setTimeLimited was never called.
        updateTimeLimitedVisibility()
    }

    // 初始化旋转动画
    private fun initRotateAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
    }

    // 绑定控件
    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.ai_car_progress_bar)
        closeButton = view.findViewById(R.id.ai_car_close_iv)
        timeLimitedView = view.findViewById(R.id.ai_car_time_limited_iv)
        tipsTextView = view.findViewById(R.id.ai_car_tips_tv)
        // Loaded before startProgressAnimation, which does nothing if the animation is null.
        initRotateAnimation()
        startProgressAnimation()
        // Must come after the views are assigned: setTips and setTimeLimited check isInitialized,
        // so they now write to the views instead of parking the values again.
        applyPendingState()
    }

    // 开始进度条动画
    private fun startProgressAnimation() {
        rotateAnimation?.let {
            progressBar.startAnimation(it)
        }
    }

    // 停止进度条动画
    private fun stopProgressAnimation() {
        progressBar.clearAnimation()
    }

    // 处理挂起的状态 (提示文本、时间限制)
    private fun applyPendingState() {
        pendingTips?.let { setTips(it) }
        pendingVisible?.let { setTimeLimited(it) }
        // Cleared so the parked values are applied only once.
        pendingTips = null
        pendingVisible = null
    }

    // 绑定关闭按钮点击事件
    private fun bindCloseButton() {
        closeButton.setOnClickListener { handleCloseClick(it) }
    }

    // 更新时间限制视图可见性
    private fun updateTimeLimitedVisibility() {
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        timeLimitedView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Stops the infinite rotation before the base class tears down the view.
        stopProgressAnimation()
        super.onDestroyView()
    }
}
