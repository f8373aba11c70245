/*
 * Manages the user's login entry points, mainly the JiGuang one-tap phone verification SDK.
 * initIfSuccess runs the SDK init once under a mutex and then chains into preLogin.
 * canJiGuangLoginAuth adds availability checks on top of that, and toJiGuangLoginAuth relies on it
 * before opening the SDK auth page and passing back the token or a failure through callbacks. The
 * flags jiguangAuthBlocked, isLoggingIn and initialized are shared by these paths: a failed auth
 * blocks later one-tap attempts, and isLoggingIn keeps two auth flows from overlapping.
 * toLoginOrFillUserInfo picks which login, phone-binding or profile page to open from the user's
 * state and the screen state.
 */
package com.ai.marki.user

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyCollectControl
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.RequestCallback
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ScreenHelper
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.user.account.DestroyAccountStep1Activity
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginType
import com.ai.marki.user.api.event.LoginOrFillUserInfoFinishedEvent
import com.ai.marki.user.login.BindPhoneNumActivity
import com.ai.marki.user.login.JiGuangBindPhoneActivity
import com.ai.marki.user.login.JiGuangUiConfig
import com.ai.marki.user.login.LoginWithWechatActivity
import com.ai.marki.user.login.WeChatLoginActivity
import com.ai.marki.user.profile.FillUserProfileActivity
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.axis.AxisLifecycle
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * Registered as the UserAreaService implementation and also takes part in the AxisLifecycle calls.
 */
@ServiceRegister(serviceInterface = UserAreaService::class)
class UserAreaServiceImpl : UserAreaService, AxisLifecycle {
    /**
     * Set to true after a loginAuth failure other than code 6002. Nothing in this class clears it,
     * so canJiGuangLoginAuth returns false for the rest of this instance's life.
     */
    private var jiguangAuthBlocked = false //极光授权闭锁
    @Volatile
    private var isLoggingIn = false //是否授权登录中
    /**
     * True once an init attempt has started or succeeded. isInit reads it, and initIfSuccess puts
     * it back to false after a failed or timed-out attempt.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Serializes initIfSuccess, so a second caller waits for the first attempt to finish. It then
     * sees the flag that attempt left behind instead of a flag that was set but not yet resolved.
     */
    private val initMutex = Mutex()

