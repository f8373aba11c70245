/*
 * Decides from the current user's login and VIP state whether to prompt before a VIP feature,
 * shows the matching dialog and reports which case it hit. showTipsDialogIfNeed reads login state
 * and user info from UserService and compares the VIP expiry against NTP-based time. It returns a
 * VipStatus value at once, while the dialog's click handler runs later, so the return value never
 * reflects the user's choice. Logged-out users are offered login through toHookLogin, using the
 * loginFrom and routerName keys that HookLoginActivity reads.
 */
package com.ai.marki.user.vip

import android.app.Activity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.VipStatus
import tv.athena.core.axis.Axis

object VipDialogFactory {
    /**
     * A logged-in, unexpired VIP gets LOGIN_VIP and no dialog. Every other case shows a dialog,
     * reports 90461 with key2 "1", "2" or "3", and returns UNLOGIN, LOGIN_UNVIP or
     * LOGIN_EXPIRETIME.
     */
    fun showTipsDialogIfNeed(activity: Activity, from: String): Int {
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val userInfo = Axis.getService(UserService::class.java)?.getUserInfo()

        if (isLogin) {
            val isVip = userInfo?.vipStatus == 1
            // vipExpireTime is multiplied by 1000 to compare it with milliseconds, e.g. 1000
            // becomes 1,000,000 ms. A null user or expiry counts as 0 and therefore as expired.
            val isExpiretime = (userInfo?.vipExpireTime ?: 0) * 1000L < NtpClient.currentTimeMillis()

            //当是Vip，且未过期时，直接返回，不需要任何弹窗
            if (isVip && !isExpiretime) {
                return VipStatus.LOGIN_VIP.value
            }
            // A non-VIP user gets the second tip whatever their expiry; only a VIP past expiry
            // gets the third.
            var tips = if (isVip && isExpiretime) {
                //vip过期
                activity.getString(R.string.user_get_vip_tips3)
            } else {
                activity.getString(R.string.user_get_vip_tips2)
            }
            val cancelText = activity.getString(R.string.common_cancel)
            val confirmText = activity.getString(R.string.user_get_vip_confirm)
            CommonAlertDialog(activity, false, 0.8f)
                .setContent(tips)
                .setLeftText(cancelText)
                .setRightText(confirmText)
                .setClickListener { _, which ->
                    if (which == 1) {
                        if (isVip && isExpiretime) {
                            //Vip已过期
                            ToastUtil.showText("Vip已过期")
                        } else {
                            Axis.getService(TeamFlutterService::class.java)
                                ?.toVipFlutter(activity, from)
                        }
                    }
                }
                .show()
            if (isVip && isExpiretime) {
                StatisticManager.reportClick(
                    "90461",
                    mapOf(Pair("key1", from), Pair("key2", "3"))
                )
                return VipStatus.LOGIN_EXPIRETIME.value
            } else {
                StatisticManager.reportClick(
                    "90461",
                    mapOf(Pair("key1", from), Pair("key2", "2"))
                )
                return VipStatus.LOGIN_UNVIP.value
            }
        } else {
            //未登录去登录
            val tips = activity.getString(R.string.user_get_vip_tips1)
            val cancelText = activity.getString(R.string.common_cancel)
            val confirmText = activity.getString(R.string.login)
            CommonAlertDialog(activity, false, 0.67f)
                .setContent(tips)
                .setLeftText(cancelText)
                .setRightText(confirmText)
                .setClickListener { _, which ->
                    if (which == 1) {
                        Axis.getService(UserService::class.java)?.toHookLogin(
                                activity,
                                hashMapOf("loginFrom" to LoginFrom.ADD_FREE_WATERMARK.value, "routerName" to
                                    "team_main/viphome", "from" to from)
                            )
                    }
                }
                .show()
            StatisticManager.reportClick(
                "90461",
                mapOf(Pair("key1", from), Pair("key2", "1"))
            )
            return VipStatus.UNLOGIN.value
        }
    }
}
