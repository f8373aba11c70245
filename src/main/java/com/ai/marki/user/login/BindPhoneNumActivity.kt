/*
 * Binds a phone number to the signed-in account. The user picks an area code, types a number,
 * requests an SMS code, then submits the number and the code. The area code comes either from
 * PhoneAreaCodeViewModel's currentAreaCode LiveData or from the picker activity's result. Both
 * paths go through setAreaCode, which also recomputes whether the two buttons are enabled.
 * Requesting a code starts a 60-second countdown, run by one Runnable reposted on the main handler
 * and removed in onDestroy. Submitting calls BindPhoneNumViewModel, whose result reaches
 * onLoginResult through an observer; on success it routes onward and finishes.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager as StatisticReporter
import com.ai.marki.common.util.PhoneNumberValidator
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil as ToastUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.logoutFromBindActivity
import com.ai.marki.user.setupBindActivityToolbar
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.getUploadType
import com.ai.marki.user.profile.FillUserProfileActivity
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

import session.UserSession

import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.common.KeyboardUtils

/**
 *
 * 绑定 手机号码 界面
 */
class BindPhoneNumActivity : BaseActivity() {


    companion object {

        fun start(context: Context, jumpUri: String?) {
            // Uses the defaults: no new-task flag, not opened from the jiguang flow or from the
            // profile, and isFromMainEngine true.
            startWithParams(context, jumpUri, false)
        }


        /**
         * @param isNewTask                  是否需要启动Activity时 增加 FLAG_ACTIVITY_NEW_TASK
         */
        fun startWithParams(
            context: Context,
            jumpUri: String?,
            isNewTask: Boolean,
            form_jiguang: Boolean = false,
            from_profile: Boolean = false,
            isFromMainEngine: Boolean = true
        ) {
            // These extra keys must match the keys that the lazy properties below read. A null
            // jumpUri is stored as "", so onLoginSuccess's isNullOrEmpty check then skips routing.
            val intent = Intent(context, BindPhoneNumActivity::class.java)
            intent.putExtra("jumpUri", jumpUri ?: "")
            intent.putExtra("from_jiguang", form_jiguang)
            intent.putExtra("from_profile", from_profile)
            if (isNewTask) {
                // Android needs this flag when the context is not an Activity, for example an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("is_from_main_engine", isFromMainEngine)
            context.startActivity(intent)
        }
    }

    private val mAreaCodeViewModel by lazy { ViewModelProvider(this).get(PhoneAreaCodeViewModel::class.java) }
    private val mBindViewModel by lazy { ViewModelProvider(this).get(BindPhoneNumViewModel::class.java) }
    private val mJumpUri by lazy { intent.getStringExtra("jumpUri") }
    private val fromJiGuang by lazy { intent.getBooleanExtra("from_jiguang", false) }
    private val fromProfile by lazy { intent.getBooleanExtra("from_profile", false) }
    private val isFromMainEngine by lazy {
        intent.getBooleanExtra("is_from_main_engine", true)
    }

    /**
     * Stays at "86" until the view model or the picker supplies another value. The click handlers
     * parse it with toInt, so a non-numeric value throws and is caught and logged there.
     */
    private var areaCode = "86"
    /**
     * Zero means no countdown is running. The get-code button is only enabled when the phone
     * number is valid and this is zero.
     */
    private var countdownSeconds = 0// 获取短信验证码按钮的倒计时
    /**
     * One shared Runnable instance lets postCountdown and onDestroy remove the pending tick by
     * reference.
     */
    private val countdownTask = Runnable { onCountdownTick() }



    override fun getLayoutId(): Int {
        return R.layout.user_bind_phone_number_activity
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The loaded value reaches setAreaCode through the currentAreaCode observer registered in
        // initToolbarExtras.
        mAreaCodeViewModel.loadAreaCode()
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {

        actionBar?.setNavigationOnClickListener(this::onNavigationClick)
        findViewById<LinearLayout>(R.id.areaCodeLayout).setOnClickListener(this::onAreaCodeClick)
        findViewById<EditText>(R.id.phoneEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Phone changes affect both buttons. Submit also needs a 4 to 6 character SMS
                // code, and get-code also needs no running countdown.
                findViewById<TextView>(R.id.submitBtn).isEnabled =
                    isPhoneValid() && isSmsCodeValid()
                findViewById<TextView>(R.id.getCodeBtn).isEnabled =
                    isPhoneValid() && countdownSeconds == 0
            }

        })
        findViewById<EditText>(R.id.smsCodeEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only submit depends on the SMS code field, so get-code is not recomputed here.
                findViewById<TextView>(R.id.submitBtn).isEnabled =
                    isPhoneValid() && isSmsCodeValid()
            }

        })
        findViewById<TextView>(R.id.getCodeBtn).setOnClickListener(this::onGetCodeClick)
        findViewById<TextView>(R.id.submitBtn).setOnClickListener(this::onSubmitClick)
        mAreaCodeViewModel.currentAreaCode.observe(this, this::onAreaCodeChanged)
        // Each bind outcome arrives here, and onLoginResult hides the loading indicator that
        // onSubmitClick showed.
        mBindViewModel.getResult().observe(this, this::onLoginResult)
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_actionbar_title_bind_phone_num)
        setupBindActivityToolbar(actionBar, fromProfile)

        // 埋点 绑定手机号页面曝光
        StatisticReporter.reportShow("10200", "key1", getLoginUploadType())
    }

    private fun onNavigationClick(view: View?) {
        // Logs out before leaving, the same as onBackPressed.
        logoutFromBindActivity()
        finish()
    }

    private fun onAreaCodeChanged(areaCode: String) {
        setAreaCode(areaCode)
    }

    private fun onAreaCodeClick(view: View) {
        // 10086 is the request code that onActivityResult matches, and the current area code is
        // passed along.
        PhoneAreaCodeActivity.startForResult(this, 10086, areaCode)
        StatisticReporter.reportClick("10201", "key1", getLoginUploadType())
    }

    private fun onGetCodeClick(view: View) {
        try {
            // Parsing first means a non-numeric area code throws into the catch before any
            // request. An empty number sends nothing and starts no countdown, but the keyboard is
            // still hidden and the click is still reported.
            val areaCode = areaCode.toInt()
            val phoneNum = findViewById<EditText>(R.id.phoneEt).text.toString().trim()
            if (phoneNum.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).getLoginSmsCode(
                    areaCode,
                    phoneNum
                )
                // postCountdown with no delay runs the first tick at once, which shows "60s" and
                // disables the button.
                countdownSeconds = 60
                postCountdown()
            }
            KeyboardUtils.hideSoftInput(this)

            // 埋点 绑定手机号-获取验证码点击
            StatisticReporter.reportClick("10202", "key1", getLoginUploadType())
        } catch (t: Throwable) {
            TaggedLog.error("BindPhoneNum", t)
        }
    }

    private fun onSubmitClick(view: View) {
        try {
            // When offline, this returns before parsing, hiding the keyboard or reporting the
            // click.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(R.string.common_network_error)
                return
            }

            val areaCode = areaCode.toInt()
            val phoneNum = findViewById<EditText>(R.id.phoneEt).text.toString().trim()
            val smsCode = findViewById<EditText>(R.id.smsCodeEt).text.toString().trim()
            // Loading is shown only when a request is actually sent. If either field is empty,
            // nothing is sent, but the click is still reported.
            if (phoneNum.isNotEmpty() && smsCode.isNotEmpty()) {
                showLoading()
                mBindViewModel.bindPhoneNum2(areaCode, phoneNum, smsCode)
            }
            KeyboardUtils.hideSoftInput(this)

            // 埋点 绑定手机号-绑定手机号点击
            StatisticReporter.reportClick("10203", "key1", getLoginUploadType())

            // The extra report is sent only when opened from the jiguang flow. If the service is
            // null, toString on the null result yields the string "null".
            if (fromJiGuang) {
                val userService = Axis.getService(UserService::class.java)
                val lastLoginFrom = userService?.getLastLoginFrom().toString()
                StatisticReporter.reportClick("20004", hashMapOf("key1" to "2", "key2" to lastLoginFrom))
            }
        } catch (t: Throwable) {
            TaggedLog.error("BindPhoneNum", t)
        }
    }

    private fun onLoginResult(operateResult: OperateResult) {
        hideLoading()
        val isSucceed = operateResult.isSuccess()
        if (isSucceed) {
            // On success, the jiguang login auth screen is dismissed before routing onward.
            JVerificationInterface.dismissLoginAuthActivity()
            onLoginSuccess()
        } else {
            // Three codes map to dedicated messages: wrong code, expired code, and phone already
            // used. Any other code is formatted into the generic failure string.
            when(operateResult.code){
                400011 -> ToastUtils.showToast(R.string.common_verification_code_error)
                400012 -> ToastUtils.showToast(R.string.common_verification_code_expired)
                1900003 -> ToastUtils.showToast(R.string.common_bind_used_phone)
                else -> {
                    val errorText = getString(R.string.common_bind_phone_num_fail, operateResult.code)
                    ToastUtils.showText(errorText)
                }
            }
        }

        // 埋点 绑定手机号-绑定结果
        val success = if (operateResult.code == 0) "1" else "2"
        val ext = mapOf("key1" to success, "key2" to getLoginUploadType())
        StatisticReporter.reportResult("10204", ext)
    }

    private fun onLoginSuccess() {
        // Users without a nickname go to FillUserProfileActivity, which receives the jump URI and
        // the last login type. The type falls back to NONE when there is no service. Otherwise the
        // app routes only to a non-empty URI. Either way, this screen finishes.
        if (!UserSession.getUserInfo().hasFillNickname()) {
            val lastLoginType = Axis.getService(UserService::class.java)?.getLastLoginType() ?: LoginType.NONE
            FillUserProfileActivity.start(this, mJumpUri, lastLoginType.value, isFromMainEngine = isFromMainEngine)
        } else {
            val jumpUri = mJumpUri
            if (!jumpUri.isNullOrEmpty()) {
                // router to jumpUri
                Router.navigate(this, jumpUri)
            }
        }
        finish()
    }

    private fun onCountdownTick() {
        // Starting from 60, the first tick shows "60s" and leaves 59. After the tick that shows
        // "1s" the value is 0, so one second later this branch restores the label. The button is
        // re-enabled only if the phone number is still valid.
        if (countdownSeconds <= 0) {
            findViewById<TextView>(R.id.getCodeBtn).setText(R.string.common_get_code_btn_text)
            findViewById<TextView>(R.id.getCodeBtn).isEnabled = isPhoneValid()
        } else {
            findViewById<TextView>(R.id.getCodeBtn).text = "${countdownSeconds--}s"
            findViewById<TextView>(R.id.getCodeBtn).isEnabled = false
            postCountdown(1000)
        }
    }

    private fun postCountdown(delay: Long = 0) {
        // Removing any pending tick before posting keeps at most one countdown chain alive.
        TaskExecutor.mainHandler.removeCallbacks(countdownTask)
        TaskExecutor.mainHandler.postDelayed(countdownTask, delay)
    }

    private fun isPhoneValid(): Boolean {
        return try {
            // For example, area code "1" and text "5551234567" give "+15551234567". Unlike the
            // click handlers, the text is not trimmed here.
            val phoneNum = "+$areaCode" + findViewById<EditText>(R.id.phoneEt).text
            PhoneNumberValidator.isValidPhoneNumber(phoneNum)
        } catch (t: Throwable) {
            TaggedLog.error("LoginPhone", t)
            false
        }
    }

    private fun isSmsCodeValid(): Boolean {
        val smsCodeStr = findViewById<EditText>(R.id.smsCodeEt).text.toString()
        val len = smsCodeStr.length
        // Accepts 4 to 6 characters inclusive. The characters themselves are not checked.
        return len >= 4 && len < 7
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the picker is handled here; everything else, including a
        // cancelled picker, goes to super. Null data or a missing extra leaves the area code
        // unchanged.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("areaCode")?.also {
                setAreaCode(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
        findViewById<TextView>(R.id.areaCodeTv).text = "+${areaCode ?: "86"}"
        // Both buttons are recomputed because phone validity depends on the area code.
        findViewById<TextView>(R.id.submitBtn).isEnabled = isPhoneValid() && isSmsCodeValid()
        findViewById<TextView>(R.id.getCodeBtn).isEnabled =
            isPhoneValid() && countdownSeconds == 0
    }

    override fun onBackPressed() {
        logoutFromBindActivity()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Removes the pending tick so it does not update views after the activity is destroyed.
        TaskExecutor.mainHandler.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    private fun getLoginUploadType(): String {
        val userService = Axis.getService(UserService::class.java)
        // Falls back to "99" when there is no service or no last login type.
        return userService?.getLastLoginType()?.getUploadType() ?: "99"
    }
}
