/*
 * Lets a signed-in user attach a phone number: they pick an area code, type a number, request an
 * SMS code, and submit both to a view model whose result decides the next screen. Typing in either
 * field, a change of area code and each countdown tick recompute whether the get-code and submit
 * buttons are enabled, reading the shared areaCode, the two text fields and countdownSeconds.
 * Requesting a code starts a 60-second countdown on the main handler, and onDestroy cancels it.
 * Submitting only starts the request; the observed result arrives in onBindResult, which routes to
 * profile filling or the jump URI and then finishes the activity.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.PhoneNumberValidator
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.api.bean.getUploadType
import com.ai.marki.user.logoutFromBindFragment
import com.ai.marki.user.profile.FillUserProfileActivity
import com.ai.marki.user.setupBindFragmentToolbar
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.user_bind_phone_number_fragment.*
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.common.KeyboardUtils

/**
 * Built through createFragment, which writes the argument keys that the lazy properties below read
 * back.
 */
class BindPhoneNumFragment : BaseFragment() {

    /**
     * Both view models are obtained with the fragment as owner, so they are scoped to this
     * fragment rather than to its activity.
     */
    private val areaCodeViewModel by lazy {
        ViewModelProvider(this).get(PhoneAreaCodeViewModel::class.java)
    }

    private val bindViewModel by lazy {
        ViewModelProvider(this).get(BindPhoneNumViewModel::class.java)
    }

    private val jumpUri by lazy {
        arguments?.getString("jumpUri")
    }

    /**
     * Nullable, because it is null when no arguments bundle is set; that is why callers compare it
     * with == true.
     */
    private val fromJiGuang by lazy {
        arguments?.getBoolean("from_jiguang", false)
    }

    private val fromProfile by lazy {
        arguments?.getBoolean("from_profile", false)
    }

    /**
     * Seconds left before another code may be requested; zero means no countdown is running, and
     * it is part of the get-code button's enabled check.
     */
    private var countdownSeconds = 0
    /**
     * Kept as one instance so postCountdown and onDestroy can remove exactly this pending tick.
     */
    private val countdownTask = Runnable { tickCountdown() }

    /**
     * Held as digits without a plus sign: it is prefixed with "+" for validation and display, and
     * parsed with toInt when requesting a code or submitting.
     */
    private var areaCode: String = "86"

    /**
     * Unlike the other flags, this one is true both when the key is missing and when there is no
     * arguments bundle.
     */
    private val isFromMainEngine by lazy {
        arguments?.getBoolean("is_from_main_engine", true) ?: true
    }

    override fun getLayoutResId(): Int = R.layout.user_bind_phone_number_fragment