    override fun initIfNeed() {
        // Warm-up that runs on the app scope and discards its result. Later callers of
        // canJiGuangLoginAuth reuse the state it leaves.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            TaggedLog.info(TAG, "UserAreaServiceImpl initIfNeed")
            initIfSuccess()
        }
    }

    /**
     * Returns true only when four things hold: init and preLogin succeeded, the SDK reports itself
     * initialized, checkVerifyEnable passes for the app context, and no earlier auth failure has
     * set the block flag. Each failed check logs and returns false.
     */
    override suspend fun canJiGuangLoginAuth(): Boolean {
        TaggedLog.info(TAG, "canJiGuangLoginAuth")
        val res = initIfSuccess()
        if (!res) {
            return false
        }
        if (!JVerificationInterface.isInitSuccess()) {
            TaggedLog.error(TAG, "jiguang init failure.")
            return false
        }
        // An exception from checkVerifyEnable is treated the same as a disabled result; the return
        // inside catch leaves the whole function.
        val verifyEnable = try {
            JVerificationInterface.checkVerifyEnable(RuntimeInfo.getAppContext())
        } catch (e: Exception) {
            TaggedLog.error(TAG, "verify exception, message = ${e.message}")
            e.printStackTrace()
            return false
        }
        if (!verifyEnable) {
            TaggedLog.error(TAG, "jiguang verifyEnable failure.")
            return false
        }
        return !jiguangAuthBlocked
    }

    /**
     * Returns whether the SDK init and the preLogin that follows it both succeeded. Once an
     * attempt succeeds, later calls skip the SDK entirely.
     */
    private suspend fun initIfSuccess(): Boolean {
        initMutex.withLock {
            TaggedLog.info(TAG, "initIfSuccess")
            // The flag flips before the SDK answers and is cleared again when an attempt fails or
            // times out, so a later call retries; after a success every later call returns true,
            // and canJiGuangLoginAuth then depends on isInitSuccess and checkVerifyEnable.
            if (initialized.compareAndSet(false, true)) {
                TaggedLog.info(TAG, "JVerificationInterface start load")
                // Init plus preLogin must finish within 3000 ms in total. preLogin is given 5000
                // ms of its own, so a preLogin that outlasts what remains of the 3 s makes
                // withTimeoutOrNull return null. That null counts as a failure.
                val res = withContext(Dispatchers.IO) {
                    withTimeoutOrNull(3000) {
                        suspendCancellableCoroutine<Boolean> {
                            TaggedLog.info(TAG, "JVerificationInterface init " + RuntimeInfo.packageName)
                            // Collection consent follows the privacy dialog: it is granted only
                            // when needShowPrivacyDialog returns false.
                            JCollectionAuth.setAuth(
                                RuntimeInfo.getAppContext(),
                                !StatisticManager.instance.needShowPrivacyDialog()
                            )
                            // Switches off mac, imei, cell and imsi collection, and location is
                            // disabled just below, so these settings are already in place when
                            // init runs.
                            val builder = JVerifyCollectControl.Builder()
                                .mac(false)
                                .imei(false)
                                .cell(false)
                                .imsi(false)
                            JVerificationInterface.setCollectControl(
                                RuntimeInfo.getAppContext(),
                                JVerifyCollectControl(builder)
                            )
                            JVerificationInterface.setDebugMode(RuntimeInfo.isDebuggable)
                            JVerificationInterface.setLocationEanable(RuntimeInfo.getAppContext(), false)
                            JVerificationInterface.init(RuntimeInfo.getAppContext(), object : RequestCallback<String> {
                                override fun onResult(i: Int, s: String?) {
                                    // Only code 8000 moves on to preLogin, whose boolean result
                                    // resumes the coroutine. Any other code resumes with false
                                    // straight away.
                                    if (i == 8000) {
                                        preLogin { isOk -> it.resume(isOk) }
                                        TaggedLog.info(TAG, "JVerificationInterface init success")
                                    } else {
                                        it.resume(false)
                                        TaggedLog.error(
                                            TAG,
                                            "JVerificationInterface failure, code = $i, message = $s"
                                        )
                                    }
                                }
                            })
                        }
                    }
                }
                TaggedLog.info(TAG, "JVerificationInterface initIfSuccess res $res")
                // res is null on timeout and false on failure. Both reset the flag so the next
                // call tries again.
                if (res != true) {
                    initialized.set(false)
                }
                return res ?: false
            } else {
                TaggedLog.info(TAG, "return true")
                return true
            }
        }
    }

    override fun unInit() {
    }

    /**
     * Wraps the SDK preLogin with a 5000 ms timeout and hands its outcome to action through
     * onPreLoginResult.
     */
    private fun preLogin(action: (isSuccess: Boolean) -> Unit) {
        JVerificationInterface.preLogin(RuntimeInfo.getAppContext(), 5000) { i, s, obj ->
            onPreLoginResult(action, i, s, obj)
        }
    }

    /**
     * Reports the flag, not whether the SDK actually succeeded: it is already true while the first
     * attempt is still running.
     */
    override fun isInit(): Boolean {
        return initialized.get()
    }

    override fun init() {

    }

    private fun onPreLoginResult(
        action: (isSuccess: Boolean) -> Unit,
        i: Int, s: String?, obj: JSONObject?
    ) {
        TaggedLog.info(TAG, "jiguang pre login code = $i, message = $s,message2=$obj")
        // Only code 7000 counts as success; every other code passes false to action.
        if (i == 7000) {
            action(true)
            TaggedLog.info(TAG, "jiguang pre login success")
        } else {
            action(false)
            TaggedLog.error(TAG, "pre login failure, code = $i, message = $s")
        }
    }

    override fun loginWithWechat(
        context: Context,
        from: Int,
        jumpUri: String?,
        bindType: Int?,
        isFromMainEngine: Boolean
    ) {
        // Shows a toast and stops, without opening the WeChat login page, when no network is
        // available.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.showToast("网络异常，请检查网络")
            return
        }
        WeChatLoginActivity.start(context, from, jumpUri, bindType, isFromMainEngine)
    }

    override fun loginWithGp(context: Context, from: Int, jumpUri: String?) {
    }

    override fun loginWithFb(context: Context, from: Int, jumpUri: String?) {
    }

    /**
     * Runs the one-tap auth flow in a coroutine and returns at once. The outcome reaches the
     * caller only through successAction or failureAction, and startAction runs when the auth page
     * reports cmd 2.
     */
    override fun toJiGuangLoginAuth(
        activity: FragmentActivity,
        jumpUri: String?,
        thirdLogin: Boolean,
        successAction: (token: String) -> Unit,
        failureAction: () -> Unit,
        isFromMainEngine: Boolean,
        startAction: (() -> Unit)?
    ) {
        TaggedLog.info(TAG, "toJiGuangLoginAuth start")
        AppCoroutineScope.appScope.launch {
            TaggedLog.info(TAG, "isLoggingIn $isLoggingIn")
            // A call made while a flow is already running returns without invoking either
            // callback.
            if (isLoggingIn) {
                TaggedLog.info(TAG, "isLoggingIn")
                return@launch
            } else {
                isLoggingIn = true
            }
            val dialog = CommonLoadingDialog()
            // The loading dialog is shown before the checks only when init has not started yet,
            // because init can then take up to 3 s. Otherwise it is shown after the checks pass.
            if (!isInit()) {
                dialog.show(activity.supportFragmentManager, "show dialog")
            }
            val canAuth = canJiGuangLoginAuth()
            // When auth is unavailable, the flag is cleared before failureAction so the caller can
            // start another flow.
            if (!canAuth) {
                if (dialog.isShowing) {
                    dialog.hide()
                }
                isLoggingIn = false
                TaggedLog.info(TAG, "!isCanJiGuangLoginAuth isLoggingIn = false")
                failureAction()
                return@launch
            }
            if (!dialog.isShowing) {
                dialog.show(activity.supportFragmentManager, "show dialog")
            }
            TaggedLog.info(TAG, "toJiGuangLoginAuth launch")
            // The UI config is set just before loginAuth, so each call applies its own jumpUri,
            // thirdLogin and isFromMainEngine.
            JVerificationInterface.setCustomUIWithConfig(JiGuangUiConfig(activity, jumpUri, thirdLogin, isFromMainEngine).buildUiConfig())
            val settings = LoginSettings()
            // With auto-finish off, the auth page is left open after the result. The SDK timeout
            // is 30 * 1000 = 30000 ms.
            settings.setAutoFinish(false)
            settings.setTimeout(30 * 1000)
            settings.authPageEventListener = object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String) {
                    // cmd 1 clears the in-progress flag and hides the dialog, but only for
                    // thirdLogin. cmd 2 styles the bar, runs startAction and reports a show event
                    // whose ID depends on thirdLogin. cmd 8 reports a click, again only for
                    // thirdLogin. Any other cmd is only logged.
                    when (cmd) {
                        1 -> {
                            if (thirdLogin) {
                                if (isLoggingIn) {
                                    isLoggingIn = false
                                    dialog.hide()
                                }
                            }
                        }
                        2 -> {
                            setJiGuangLoginBar()
                            startAction?.invoke()
                            // If the service is null, fromStr becomes the text "null", because
                            // toString is called on the nullable result.
                            val fromStr =
                                Axis.getService(UserService::class.java)?.getLastLoginFrom().toString()
                            if (thirdLogin) {
                                StatisticManager.instance
                                    .reportShow("20001", hashMapOf("key1" to "1", "key2" to fromStr))
                            } else {
                                StatisticManager.instance
                                    .reportShow("20008", hashMapOf("key1" to "1", "key2" to fromStr))
                            }
                        }
                        8 -> {
                            if (thirdLogin) {
                                val from =
                                    (Axis.getService(UserService::class.java)?.getLastLoginFrom()).toString()
                                StatisticManager.instance
                                    .reportClick("20002", hashMapOf("key1" to from))
                            }
                        }
                    }
                    TaggedLog.info(TAG, "auth page cmd = $cmd, msg = $msg")
                }
            }
            // Start time for the auto_login duration metric, which is reported on both success and
            // failure.
            val currentTimeMillis = System.currentTimeMillis()
            TaggedLog.info(TAG, "to JVerificationInterface.loginAuth")
            // The flag is cleared first on every result, so a new flow may start while this
            // callback is still running.
            JVerificationInterface.loginAuth(RuntimeInfo.getAppContext(), settings) { i, s, s1, obj ->
                isLoggingIn = false
                TaggedLog.info(TAG,
                    "to JVerificationInterface.loginAuth callback isLoggingIn=false,code=$i,token=$s,operator=$s1")
                // Success needs code 6000 and a non-null token. The token goes to successAction,
                // and the elapsed time is reported.
                if (i == 6000 && s != null) {
                    dialog.hide()
                    successAction(s)
                    MetricsReportHelper.reportDefaultCode("marki/login/auto_login",
                        System.currentTimeMillis() - currentTimeMillis)
                    TaggedLog.info(TAG, "login Auth success, code=$i, token=$s ,operator=$s1")
                } else {
                    // Code 6002 only records the metric and hides the dialog. Every other failure
                    // code shows a toast, calls failureAction and sets the block, so later
                    // canJiGuangLoginAuth calls return false.
                    if(i != 6002){
                        ToastUtil.showToastRes(R.string.user_auth_login_filure_try_other)
                        failureAction()
                        jiguangAuthBlocked = true
                    }
                    MetricsReportHelper.reportCode("marki/login/auto_login",
                        System.currentTimeMillis() - currentTimeMillis, i.toString())
                    dialog.hide()
                    TaggedLog.error(TAG, "login Auth failure, code=$i, message=$s")
                }
            }
        }
    }

    private fun setJiGuangLoginBar() {
        val topActivity = TopActivityManager.topActivity
        // Styles the bar only when the top activity's class name exactly matches the SDK's login
        // activity; otherwise nothing happens.
        if (topActivity != null && topActivity.javaClass.name == "cn.jiguang.verifysdk.CtLoginActivity") {
            ImmersionBar.with(topActivity)
                .transparentBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor("#FFFFFFFF")
                .init()
            TaggedLog.info(TAG, "极光登录 top activity name:" + topActivity.javaClass.name)
        }
    }

    /**
     * Returns true when it opened a page for the user to finish login, phone binding or the
     * profile. Returns false, after posting LoginOrFillUserInfoFinishedEvent(true), when nothing
     * is left to do.
     */
    override fun toLoginOrFillUserInfo(
        context: FragmentActivity,
        jumpUri: String?,
        loginFrom: LoginFrom,
        isFromMainEngine: Boolean
    ): Boolean {
        val userService = Axis.getService(UserService::class.java)
        // The cast lets the calls below use UserServiceImpl members, and it throws if the service
        // is null or a different type.
        userService as UserServiceImpl
        TaggedLog.info(TAG,
            "toLoginOrFillUserInfo loginFrom=$loginFrom isFromMainEngine=$isFromMainEngine")
        // In NORMAL screen state, a WeChat user without a phone number is first offered JiGuang
        // one-tap binding and falls back to BindPhoneNumActivity if auth fails. In any other state
        // that user goes straight to BindPhoneNumActivity.
        if (ScreenHelper.getScreenStateLiveData().value == ScreenState.NORMAL) {
            if (!userService.isLogin()) {
                LoginWithWechatActivity.start(context,
                    jumpUri,
                    LoginType.WECHAT.value,
                    isFromMainEngine)
                return true
            } else {
                val user = userService.getUserInfo()
                // Phone binding is checked before the nickname, and only for users whose last
                // login was WeChat. For example, a WeChat user with no phone and no nickname gets
                // the phone step first.
                if (!(user.hasBindPhoneNum()) && userService.getLastLoginType() == LoginType.WECHAT) {
                    // Returns true straight away even though the auth runs asynchronously. The
                    // success callback opens JiGuangBindPhoneActivity with the token, and the
                    // failure callback opens BindPhoneNumActivity.
                    toJiGuangLoginAuth(
                        context,
                        jumpUri,
                        false, { token ->
                            TaggedLog.info(TAG,
                                "已登录成功，未绑定手机 toJiGuangLoginAuth success JiGuangBindPhoneActivity.start")
                            JiGuangBindPhoneActivity.start(context, LoginType.WECHAT_JIGUANG.value,
                                jumpUri, token, isFromMainEngine = isFromMainEngine)
                        }, {
                            BindPhoneNumActivity.start(context, jumpUri)
                        },
                        isFromMainEngine)
                    return true
                } else if (!user.hasFillNickname()) {
                    FillUserProfileActivity.start(context,
                        jumpUri,
                        userService.getLastLoginType().value,
                        isFromMainEngine = isFromMainEngine)
                    return true
                }
            }
        } else {
            if (!userService.isLogin()) {
                LoginWithWechatActivity.start(context,
                    jumpUri,
                    LoginType.WECHAT.value,
                    isFromMainEngine)
                return true
            } else {
                val user = userService.getUserInfo()
                if (!(user.hasBindPhoneNum()) && userService.getLastLoginType() == LoginType.WECHAT) {
                    BindPhoneNumActivity.start(context, jumpUri)
                    return true
                } else if (!user.hasFillNickname()) {
                    FillUserProfileActivity.start(context,
                        jumpUri, userService.getLastLoginType().value,
                        isFromMainEngine = isFromMainEngine)
                    return true
                }
            }
        }
        // Reached only when the user is logged in and neither the phone nor the nickname step
        // applies.
        Sly.postMessage(LoginOrFillUserInfoFinishedEvent(true))
        return false
    }

    override fun toDestroyAccountActivity(context: Activity) {
        DestroyAccountStep1Activity.launch(context)
    }

    companion object {
        private const val TAG = "UserAreaServiceImpl"
    }
}
