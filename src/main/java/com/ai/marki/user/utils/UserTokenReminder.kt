/*
 * Filters token-error reports and acts on at most one at a time. onTokenExpired runs on the main
 * dispatcher and passes each report through gates in a fixed order: login, remote switch, paused
 * flag, handling flag, then time windows. It then dispatches on the code: 611 forces logout, 612
 * shows a clock-error toast, and any other code only resets. resetWarnState stamps lastWarnTime in
 * seconds and clears handling.
 */
package com.ai.marki.user.utils

import android.app.Activity
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.common.R
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LogoutType
import com.dralavo.log.TaggedLog
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * token 问题提醒
 */
object UserTokenReminder {
    // 上一次弹窗提示的时间(s)
    var lastWarnTime = 0L
        private set

    /**
     * Set while a report is being acted on; later reports are dropped until resetWarnState clears
     * it.
     */
    var handling = false

    // 是否是 app 第一次开启
    var firstStart = true


    // 为 false 时暂停处理 token 异常
    var paused = true

    private fun showTimeErrorToast() {
        ToastUtil.showText("网络错误，请将手机时间调整为正确时间")
        resetWarnState()
    }


    private fun forceLogout() {
        val activity: Activity? = TopActivityManager.topActivity
        // The Flutter page is hidden before the activity check, so this happens on both paths.
        Sly.postMessage(HideFlutterPageEvent(""))
        if (activity == null) {
            TaggedLog.info("UserTokenReminder", "activity 为空，直接 toast 提示")
            ToastUtil.showToastRes(R.string.common_token_auth_fail2)
            resetWarnState()
            return
        }
        val userService = Axis.getService(UserService::class.java)
        userService?.logout(LogoutType.TOKEN_ERROR)
        Sly.postMessage(BanAccountAndPopEvent())

        val teamService =
            Axis.getService(TeamService::class.java)
        teamService?.startMainActivity(activity, Router.tokenExpiredUrl)
    }

    /**
     * 重置一些参数
     */
    fun resetWarnState() {
        lastWarnTime = System.currentTimeMillis() / 1000
        handling = false
    }

    fun onTokenExpired(code: Int, focus: Boolean) {
        AppCoroutineScope.launch(Dispatchers.Main) {
            if (!UserSession.isLogin()) {
                TaggedLog.info("UserTokenReminder", "未登录不处理此次 token 异常")
                return@launch
            }

            // The config read runs on the IO dispatcher; the default "0" means an unset switch
            // counts as off.
            var switch: String = withContext(
                Dispatchers.IO
            ) {
                val result = AppConfigCenter.getStringAsync("user_login_expiration", "0")
                TaggedLog.info("UserTokenReminder", "开关状态为 $result")
                result
            }

            if (switch == "0") {
                //开关没开
                TaggedLog.info("UserTokenReminder", "开关未开启，无需处理")
                return@launch
            }

            // Processing proceeds only while paused is true; false drops every report.
            if (!paused) {
                TaggedLog.info("UserTokenReminder", "暂停处理，忽略此次")
                return@launch
            }

            // No suspension point lies between this check and setting handling below, so on the
            // single main thread two launches cannot both pass.
            if (handling) {
                TaggedLog.info("UserTokenReminder", "正在处理其他 token 异常问题，忽略此次")
                return@launch
            }

            val currentTime = System.currentTimeMillis() / 1000
            // With lastWarnTime 100 and currentTime 125 the gap is 25, so the report is dropped
            // unless focus is true or this is the first start.
            if (currentTime - lastWarnTime <= 30 && true != focus && !firstStart) {
                TaggedLog.info(
                    "UserTokenReminder",
                    "还在间隔时间内， currentTime: $currentTime, lastWarnTime: " +
                            "$lastWarnTime"
                )
                // 至少间隔 30s 才继续弹窗
                return@launch
            }

            // lastWarnTime starts at 0, so this 10-second window only applies if resetWarnState
            // ran moments earlier during the first start.
            if (firstStart && currentTime - lastWarnTime <= 10) {
                TaggedLog.info(
                    "UserTokenReminder",
                    "还在首次启动的时间间隔内， currentTime: $currentTime, lastWarnTime: " +
                            "$lastWarnTime"
                )
                // 第一次启动，就 10 秒内，就不弹窗
                return@launch
            }

            firstStart = false
            TaggedLog.info("UserTokenReminder", "准备处理 focus: $focus, code: $code")
            handling = true
            when (code) {
                611 -> { //销号了
                    forceLogout()
                }
                612 -> { // 本地时间校准
                    showTimeErrorToast()
                }
                else -> {
                    //其他状态不提示
                    resetWarnState()
                }
            }
        }
    }

}
