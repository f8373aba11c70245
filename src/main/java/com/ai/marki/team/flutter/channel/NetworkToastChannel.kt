/*
 * Answers three Flutter calls about network problems: show the network error toast, open the
 * system settings screen, and report whether the network is available. Each call is answered at
 * once on `result`. The channel is not stored, so native code cannot call Flutter through it. The
 * registered handler is the only link that stays active.
 */
package com.ai.marki.team.flutter.channel

import android.content.Intent
import android.provider.Settings
import com.ai.marki.common.util.NetworkErrorToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class NetworkToastChannel : IFlutterChannel {

    companion object {
        private const val TAG = "NetworkErrorToastChannel"
        const val CHANNEL_NAME = "com.ai.marki/networkToastChannel"
        const val METHOD_SHOW_NETWORK_ERROR_DIALOG = "showNetWorkErrorChannel"
        const val METHOD_SETTING = "toSystemSetting"
        const val METHOD_SHOW_NETWORK_DISABLE_DIALOG = "shouldShowNetworkDisableDialog"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The `MethodChannel` is created only to attach the handler. No reference is kept.
        MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        }
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            METHOD_SHOW_NETWORK_ERROR_DIALOG -> {
                NetworkErrorToastUtil.showNetworkErrorToast()
                TaggedLog.d(TAG, METHOD_SHOW_NETWORK_ERROR_DIALOG)
                // Success is sent with no value. It carries no outcome of the toast.
                result.success(null)
            }

            METHOD_SETTING -> {
                val topActivity = TopActivityManager.topActivity
                // A missing activity is reported as success(false), not as an error, so Flutter
                // has to check the Boolean.
                if (topActivity == null) {
                    TaggedLog.e(TAG, "$METHOD_SETTING activity is null")
                    result.success(false)
                    return
                }
                TaggedLog.i(TAG, METHOD_SETTING)
                val intent = Intent(Settings.ACTION_SETTINGS)
                // `FLAG_ACTIVITY_NEW_TASK` opens settings as its own task, on top of the current
                // activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                topActivity.startActivity(intent)
                result.success(true)
            }

            METHOD_SHOW_NETWORK_DISABLE_DIALOG -> {
                // isNetworkAvailable returning true answers 0 and false answers 1; the log line prints
                // the negated value.
                val hasDisabled: Boolean = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
                TaggedLog.i(
                    TAG,
                    "$METHOD_SHOW_NETWORK_DISABLE_DIALOG: ${!hasDisabled}"
                )
                if (hasDisabled) {
                    result.success(0)
                } else {
                    result.success(1)
                }
            }
        }
    }
}
