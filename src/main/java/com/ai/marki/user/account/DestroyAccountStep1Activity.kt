/*
 * First step of account removal: on start it asks its DestroyAccountViewModel for the bind status
 * and shows loading, keeping the next button and the quit-team status views disabled until the
 * enabled LiveData delivers a value. True enables them and switches the status text; next opens
 * step two.
 */
package com.ai.marki.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R

/**
 * 注销账号第一页面
 *
 */
class DestroyAccountStep1Activity : BaseActivity() {
    /**
     * 唯一对象的声明
     */
    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, DestroyAccountStep1Activity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: DestroyAccountViewModel by lazy {
        ViewModelProvider(this).get(DestroyAccountViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.user_destroy_account_step1_activity
    override fun initData(savedInstanceState: Bundle?) {
        // The loading shown next is hidden only in onEnabledChanged, once the view model posts a
        // value.
        viewModel.checkDestroyable()
        showLoading()
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<TextView>(R.id.nextBtn).setOnClickListener { onNextClicked(it) }
        viewModel.enabled.observe(this) { onEnabledChanged(it) }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.apply {
            setTitle(R.string.user_destroy_account)
            setNavigationIcon(R.drawable.common_actionbar_close_icon)
        }
        updateNextButtonState(false)
    }

    private fun onNextClicked(view: View) {
        DestroyAccountStep2Activity.launch(this)
        // Takes this step off the back stack, so leaving step two does not come back here.
        finish()
    }

    private fun onEnabledChanged(enabled: Boolean) {
        hideLoading()
        updateNextButtonState(enabled)
    }

    /**
     * The status text and flag view follow the button's enabled state; for example false shows the
     * disable-status string.
     */
    private fun updateNextButtonState(enabled: Boolean) {
        findViewById<TextView>(R.id.nextBtn).isEnabled = enabled
        findViewById<TextView>(R.id.quitTeamStatusTv).isEnabled = enabled
        findViewById<TextView>(R.id.quitTeamStatusFlagView).isEnabled = enabled
        findViewById<TextView>(R.id.quitTeamStatusTv).setText(
                if (enabled) R.string.user_quit_team_enable_status else R.string.user_quit_team_disable_status)
    }
}
