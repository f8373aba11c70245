/*
 * Handles the Flutter method channel "com.ai.marki/from" and answers only "uploadTeamHiddoFrom".
 * That call reads key1 from the Flutter arguments and turns the user service's last login type
 * into a string code from "1" to "5", or "99" otherwise. It adds the last login source and reports
 * all three as one show event with id "20006". The Flutter call then gets true, or error "-2" if
 * the arguments cannot be read.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

class FromChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/from").apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    "uploadTeamHiddoFrom" -> {
                        uploadTeamFrom(call.arguments, result = result)
                    }
                }
            }
        }
    }


    private fun uploadTeamFrom(arguments: Any?, result: MethodChannel.Result) {
        //key2 登录类型
        //key3 来自
        TaggedLog.warn("FromMethodChannel", "uploadHiido")
        // A missing user service or login type gives 99, and any value equal to none of the five
        // listed types maps to "99".
        val loginType = Axis.getService(UserService::class.java)?.getLastLoginType()?.value ?: 99
        val loginTypeValue =
                if (loginType == LoginType.JIGUANG.value) "1" else if (loginType == LoginType.PHONE.value) "2" else if (loginType == LoginType.WECHAT_JIGUANG.value) {
                    "3"
                } else if (loginType == LoginType.WECHAT_PHONE.value) {
                    "4"
                } else if (loginType == LoginType.WECHAT.value) {
                    "5"
                } else {
                    "99"
                }
        // A non-map argument or a missing or non-String key1 makes a cast throw here, and the
        // catch answers it as error "-2".
        try {
            val hasMap = arguments as Map<*, *>
            val key1 = hasMap["key1"] as String
            val key3 = Axis.getService(UserService::class.java)?.getLastLoginFrom()?.value?.toString() ?: ""
            StatisticManager
                .reportShow("20006", mapOf("key1" to key1, "key2" to loginTypeValue, "key3" to key3))
            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }
}
