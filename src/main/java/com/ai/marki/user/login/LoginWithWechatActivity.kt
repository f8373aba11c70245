/*
 * Shows the login entry screen that offers WeChat or phone login and hands the actual flows to
 * UserAreaService. Launch extras are read lazily and passed through to those flows. A WeChat tap
 * needs the privacy checkbox to be ticked or the agreement dialog to be accepted, and such taps
 * are throttled to one every two seconds. The screen observes LoginViewModel and closes itself
 * once a non-phone login succeeds.
 */
package com.ai.marki.user.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.BindType
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.widget.OnClickListener
import com.ai.marki.user.widget.UserPrivacyPolicyView
import com.ai.marki.webview.api.WebViewService

import tv.athena.core.axis.Axis

class LoginWithWechatActivity : BaseLoginActivity() {

  private var lastClickTime = 0L

  /**
   * start always writes this extra and turns a null jumpUri into an empty string.
   */
  private val mJumpUri by lazy { intent.getStringExtra("jumpUri") }

  /**
   * A launch that skips start and omits this extra gets 2 as its source value.
   */
  private val mFrom by lazy { intent.getIntExtra("from", 2) }

  private val isFromMainEngine by lazy { intent.getBooleanExtra("is_from_main_engine", true) }

  /**
   * ViewModelProvider returns the same instance for this activity across configuration changes.
   */
  private val mLoginViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

  override fun getLayoutId(): Int = R.layout.user_login_with_wechat_activity

  override fun initToolbarExtras(actionBar: Toolbar?) {
    findViewById<ConstraintLayout>(R.id.wechatLoginBtn).setOnClickListener { view -> onWechatLoginClick(view) }
    findViewById<ConstraintLayout>(R.id.phoneLoginBtn).setOnClickListener { view -> onPhoneLoginClick(view) }

    findViewById<UserPrivacyPolicyView>(R.id.userAgreementView).setOnClickListener(object: OnClickListener {
      override fun onUserAgreementClick() {
        val userService = Axis.getService(SettingService::class.java) ?: return
        userService.toUserAgreement(this@LoginWithWechatActivity)
      }

      override fun onPrivacyPolicyClick() {
        val userService = Axis.getService(SettingService::class.java) ?: return
        userService.toPrivacyPolicy(this@LoginWithWechatActivity)
      }

      override fun onLoginPolicyClick() {
        Axis.getService(SettingService::class.java)?.loginPolicyUrl?.let {
          Axis.getService(WebViewService::class.java)?.openInternalPage(this@LoginWithWechatActivity, it)
        }
      }

    })
    // With this activity as the owner, results are delivered only while it is at least started.
    mLoginViewModel.loginResult.observe(this) { result -> onLoginResult(result) }
  }

  override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
    actionBar?.apply {
      setTitle("")
      setBackgroundColor(Color.TRANSPARENT)
    }
    findViewById<CheckBox>(R.id.privacyCheckBox).apply {
      // The checkbox is reset on every view build, so agreement has to be given again each time
      // the screen is created.
      isChecked = false
    }

  }

  private fun onWechatLoginClick(view: View) {
    if (findViewById<CheckBox>(R.id.privacyCheckBox).isChecked) {
      handleWechatLoginClick()
    } else {
      // handleWechatLoginClick is passed as the callback, so login starts only after the user
      // accepts in the dialog.
      showPrivacyPolicyTipsDialog(::handleWechatLoginClick)
    }
  }

  private fun onPhoneLoginClick(view: View) {
    // Each of the three callbacks ends by finishing this screen so it is not left behind. The
    // first forwards its argument to JiGuangLoginActivity, and the second opens
    // LoginWithPhoneActivity.
    Axis.getService(UserAreaService::class.java)?.toJiGuangLoginAuth(this, mJumpUri, true, {
      JiGuangLoginActivity.start(this, LoginType.JIGUANG.value, mJumpUri, it, isFromMainEngine)
      finish()
    }, {
      LoginWithPhoneActivity.start(this, mJumpUri, LoginType.PHONE.value, isFromMainEngine = isFromMainEngine)
      finish()
    }, isFromMainEngine, {
      finish()
    })
  }

  private fun handleWechatLoginClick() {
    if (isRapidClick()) {
      return
    }
    Axis.getService(UserAreaService::class.java)?.loginWithWechat(this, mFrom, mJumpUri, BindType.BIND_PHONE_H5.value, isFromMainEngine)
    // When UserService is absent, the safe call yields null and toString() turns it into the text
    // "null", which is the value that gets reported.
    val loginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
    StatisticManager.reportClick("20007", hashMapOf("key1" to "3", "key2" to loginFrom))
  }

  /**
   * Example: with lastClickTime at 0, the first tap passes and is stored. A tap 1500 ms later
   * gives a difference of 1500, which is not above 2000, so it is rejected and the stored time
   * stays unchanged. A tap 2001 ms after the first one passes.
   */
  private fun isRapidClick(): Boolean {
    val current = System.currentTimeMillis()
    return if (current - lastClickTime > 2000) {
      lastClickTime = current
      false
    } else {
      true
    }
  }

  private fun onLoginResult(result: LoginResult) {
    // Phone logins and failed logins leave the screen open, and only a successful login of another
    // type closes it.
    if (result.type == LoginType.PHONE || !result.isSuccess()) {
      return
    }
    finish()
  }

  private fun showPrivacyPolicyTipsDialog(callback: () -> Unit) {
    UserAgreementDialog.showDialog(this) { _, which ->
      when (which) {
        // Only which == 1 starts the login and then ticks the checkbox, while any other button
        // value does nothing.
        1 -> {
          callback()
          findViewById<CheckBox>(R.id.privacyCheckBox).isChecked = true
        }
      }
    }
  }

  companion object {

    @JvmStatic
    fun start(context: Context, jumpUri: String?, from: Int, isFromMainEngine: Boolean) {
      val intent = Intent(context, LoginWithWechatActivity::class.java)
      intent.putExtra("jumpUri", jumpUri ?: "")
      intent.putExtra("from", from)
      intent.putExtra("is_from_main_engine", isFromMainEngine)
      context.startActivity(intent)
    }
  }

}
