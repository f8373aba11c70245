/*
 * Lets Flutter request app permissions over the "com.ai.marki/permission" method channel. The only
 * handled call, "requestPermissionTypes", takes a map holding a list of permission values and a
 * warning flag. It converts the values to PermissionRequestType entries and asks
 * PermissionDelegate to request them from the current top activity inside a coroutine on the main
 * dispatcher. Flutter receives null when no activity is on top, the delegate's answer on success,
 * and false if parsing or the request throws.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * flutter请求应用权限
 */
class PermissionChannel : IFlutterChannel {

    companion object {
        /**
         * Living in the companion, it holds no per-instance state, and every channel set up by
         * setBinaryMessenger shares it.
         */
        private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "requestPermissionTypes" -> {
                    val activity = TopActivityManager.topActivity
                    if (null == activity) {
                        result.success(null)
                        return
                    }
                    // Main.immediate runs the body at once when already on the main thread; result
                    // is sent only after the permission request returns.
                    AppCoroutineScope.appScope.launch(Dispatchers.Main.immediate) {
                        try {
                            // These casts are unchecked, so a missing key or a wrong type throws
                            // and falls into the catch, which answers false.
                            val argument = call.arguments as Map<String, *>
                            val permissionValueList = argument["permissionValueList"] as List<*>
                            val shouldShowWarningAfterDeny = argument["shouldShowWarningAfterDeny"] as Boolean
                            TaggedLog.info("SettingChannel", "valueList: $permissionValueList")
                            val list = mutableListOf<PermissionRequestType>()
                            for (value in permissionValueList) {
                                // Each value is parsed from its string form, so 3 and "3" both
                                // give 3, and a non-numeric value throws. Values for which
                                // getTypeByValue returns null are dropped, so an all-unknown list
                                // reaches the delegate as an empty array.
                                PermissionRequestType.getTypeByValue(Integer.parseInt(value.toString()))?.let {
                                    list.add(it)
                                }
                            }
                            val granted = PermissionDelegate.requestPermissionAsync(
                                activity,
                                ((list.toTypedArray())),

                                shouldShowWarningAfterDeny
                            )
                            result.success(granted)
                        } catch (e: Exception) {
                            TaggedLog.error("PermissionChannel", e, "请求权限失败")
                            result.success(false)
                        }
                    }
                }
            }
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/permission")
        channel.setMethodCallHandler { call, result ->
            onMethodCall(call, result)
        }
    }
}
