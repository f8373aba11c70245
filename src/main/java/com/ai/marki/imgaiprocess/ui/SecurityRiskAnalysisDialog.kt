/*
 * Shows a loading dialog for security risk analysis, built by BaseDialog with 0.8f. The close icon
 * and the back key's key-up call the caller's onClickListener, and the dialog does not dismiss
 * itself for either. showRemainingTimes or showTeamExpire makes one footer group visible and hides
 * the other, fills its text from a string resource, and starts a lazily built endless rotation on
 * ivLoading. dismiss cancels that rotation.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R

import java.text.SimpleDateFormat

/**
 * AI安防风险分析弹窗
 */
class SecurityRiskAnalysisDialog(private val activity: Activity, private val onClickListener: () -> Unit) : BaseDialog(activity, 0.8f) {

    override fun getLayoutId(): Int = R.layout.dialog_security_risk_analysis

    init {
        // The click only calls onClickListener, so the caller decides whether to dismiss.
        dialogInstance.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            handleCloseClick(it)
        }
        dialogInstance.setOnKeyListener { dialogInterface, keyCode, event ->
            return@setOnKeyListener handleBackKey(dialogInterface, keyCode, event)
        }
    }
    /**
     * 旋转加载动画
     */
    private val rotateAnimation: RotateAnimation by lazy {
        // Spins 0 to 360 degrees around the view's center (0.5 relative on both axes), taking 1500
        // ms per turn and repeating forever at constant speed.
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1500  // 动画时长（毫秒）
            repeatCount = Animation.INFINITE  // 无限循环
            interpolator = LinearInterpolator()  // 线性插值，保证速度恒定
        }
    }

    private fun handleBackKey(_dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // This reacts on ACTION_UP; the matching ACTION_DOWN and any other key return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP ) {
            onClickListener()
            return true
        }
        return false
    }

    override fun dismiss() {
        super.dismiss()
        // Because the animation is lazy, dismissing before any show method creates it only to
        // cancel it.
        rotateAnimation.cancel()
    }

    fun showRemainingTimes(times: Int) {
        dialogInstance.findViewById<Group>(R.id.consumeTeamGroup).visibility = View.GONE
        dialogInstance.findViewById<Group>(R.id.consumePersonalGroup).visibility = View.VISIBLE
        // The times value fills the argument of the formatted string resource.
        val remainTimesInfo = activity.getString(R.string.ai_security_risk_analysis_remain, times)
        dialogInstance.findViewById<TextView>(R.id.tvRemainNum)?.let {
            it.text = remainTimesInfo
        }

        dialogInstance.findViewById<ImageView>(R.id.ivLoading)?.let {
            // Both show methods share one animation instance, so calling either again restarts the
            // same rotation.
            it.startAnimation(rotateAnimation)
        }
    }

    fun showTeamExpire(expireTimeSecond: Int) {
        dialogInstance.findViewById<Group>(R.id.consumePersonalGroup).visibility = View.GONE
        dialogInstance.findViewById<Group>(R.id.consumeTeamGroup).visibility = View.VISIBLE
        val formatter = SimpleDateFormat("yyyy年MM月dd日")
        // 1000L widens the value to Long before multiplying, so large second counts do not
        // overflow Int.
        val date = formatter.format(expireTimeSecond * 1000L)
        dialogInstance.findViewById<TextView>(R.id.tvTeamValidDate)?.let {
            it.text = activity.getString(R.string.ai_analysis_team_expire,  date)
        }

        dialogInstance.findViewById<ImageView>(R.id.ivLoading)?.let {
            it.startAnimation(rotateAnimation)
        }
    }

    private fun handleCloseClick(view: View) {
        onClickListener()
    }
}
