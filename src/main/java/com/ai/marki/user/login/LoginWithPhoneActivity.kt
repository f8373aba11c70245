/*
 * Runs the phone-number plus SMS-code login screen: the user picks an area code, types a number,
 * requests a code and then submits it. Text watchers and setAreaCode recompute whether the login
 * and get-code buttons are enabled; the area code arrives either from PhoneAreaCodeViewModel or
 * from the picker activity's result. Sending a code starts a 60-step countdown driven by one
 * Runnable re-posted on the main handler, and onDestroy removes it. Login results come back
 * through LoginViewModel.loginResult, where phone results either route onward or show an error.
 * Every get-code, login and WeChat action first requires the privacy checkbox, or agreement
 * through a dialog that then ticks it.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.PhoneNumberValidator
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.BindType
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.widget.OnClickListener
import com.ai.marki.user.widget.UserBannedDialog
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

import kotlinx.android.synthetic.main.user_login_witch_phone_number_activity.*

import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

import session.UserSession as UserInfoUtil

class LoginWithPhoneActivity : BaseLoginActivity() {

    companion object {

        /**
         * A null jumpUri is stored as an empty string, so readers only need isNullOrEmpty; the
         * show event is reported on every launch, before the screen actually appears.
         */
        fun start(context: Context, jumpUri: String?, from: Int, fromJiGuang: Boolean = false, isFromMainEngine: Boolean = true) {
            val intent = Intent(context, LoginWithPhoneActivity::class.java)
            intent.putExtra("jumpUri", jumpUri ?: "")
            intent.putExtra("from", from)
            intent.putExtra("from_jiguang", fromJiGuang)
            intent.putExtra("is_from_main_engine", isFromMainEngine)
            context.startActivity(intent)

            StatisticManager.reportShow("10406")
        }

        private const val REQUEST_CODE_PHONE_AREA_CODE = 10086
    }

    private val areaCodeViewModel: PhoneAreaCodeViewModel by lazy { ViewModelProvider(this).get(PhoneAreaCodeViewModel::class.java) }
    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private val jumpUri by lazy { intent.getStringExtra("jumpUri") }
    private val from by lazy { intent.getIntExtra("from", 2) }
    private val fromJiguang by lazy { intent.getBooleanExtra("from_jiguang", false) }
    private val isFromMainEngine by lazy { intent.getBooleanExtra("is_from_main_engine", true) }
    /**
     * Zero means no countdown is running, and the phone watcher and setAreaCode only enable
     * get-code while it is zero.
     */
    private var countdownSeconds = 0
    /**
     * Holds the digits without a plus sign and stays empty until the view model or the picker
     * supplies a value.
     */
    private var areaCode = ""
    private var lastClickTime = 0L

    private val countdownTask = Runnable { onCountdownTick() }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        areaCodeLayout.setOnClickListener(this::onAreaCodeClick)

        phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both buttons are recomputed on every edit; get-code also stays disabled while
                // the countdown is above zero, so typing cannot re-enable it early.
                loginBtn.isEnabled = isPhoneValid() && isSmsCodeLengthValid()
                getCodeBtn.isEnabled = isPhoneValid() && countdownSeconds == 0
            }
        })

        smsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginBtn.isEnabled = isPhoneValid() && isSmsCodeLengthValid()
            }
        })

        getCodeBtn.setOnClickListener(this::onGetCodeClick)
        loginBtn.setOnClickListener(this::onLoginClick)
        userAgreementView.setOnClickListener(object : OnClickListener {

            override fun onUserAgreementClick() {
                Axis.getService(SettingService::class.java)?.toUserAgreement(this@LoginWithPhoneActivity)
            }

            override fun onPrivacyPolicyClick() {
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(this@LoginWithPhoneActivity)
            }

            override fun onLoginPolicyClick() {
                Axis.getService(SettingService::class.java)?.loginPolicyUrl?.let {
                    Axis.getService(WebViewService::class.java)?.openInternalPage(this@LoginWithPhoneActivity, it)
                }
            }
        })

        // initData's loadAreaCode feeds this observer; later picker results bypass it and call
        // setAreaCode directly.
        areaCodeViewModel.currentAreaCode.observe(this, Observer(this::onAreaCodeChanged))

        loginViewModel.loginResult.observe(this, Observer(this::onLoginResult))
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_actionbar_title_login_with_phone)

        // Buttons start disabled until a watcher or setAreaCode finds valid input; the checkbox is
        // cleared on each creation, so the first action always goes through the privacy dialog.
        loginBtn.isEnabled = false
        getCodeBtn.isEnabled = false

        initThirdLoginUI()
        privacyCheckBox.isChecked = false
    }

    override fun getLayoutId(): Int {
        return R.layout.user_login_witch_phone_number_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
        areaCodeViewModel.loadAreaCode()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the picker's request code is consumed here; every other
        // result goes to the base class.
        if (requestCode == REQUEST_CODE_PHONE_AREA_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("areaCode")?.let { setAreaCode(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Drops any pending tick so the countdown cannot update views after the activity is gone.
        TaskExecutor.getMainHandler().removeCallbacks(countdownTask)
        super.onDestroy()
    }

    private fun onAreaCodeChanged(areaCode: String) {
        setAreaCode(areaCode)
    }

    private fun onGetCodeClick(view: View) {
        if (privacyCheckBox.isChecked) {
            actionSendSmsCodeClick()
        } else {
            // Only the get-code path passes a disagree callback, so declining shows a send-failed
            // toast here and does nothing on the login paths.
            showPrivacyPolicyTipsDialog({
                actionSendSmsCodeClick()
            }, {
                ToastUtil.showToastRes(R.string.user_send_verification_code_fail)
            })
        }
    }

    private fun onLoginClick(view: View) {
        if (privacyCheckBox.isChecked) {
            actionLoginClick()
        } else {
            showPrivacyPolicyTipsDialog({
                actionLoginClick()
            })
        }
    }

    private fun onLoginOtherClick(view: View) {
        if (privacyCheckBox.isChecked) {
            actionLoginOtherClick()
        } else {
            showPrivacyPolicyTipsDialog({
                actionLoginOtherClick()
            })
        }
    }

    private fun initThirdLoginUI() {
        loginWithOtherIv1.setImageResource(R.drawable.user_login_dialog_wechat_icon)
        loginWithOtherIv1.setOnClickListener(this::onLoginOtherClick)
        loginWithOtherIv2.visibility = View.GONE
    }

    private fun onAreaCodeClick(view: View) {
        val text = areaCodeTv.text.toString()
        PhoneAreaCodeActivity.startForResult(this, REQUEST_CODE_PHONE_AREA_CODE, areaCode)

        StatisticManager.reportClick("10407")
    }

    private fun onLoginResult(result: LoginResult) {
        // A result for another login type only finishes this screen when it succeeded; a failed
        // one is ignored, and no statistics are reported for it.
        if (result.type != LoginType.PHONE) {
            if (result.isSuccess()) {
                finish()
            }
            return
        }

        JVerificationInterface.dismissLoginAuthActivity()

        hideLoading()

        // On success the user goes to profile filling if no nickname is set, otherwise to jumpUri
        // when it is non-empty; the screen finishes in both cases.
        if (result.isSuccess()) {
            if (!UserInfoUtil.getUserInfo().hasFillNickname()) {
                FillUserProfileActivity.start(this, jumpUri, LoginType.PHONE.value, isFromMainEngine = isFromMainEngine)
            } else {
                val uri = jumpUri
                if (!uri.isNullOrEmpty()) {
                    Router.navigate(this, uri)
                }
            }
            finish()
        } else {
            // Codes 400011 and 400012 show verification-code error and expired toasts, 400006
            // opens the banned dialog, and any other code is formatted into the generic failure
            // message.
            when (result.code) {
                400011 -> {
                    ToastUtil.showToastRes(R.string.common_verification_code_error)
                }
                400012 -> {
                    ToastUtil.showToastRes(R.string.common_verification_code_expired)
                }
                400006 -> {
                    UserBannedDialog(this).show()
                }
                else -> {
                    ToastUtil.showText(getString(R.string.user_login_fail, result.code))
                }
            }
        }

        // The result event runs for success and failure alike, with key1 "1" or "2" and the server
        // message.
        val map = mapOf("key1" to if (result.isSuccess()) "1" else "2", "key2" to result.msg)

        StatisticManager.reportResult("10410", map)

        if (result.isSuccess()) {
            // Reading the source also resets it in the service, so this report uses it once per
            // login; a missing service yields an empty string.
            val loginSource = Axis.getService(UserService::class.java)?.getAndResetLoginSource()?.value?.toString() ?: ""
            TaggedLog.i("LoginWithPhoneActivity", "loginSource:$loginSource")
            StatisticManager.reportResult("1810061", mapOf("key1" to loginSource))
        }

    }

    private fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
        // Every area-code change also re-validates the buttons, because a number may be valid
        // under one code and invalid under another.
        areaCodeTv.text = "+${areaCode ?: "86"}"
        loginBtn.isEnabled = isPhoneValid() && isSmsCodeLengthValid()
        getCodeBtn.isEnabled = isPhoneValid() && countdownSeconds == 0
    }

    private fun isPhoneValid(): Boolean {
        try {
            // Validation runs on the full international form, e.g. area code "86" and input
            // "13800000000" give "+8613800000000"; any exception from the validator is logged and
            // counts as invalid.
            val phone = "+$areaCode" + phoneEt.text
            return PhoneNumberValidator.isValidPhoneNumber(phone)
        } catch (e: Throwable) {
            TaggedLog.error("LoginPhone", e)
        }
        return false
    }

    private fun isSmsCodeLengthValid(): Boolean {
        val length = smsCodeEt.text.toString().length
        // Accepts codes of 4 to 6 characters: "1234" and "123456" pass, while "123" and "1234567"
        // fail.
        return length >= 4 && length < 7
    }

    private fun actionSendSmsCodeClick() {
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.sAppContext)) {
            ToastUtil.showToastRes(com.ai.marki.common.R.string.common_network_error_tips)
            return
        }

        try {
            // If areaCode is not numeric, for instance still empty before loading finishes, toInt
            // throws, the catch logs it and no code is requested.
            val areaCode = areaCode.toInt()
            val phoneNumber = phoneEt.text.toString().trim()
            if (phoneNumber.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).getLoginSmsCode(areaCode, phoneNumber)
                // The countdown starts as soon as the request is issued, without waiting for the
                // service's reply, and only when the number is non-empty.
                this.countdownSeconds = 60
                postCountdown()
            }

            KeyboardUtils.hideSoftInput(this)

            StatisticManager.reportClick("10408")
        } catch (e: Throwable) {
            TaggedLog.error("PhoneLogin", e)
        }
    }

    private fun postCountdown(delayMillis: Long = 0) {
        // Removing first keeps at most one tick queued, so repeated sends cannot run two
        // countdowns at once.
        TaskExecutor.getMainHandler().removeCallbacks(countdownTask)
        TaskExecutor.getMainHandler().postDelayed(countdownTask, delayMillis)
    }

    private fun onCountdownTick() {
        // The label shows the value before decrementing: starting from 60 it reads 60s, 59s and so
        // on down to 1s, and on that last tick the count reaches 0, restoring the label and
        // re-enabling the button, so the wait is about 60 seconds.
        getCodeBtn.text = "${this.countdownSeconds}s"
        this.countdownSeconds--
        if (this.countdownSeconds <= 0) {
            getCodeBtn.setText(R.string.common_get_code_btn_text)
            getCodeBtn.isEnabled = true
        } else {
            getCodeBtn.isEnabled = false
            postCountdown(1000L)
        }
    }

    private fun actionLoginClick() {
        try {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.showToastRes(R.string.common_network_error)
                return
            }
            // This mirrors the send path: a non-numeric area code throws into the catch, and the
            // request and loading indicator happen only when both fields are non-empty, while the
            // keyboard hide and click report still run for empty fields.
            val areaCode = areaCode.toInt()
            val phoneNumber = phoneEt.text.toString().trim()
            val smsCode = smsCodeEt.text.toString().trim()
            if (phoneNumber.isNotEmpty() && smsCode.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).loginWithSms(areaCode, phoneNumber, smsCode)
                showLoading()
            }

            KeyboardUtils.hideSoftInput(this)

            StatisticManager.reportClick("10409")
            // Screens opened with the from_jiguang extra also report an extra click event, which
            // carries the service's last login source as a string.
            if (fromJiguang) {
                val lastLoginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
                StatisticManager.reportClick("20004", hashMapOf("key1" to "1", "key2" to lastLoginFrom))
            }
        } catch (e: Throwable) {
            TaggedLog.error("PhoneLogin", e)
        }

    }

    private fun actionLoginOtherClick() {
        // Guards only the WeChat path; phone login and get-code clicks are not throttled here.
        if (isDoubleClick()) {
            return
        }
        Axis.getService(UserAreaService::class.java)?.loginWithWechat(this, from, jumpUri, BindType.BIND_PHONE_H5.value, isFromMainEngine)

        val lastLoginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
        StatisticManager.reportClick("20007", hashMapOf("key1" to "2", "key2" to lastLoginFrom))
    }

    // Treats clicks within two seconds of the last accepted one as repeats
    fun isDoubleClick(): Boolean {
        // Only accepted clicks move lastClickTime, so with an accepted tap at 0 ms, a tap at 1500
        // ms is rejected and one at 2100 ms is accepted.
        val curTime = System.currentTimeMillis()
        val isClick2: Boolean
        if (curTime - lastClickTime > 2_000L) {
            isClick2 = false
            lastClickTime = curTime
        } else {
            isClick2 = true
        }
        return isClick2
    }

    private fun showPrivacyPolicyTipsDialog(
        agreeFunc: (() -> Unit),
        disagreeFun: (() -> Unit)? = null
    ) {
        // 0: disagreed, 1: agreed
        UserAgreementDialog.showDialog(this) { _: DialogInterface, type: Int ->
            when (type) {
                0 -> {
                    disagreeFun?.invoke()
                }
                1 -> {
                    agreeFunc()
                    privacyCheckBox.isChecked = true
                }
            }
        }
    }

}
