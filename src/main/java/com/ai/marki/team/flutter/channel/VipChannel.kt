/*
 * Bridges Dart calls on the "com.ai.marki/vip" method channel to native VIP, settings and
 * event-bus features. A handler in the companion object dispatches on the method name. Each branch
 * reads its arguments, then either calls a service looked up through Axis or posts an event
 * through Sly, and answers via MethodChannel.Result. Four branches turn exceptions into error code
 * "-1" carrying the message. The two team-VIP and subscription branches answer with a success
 * value even on failure. Calls only arrive after setBinaryMessenger has installed the handler.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.bean.TeamVipConfig
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.event.AdFreeActiveSuccessEvent
import com.ai.marki.team.flutter.api.event.TeamVipActiveSuccessEvent
import com.ai.marki.user.api.UserService

import com.dralavo.log.TaggedLog

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class VipChannel : IFlutterChannel {
    /**
     * Builds the channel on the given messenger and routes every incoming call to the shared
     * companion handler, so no per-instance state is involved.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/vip")
            .setMethodCallHandler { call, result -> handleMethodCall(call, result) }
    }

    companion object {

        private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "activeUserVip" -> {
                    try {
                        // A non-map argument, a missing key or a wrong type throws here, and the
                        // catch below turns it into error "-1".
                        val arguments = call.arguments as Map<*, *>
                        // vipUid arrives as a decimal string, for example "12345" becomes 12345L.
                        // Non-numeric text throws NumberFormatException.
                        val vipUid = (arguments["vipUid"] as String).toLong()
                        // Both values must arrive from Dart as Int, or the cast throws.
                        val vipStatus = arguments["vipStatus"] as Int
                        val vipExpireTime = arguments["vipExpireTime"] as Int
                        val userService = Axis.getService(UserService::class.java)
                        // When UserService is not registered the activation is skipped, but
                        // success(true) is still returned.
                        userService?.activeVip(vipUid, vipStatus, vipExpireTime)
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.error("-1", e.message, e.toString())
                    }
                }
                "openRecommendPage" -> {
                    try {
                        // A missing "from" argument defaults to "1". The same default applies in
                        // showTipsDialogIfNeed.
                        val from = call.argument<String>("from") ?: "1"
                        val activity: Activity? = TopActivityManager.topActivity
                        // The page needs an Activity to start from. Without a top activity nothing
                        // opens, yet success is still reported.
                        if (activity != null) {
                            Axis.getService(SettingService::class.java)
                                ?.toRecommentFrindsActivity(activity, from)
                        }
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.error("-1", e.message, e.toString())
                    }
                }
                "showTipsDialogIfNeed" -> {
                    try {
                        val from = call.argument<String>("from") ?: "1"
                        val activity: Activity? = TopActivityManager.topActivity
                        if (activity != null) {
                            val needShow = Axis.getService(UserService::class.java)
                                ?.showTipsDialogIfNeed(activity, from)
                            // The service's boolean answer is passed back unchanged, telling Dart
                            // whether a dialog was shown.
                            if (needShow != null) {
                                result.success(needShow)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.error("-1", e.message, e.toString())
                    }
                }
                "notifyAdFreeActiveSuccess" -> { //激活成功消息
                    // Notifies Sly subscribers in-process. The reply is an empty string, not a
                    // boolean.
                    Sly.postMessage(AdFreeActiveSuccessEvent())
                    result.success("")
                }
                "getTeamVipConfig" -> { //获取团队VIP配置
                    try {
                        // Falls back to a default TeamVipConfig when the service is absent, so all
                        // four keys are always present in the reply.
                        val teamVipConfig =
                            Axis.getService(SettingService::class.java)?.teamVipConfig
                                ?: TeamVipConfig()
                        result.success(
                            mapOf(
                                "teamVipSwitch" to teamVipConfig.teamVipSwitch,
                                "freeDay" to teamVipConfig.freeDay,
                                "momLimitCommLevel" to teamVipConfig.momLimitCommLevel,
                                "momLimitVipLevel" to teamVipConfig.momLimitVipLevel,
                            )
                        )
                    } catch (e: Exception) {
                        result.error("-1", e.message, e.toString())
                    }
                }

                "notifyTeamVipActiveSuccess" -> { //团队VIP激活成功消息
                    try {
                        // A failure to post still replies success(""), so the caller never
                        // receives an error from this branch.
                        Sly.postMessage(TeamVipActiveSuccessEvent())
                        result.success("")
                    }catch (e: Exception){
                        result.success("")
                    }
                }

                "isSubscriptionManagementOpen" -> { //订阅管理功能是否开启
                    try {
                        // launch returns at once, so the handler finishes before the reply. The
                        // result is answered later from the coroutine.
                        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                            val enable =
                                AppConfigCenter.getIntAsync("subscription_management_open", -1)
                            TaggedLog.i(TAG, "isSubscriptionManagementOpen: enable=${enable}")
                            // Flutter requires results to be sent on the platform main thread,
                            // hence the switch back from IO.
                            withContext(Dispatchers.Main) {
                                result.success(enable == 1)
                            }
                        }
                    } catch (e: Exception) {
                        // Only exceptions thrown while launching the coroutine reach this catch,
                        // which answers false.
                        result.success(false)
                    }
                }
            }
        }

        /**
         * Log tag used by the subscription check.
         */
        private const val TAG = "VipChannel"

    }
}