    /**
     * The loaded value arrives through defaultAreaCode, which initListeners observes, and is then
     * applied by updateAreaCode.
     */
    override fun initData(savedInstanceState: Bundle?) {
        areaCodeViewModel.loadDefaultAreaCode()
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        actionBar?.setNavigationOnClickListener(::onBackClick)
        areaCodeLayout
            .setOnClickListener(::onAreaCodeClick)
        // Both buttons depend on the phone number, so both are re-evaluated on every edit; the
        // get-code button also stays disabled while a countdown is running.
        phoneEt
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    submitBtn.run {
                        isEnabled = isPhoneValid() && isSmsCodeValid()
                    }

                    getCodeBtn.run {
                        isEnabled = isPhoneValid() && countdownSeconds == 0
                    }
                }

            })
        // Only the submit button depends on the code field, so the get-code button is left
        // unchanged here.
        smsCodeEt
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    submitBtn.run {
                        isEnabled = isPhoneValid() && isSmsCodeValid()
                    }
                }

            })
        getCodeBtn
            .setOnClickListener(::onGetCodeClick)
        submitBtn
            .setOnClickListener(::onSubmitClick)
        areaCodeViewModel.defaultAreaCode.observe(this, Observer {
            updateAreaCode(it)
        })
        // Results are handled here rather than in onSubmitClick, so the loading indicator shown
        // there is hidden in onBindResult.
        bindViewModel.getResult().observe(this, Observer { result ->
            onBindResult(result)
        })
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        actionBar?.setTitle(R.string.user_actionbar_title_bind_phone_num)
        setupBindFragmentToolbar(actionBar, fromProfile == true)
        StatisticManager.reportShow("10200", "key1", getUploadType())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful area-code pick is handled here; other requests and cancellations go to
        // the superclass. A result without an areaCode extra leaves the current code unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_AREA_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("areaCode")?.let {
                updateAreaCode(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Removing the pending tick stops tickCountdown from touching the button after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        TaskExecutor.mainHandler.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    /**
     * Both buttons are refreshed because a new area code can make the same number valid or
     * invalid.
     */
    private fun updateAreaCode(areaCodeValue: String) {
        areaCode = areaCodeValue
        areaCodeTv.text =
            "+${areaCodeValue ?: "86"}"
        submitBtn.run {
            isEnabled = isPhoneValid() && isSmsCodeValid()
        }

        getCodeBtn.run {
            isEnabled = isPhoneValid() && countdownSeconds == 0
        }
    }

    /**
     * Validates the full international form: area code "86" with input "1234567" becomes
     * "+861234567". Any exception from the validator is logged and treated as invalid, which
     * simply leaves the buttons disabled.
     */
    private fun isPhoneValid(): Boolean {
        return try {
            PhoneNumberValidator.isValidPhoneNumber(
                "+${areaCode}${phoneEt.text}"
            )
        } catch (e: Throwable) {
            TaggedLog.error("LoginPhone", e)
            false
        }
    }

    /**
     * Checks only the length of the raw text, 4 to 6 characters inclusive, and not its content;
     * onSubmitClick trims the text before sending it.
     */
    private fun isSmsCodeValid(): Boolean {
        val length = smsCodeEt.text.toString().length
        return length in 4..6
    }

    /**
     * Removing first keeps at most one tick queued, so tapping get-code again restarts the
     * countdown instead of running two in parallel.
     */
    private fun postCountdown(delay: Long = 0L) {
        TaskExecutor.mainHandler.removeCallbacks(countdownTask)
        TaskExecutor.mainHandler.postDelayed(countdownTask, delay)
    }

    /**
     * Leaving without binding calls logoutFromBindFragment before the activity is closed.
     */
    private fun onBackClick(view: View) {
        logoutFromBindFragment()
        activity?.finish()
    }

    private fun onAreaCodeClick(view: View) {
        PhoneAreaCodeActivity.startForResultFromFragment(this, REQUEST_CODE_CHOOSE_AREA_CODE, areaCode)
        StatisticManager.reportClick("10201", "key1", getUploadType())
    }

    /**
     * If toInt throws on a non-numeric area code, the catch logs it and skips the request, the
     * keyboard hiding and the click report. The countdown starts right after the request call,
     * without waiting for its outcome. An empty number sends nothing, but the keyboard is still
     * hidden and the click is still reported.
     */
    private fun onGetCodeClick(view: View) {
        try {
            val areaCode = areaCode.toInt()
            val phoneNum = phoneEt.text.toString().trim()
            if (phoneNum.isNotEmpty()) {
                (Axis.getService(UserService::class.java) as UserServiceImpl).getLoginSmsCode(areaCode, phoneNum)
                countdownSeconds = 60
                postCountdown()
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            StatisticManager.reportClick("10202", "key1", getUploadType())
        } catch (e: Throwable) {
            TaggedLog.error("BindPhoneNum", e)
        }
    }

    /**
     * With no network, only a toast is shown and no click is reported. Empty fields skip the bind
     * but still hide the keyboard and report the click. showLoading is paired with hideLoading in
     * onBindResult.
     */
    private fun onSubmitClick(view: View) {
        try {
            if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                ToastUtil.showToastRes(R.string.common_network_error)
                return
            }
            val areaCode = areaCode.toInt()
            val phoneNum = phoneEt.text.toString().trim()
            val smsCode = smsCodeEt.text.toString().trim()
            if (phoneNum.isNotEmpty() && smsCode.isNotEmpty()) {
                showLoading()
                bindViewModel.bindPhoneNum2(areaCode, phoneNum, smsCode)
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            StatisticManager.apply {
                reportClick("10203", "key1", getUploadType())
                // This extra report is sent only when the fragment was created with from_jiguang
                // true; if getLastLoginFrom yields null, the value sent is the text "null".
                if (fromJiGuang == true) {
                    val loginFrom = Axis.getService(UserService::class.java)?.getLastLoginFrom()
                    reportClick("20004", hashMapOf("key1" to "2", "key2" to loginFrom.toString()))
                }
            }
        } catch (e: Throwable) {
            TaggedLog.error("BindPhoneNum", e)
        }
    }

    /**
     * Loading is hidden on success and on failure alike. Success is decided by isSuccess(), while
     * the statistic below checks code == 0. Three codes have their own messages; any other code
     * shows the generic failure text with the code filled in.
     */
    private fun onBindResult(result: OperateResult) {
        hideLoading()
        if (result.isSuccess()) {
            JVerificationInterface.dismissLoginAuthActivity()
            onBindSuccess()
        } else {
            when (result.code) {
                400011 -> {
                    ToastUtil.showToastRes(R.string.common_verification_code_error)
                }
                400012 -> {
                    ToastUtil.showToastRes(R.string.common_verification_code_expired)
                }
                1900003 -> {
                    ToastUtil.showToastRes(R.string.common_bind_used_phone)
                }
                else -> {
                    ToastUtil.showText(getString(R.string.common_bind_phone_num_fail, result.code))
                }
            }
        }
        // Sent for every result, after any toast or navigation has been started.
        StatisticManager.reportResult(
            "10204",
            mapOf(
                "key1" to if (result.code == 0) "1" else "2",
                "key2" to getUploadType()
            )
        )
    }

    /**
     * Users without a nickname go to FillUserProfileActivity, which receives jumpUri and the last
     * login type, or LoginType.NONE if there is none. Otherwise jumpUri is opened only when it is
     * non-empty; createFragment stores null as "", so both mean no jump. The activity finishes in
     * every branch.
     */
    private fun onBindSuccess() {
        val userProfile = UserSession.getUserInfo()
        if (!userProfile.hasFillNickname()) {
            FillUserProfileActivity.start(
                requireContext(),
                jumpUri,
                (Axis.getService(UserService::class.java)?.getLastLoginType()
                    ?: LoginType.NONE).value,
                isFromMainEngine = isFromMainEngine
            )
        } else {
            if (!jumpUri.isNullOrEmpty()) {
                Router.toFlutter(requireActivity(), jumpUri!!)
            }
        }
        activity?.finish()
    }

    /**
     * Returns "99" when the service or its last login type is null.
     */
    private fun getUploadType(): String {
        val type = Axis.getService(UserService::class.java)?.getLastLoginType()
        return type?.getUploadType() ?: "99"
    }

    // Shows the remaining seconds on the get-code button, re-posting itself every second until it reaches zero.
    private fun tickCountdown() {
        getCodeBtn.run {
            // The value is shown before it is decremented, so a start of 60 shows "60s" down to
            // "1s", one second apart, and the get-code label on the 61st tick.
            if (countdownSeconds <= 0) {
                setText(R.string.common_get_code_btn_text)
                isEnabled = isPhoneValid()
            } else {
                text = "${countdownSeconds--}s"
                isEnabled = false
                postCountdown(1000)
            }
        }

    }

    companion object {

        /**
         * Matched in onActivityResult to tell the area-code picker's result apart from other
         * results.
         */
        private const val REQUEST_CODE_CHOOSE_AREA_CODE = 10086

        /**
         * A null jumpUri is stored as an empty string, so fragments created here read "" rather
         * than null.
         */
        fun createFragment(
            jumpUri: String?,
            fromJiGuang: Boolean,
            fromProfile: Boolean,
            isFromMainEngine: Boolean
        ): Fragment {
            val args = Bundle().apply {
                putString("jumpUri", jumpUri ?: "")
                putBoolean("from_jiguang", fromJiGuang)
                putBoolean("from_profile", fromProfile)
                putBoolean("is_from_main_engine", isFromMainEngine)
            }
            return BindPhoneNumFragment().apply {
                arguments = args
            }
        }
    }
}
